/*
 * Holds one account's details, and does its money arithmetic on a balance kept as a decimal string
 * through BigDecimal, so amounts such as 25.50 stay exact. checkBalance and updateBalance read and
 * replace that same field. dailyTransaction builds up through updateTransactionLimit, and the
 * withdrawal check compares it with the daily limit.
 */
package dorviTor;

import java.math.BigDecimal;

/**
 * One of the customer's accounts, filled from the server's AccountList by Customer.
 */
public class Account{

	private String accountId;
	private String productID;
	private String currency;
	/**
	 * Must hold a number BigDecimal can parse; checkBalance and updateBalance throw
	 * NumberFormatException otherwise.
	 */
	private String balance;
	private boolean parentAccountFlag;
	private String productName;
	private double withdrawalTranscation;
	/**
	 * Today's withdrawn total: with 1950 already taken, a request of 80 makes 2030, over the 2000
	 * limit, so it is refused.
	 */
	private double dailyTransaction;

	public void setAccountId(String AccountId){
		accountId = AccountId;
	}

	public String getAccountId(){
		return accountId;
	}

	public void setProductID(String ProductID){
		productID = ProductID;
	}

	public String getProductID(){
		return productID;
	}

	public void setCurrency(String Currency){
		currency = Currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setBalance(String Balance){
		balance = Balance;
	}

	public String getBalance(){
		return balance;
	}

	public void setParentAccountFlag(boolean ParentAccountFlag){
		parentAccountFlag = ParentAccountFlag;
	}

	public boolean isParentAccountFlag(){
		return parentAccountFlag;
	}

	public void setProductName(String ProductName){
		productName = ProductName;
	}

	public String getProductName(){
		return productName;
	}

	public void setWithdrawalTranscation(double WithdrawalTranscation){
		withdrawalTranscation = WithdrawalTranscation;
	}

	public void setDailyTransaction(double DailyTransaction){
		dailyTransaction = DailyTransaction;
	}

	public double getDailyTransaction(){
		return dailyTransaction;
	}

	// True when the balance covers the amount
	public boolean checkBalance(String amount){
		// compareTo ignores scale, so a balance of "100.00" covers "100"; an equal balance passes.
		return new BigDecimal(balance).compareTo(new BigDecimal(amount)) >= 0;
	}

	// Takes the amount off the balance and returns the new balance
	public String updateBalance(String amount){
		// toPlainString avoids exponent notation, and subtraction keeps the larger scale: "120.50"
		// minus "25.50" gives "95.00".
		balance = new BigDecimal(balance).subtract(new BigDecimal(amount)).toPlainString();
		return balance;
	}

	// Adds the amount to today's transactions
	public void updateTransactionLimit(int amount){
		dailyTransaction += amount;
	}
}
