package dorviTor;

/**
 * A payee of the customer: the payee's account and customer id.
 */
public class Beneficiary{

	private String accountID;
	/**
	 * The payee's customer id; both fields stay null until set.
	 */
	private String beneficiaryID;

	public void setAccountID(String AccountID){
		accountID = AccountID;
	}

	public String getAccountID(){
		return accountID;
	}

	public void setBeneficiaryID(String BeneficiaryID){
		beneficiaryID = BeneficiaryID;
	}

	public String getBeneficiaryID(){
		return beneficiaryID;
	}
}
