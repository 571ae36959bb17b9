/*
 * Holds one account's alert preference: the account, a trigger type, an amount kept as text, and
 * flags for email and SMS. It is filled either through the all-fields constructor or through the
 * empty constructor and the setters.
 */
package dorviTor;

/**
 * An alert preference of one account: when a transaction passes the amount, the customer is told
 * by email and/or SMS.
 */
public class AccountPref{

	private String accountID;
	private String triggerType;
	/**
	 * Stored as given; nothing here checks that it is numeric.
	 */
	private String amount;
	private boolean viaEmail;
	private boolean viaSMS;

	public AccountPref(){

	}

	/**
	 * Arguments follow the field order: account, trigger, amount, email, SMS.
	 */
	public AccountPref(String AccountID, String TriggerType, String Amount, boolean ViaEmail, boolean ViaSMS){
		accountID = AccountID;
		triggerType = TriggerType;
		amount = Amount;
		viaEmail = ViaEmail;
		viaSMS = ViaSMS;
	}

	public void setAccountID(String AccountID){
		accountID = AccountID;
	}

	public String getAccountID(){
		return accountID;
	}

	public void setTriggerType(String TriggerType){
		triggerType = TriggerType;
	}

	public String getTriggerType(){
		return triggerType;
	}

	public void setAmount(String Amount){
		amount = Amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setViaEmail(boolean ViaEmail){
		viaEmail = ViaEmail;
	}

	public boolean getViaEmail(){
		return viaEmail;
	}

	public void setViaSMS(boolean ViaSMS){
		viaSMS = ViaSMS;
	}

	public boolean getViaSMS(){
		return viaSMS;
	}
}
