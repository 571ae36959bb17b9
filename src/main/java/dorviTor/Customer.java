/*
 * Holds a single customer's session data in static fields, so every caller in the process sees the
 * same customer. Setter methods take raw maps or lists, turn each entry into Account, BillingOrg,
 * Beneficiary or AccountPref objects, and replace the stored lists; the find methods then search
 * those lists by ID, ignoring case. Account loading also builds a second list of CASA accounts and
 * reorders it. Calling removeCurrentCustomer resets all lists and fields before another customer
 * is loaded.
 */
package dorviTor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Customer{

	/**
	 * All state is static, so only one customer can be held at a time.
	 */
	private static String nric;
	private static String mobileNumber;
	private static String custID;
	private static String fullName;
	
	private static ArrayList<Account> accountList = new ArrayList<Account>();
	private static ArrayList<BillingOrg> billingOrgList = new ArrayList<BillingOrg>();
	private static ArrayList<Beneficiary> beneficiaryList = new ArrayList<Beneficiary>();
	private static ArrayList<Account> casaAccountList = new ArrayList<Account>();
	private static ArrayList<AccountPref> accountPrefList = new ArrayList<AccountPref>();
	
	/**
	 * The constructor sets nothing, since every field is static and shared by all instances.
	 */
	public Customer(){
				
	}
	
	public static void setCustomerNRIC(String setNRIC){
		nric = setNRIC;
	}
	
	public static String getCustomerNRIC(){
		return nric;
	}
	
	public static void setCustID(String CustID){
		custID = CustID;
	}
	
	public static String getCustID(){
		return custID;
	}
	
	public static void setMobileNumber(String MobilePhone){
		mobileNumber = MobilePhone;
	}
	
	public static String getMobileNumber(){
		return mobileNumber;
	}
	
	/**
	 * The lists are emptied in place rather than replaced, so references earlier handed out by the
	 * live-list getters see the empty state. Passing null to setPreference adds no entries.
	 */
	public static void removeCurrentCustomer(){
		accountList.clear();
		billingOrgList.clear();
		beneficiaryList.clear();
		casaAccountList.clear();
		accountPrefList.clear();
		Customer.setPreference(null);
		Customer.setCustomerNRIC(null);
		Customer.setMobileNumber(null);
		Customer.setCustID(null);
		Customer.setFullName(null);
	}
	
	public static void setFullName(String FullName){
		fullName = FullName;
	}

	public static String getFullName(){
		return fullName;
	}

	/**
	 * Both lists are replaced, not appended to, and a null map leaves them empty. Each value list
	 * must hold seven strings in order: product ID, currency, balance, parent flag, product name,
	 * withdrawal amount and daily amount.
	 */
	public static void setAccountList(HashMap<String, ArrayList<String>> AcctList){
		accountList = new ArrayList<Account>();
		casaAccountList = new ArrayList<Account>();
		
		if (AcctList != null){
	    	Set<String> accountIdSet = AcctList.keySet();
	    	Iterator<String> accountIterator = accountIdSet.iterator();
	    	
	    	while (accountIterator.hasNext()){
	    		Account acct = new Account();
	    		
	    		String accountId = accountIterator.next();
	    		ArrayList<String> detailList = AcctList.get(accountId);
	    		acct.setAccountId(accountId);
	    		acct.setProductID(detailList.get(0));
	    		acct.setCurrency(detailList.get(1));
	    		acct.setBalance(detailList.get(2));
	    		// Boolean.valueOf gives true only for "true" in any case, and false for anything
	    		// else.
	    		acct.setParentAccountFlag(Boolean.valueOf(detailList.get(3)));
	    		acct.setProductName(detailList.get(4));
	    		// Double.valueOf throws NumberFormatException if the string is not numeric.
	    		acct.setWithdrawalTranscation(Double.valueOf(detailList.get(5)));
	    		acct.setDailyTransaction(Double.valueOf(detailList.get(6)));
	    		
	    		accountList.add(acct);
	    		
	    		// Product IDs 100 to 149 are CASA accounts
	    		int prodNum = Integer.parseInt(acct.getProductID());
	    		if ((prodNum >= 100) && (prodNum < 150)){
	    			casaAccountList.add(acct);
	    		}
	    	}
	    }
		// HashMap key order is unspecified, so sorting is what puts a parent account first.
		sortCASAAccounts();
	}
	
	public static ArrayList<Account> getAccountList(){
		// Returns a shallow copy, so adding to or removing from the result leaves the stored list
		// unchanged, but the Account objects are shared.
		return (ArrayList<Account>)accountList.clone();
	}
	
	/**
	 * Returns the first match or null; matching ignores case, so "ab12" finds "AB12".
	 */
	public static Account findAccountByAccountId(String accountId){
		for (Account acct : accountList){
			if (acct.getAccountId().equalsIgnoreCase(accountId)){
				return acct;
			}
		}
		return null;
	}

	public static ArrayList<Account> getCASAAccountList(){
		return casaAccountList;
	}
	
	// Moves the first parent account found to the front of the CASA list
	public static void sortCASAAccounts(){
		Account parentAccount;
		Account newAccount;
		
		if (casaAccountList != null) {
			// The search starts at index 1, and the two accounts swap places rather than shift.
			// For example, [A, B, P, C] becomes [P, B, A, C].
			for (int i=1; i < casaAccountList.size(); i++){
				Account account = casaAccountList.get(i);
				
				if (account.isParentAccountFlag() == true){
					parentAccount = account;
					
					newAccount = casaAccountList.get(0);
					casaAccountList.set(0, parentAccount);
					casaAccountList.set(i, newAccount);
					break;
				}
			}			
		}
	}
	
	public static Account findCASAAccountByAccountId(String accountId){
		for (Account acct : accountList){
			if (acct.getAccountId().equalsIgnoreCase(accountId)){
				return acct;
			}
		}
		return null;
	}
	
	/**
	 * Each key is an account ID, and its value list holds the beneficiary ID at index 0 and the
	 * organisation name at index 1.
	 */
	public static void setBillingOrgList(HashMap<String, ArrayList<String>> BillingOrgList){
		billingOrgList = new ArrayList<BillingOrg>();

		if (BillingOrgList != null){
	    	Set<String> accountIdSet = BillingOrgList.keySet();
	    	Iterator<String> accountIterator = accountIdSet.iterator();
	    	
	    	while (accountIterator.hasNext()){
	    		BillingOrg billingOrg = new BillingOrg();
	    		
	    		String accountId = accountIterator.next();
	    		ArrayList<String> detailList = BillingOrgList.get(accountId);
	    		billingOrg.setAccountID(accountId);
	    		billingOrg.setBeneficiaryID(detailList.get(0));
	    		billingOrg.setBillingOrgName(detailList.get(1));
	    		
	    		billingOrgList.add(billingOrg);
	    	}
	    }
		return;
	}
	
	public static ArrayList<BillingOrg> getBillingOrgList(){
		return billingOrgList;
	}

	public static BillingOrg findBillingOrgByAccountId(String accountId){
		for (BillingOrg billingOrg : billingOrgList){
			if (billingOrg.getAccountID().equalsIgnoreCase(accountId)){
				return billingOrg;
			}
		}
		return null;
	}

	/**
	 * Name matching ignores case, and only the first organisation with that name is returned.
	 */
	public static BillingOrg findBillingOrgByBillingOrgName(String billingName){
		for (BillingOrg billingOrg : billingOrgList){
			if (billingOrg.getBillingOrgName().equalsIgnoreCase(billingName)){
				return billingOrg;
			}
		}
		return null;
	}

	/**
	 * Each map key gives one beneficiary, so an account ID can appear only once in the result.
	 */
	public static void setBeneficiaryList(HashMap<String, String> BeneficiaryList){
		beneficiaryList = new ArrayList<Beneficiary>();

		if (BeneficiaryList != null){
	    	Set<String> accountIdSet = BeneficiaryList.keySet();
	    	Iterator<String> accountIterator = accountIdSet.iterator();
	    	
	    	while (accountIterator.hasNext()){
	    		Beneficiary beneficiary = new Beneficiary();
	    
	    		String accountId = accountIterator.next();
	    		String beneficiaryId = BeneficiaryList.get(accountId);
	    		beneficiary.setAccountID(accountId);
	    		beneficiary.setBeneficiaryID(beneficiaryId);
   		
	    		beneficiaryList.add(beneficiary);
	    	}
	    }
	}
	
	public static ArrayList<Beneficiary> getBeneficiaryList(){
		return beneficiaryList;
	}

	public static Beneficiary findBeneficiaryByAccountId(String accountId){
		for (Beneficiary beneficiary : beneficiaryList){
			if (beneficiary.getAccountID().equalsIgnoreCase(accountId)){
				return beneficiary;
			}
		}
		return null;
	}
	
	/**
	 * Entries are appended to the existing list rather than replacing it. Each inner list holds
	 * account ID, trigger type, amount, email flag and SMS flag, in that order.
	 */
	public static void setPreference(ArrayList<List<String>> PreferenceList){
		AccountPref accountPref;
		
		if (PreferenceList != null){
			for (List<String> prefList: PreferenceList){
				accountPref = new AccountPref();
				accountPref.setAccountID(prefList.get(0));
				accountPref.setTriggerType(prefList.get(1));
				accountPref.setAmount(prefList.get(2));
				accountPref.setViaEmail(Boolean.parseBoolean(prefList.get(3)));
				accountPref.setViaSMS(Boolean.parseBoolean(prefList.get(4)));	
				
				accountPrefList.add(accountPref);
			}
		}
	}
	
	public static ArrayList<AccountPref> getAccountPrefList(){
		return accountPrefList;
	}
	
	/**
	 * The trigger type is fixed to "Transaction", so findAcctPrefwTransByAccountID can later
	 * return this entry.
	 */
	public static void createNewAccountPref(String accountID, String amount, boolean ViaEmail, boolean ViaSMS){
		AccountPref accountPref = new AccountPref(accountID, "Transaction", amount, ViaEmail, ViaSMS);
		accountPrefList.add(accountPref);
	}
	
	public static AccountPref findAcctPrefwDailyLimitByAccountID(String accountID){
		for (AccountPref acctPref : accountPrefList){
			// Both the account ID and the "Daily Limit" trigger type must match, each ignoring
			// case.
			if (acctPref.getAccountID().equalsIgnoreCase(accountID) && acctPref.getTriggerType().equalsIgnoreCase("Daily Limit")){
				return acctPref;
			}
		}
		return null;
	}

	public static AccountPref findAcctPrefwTransByAccountID(String accountID){
		for (AccountPref acctPref : accountPrefList){
			if (acctPref.getAccountID().equalsIgnoreCase(accountID) && acctPref.getTriggerType().equalsIgnoreCase("Transaction")){
				return acctPref;
			}
		}
		return null;
	}
	
	/**
	 * The passed object is changed in place, so the change shows in the list returned by
	 * getAccountPrefList. The account ID and trigger type are left unchanged.
	 */
	public static void updateAcctPref(AccountPref acctPref, String amount, boolean viaEmail, boolean viaSMS){
		acctPref.setAmount(amount);
		acctPref.setViaEmail(viaEmail);
		acctPref.setViaSMS(viaSMS);
	}
		
}
