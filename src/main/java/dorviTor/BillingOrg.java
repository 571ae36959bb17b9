package dorviTor;

/**
 * A billing organisation the customer can pay: its account and the organisation's customer id.
 */
public class BillingOrg{

	private String accountID;
	/**
	 * The organisation's customer id, held under the same name as in Beneficiary.
	 */
	private String beneficiaryID;
	/**
	 * The name the bill payment list shows and selects by.
	 */
	private String billingOrgName;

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

	public void setBillingOrgName(String BillingOrgName){
		billingOrgName = BillingOrgName;
	}

	public String getBillingOrgName(){
		return billingOrgName;
	}
}
