/*
 * Tests the ATM's rules and error paths, partly on the model classes ATM, Account and Customer and
 * partly through the Swing window that AtmTestSupport drives against the in-process BankServer.
 * Each test begins at the login screen of one shared window. ATM's note counts, Customer's lists
 * and JMSQueue's server URL are static and outlive a test. Tests that change them put them back in
 * finally blocks, so later tests see the same starting state.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controller.ByPassController;
import Controller.LoggingController;
import Controller.LoginController;
import Controller.PreferenceController;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.Customer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.simple.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules and error paths the jobs rest on.
 */
class AtmRulesTest extends AtmTestSupport
{
    /**
     * startAtm does its work only on the first call, so every test shares one window and one
     * server. Clicking logout returns the window to the login screen, whatever the previous test
     * left open.
     */
    @BeforeEach
    void backToLogin() throws Exception
    {
        startAtm();
        click("logout");
    }

    @Test
    void vaultPaysFiftiesFirstAsFarAsItHoldsThem()
    {
        // The note counts are static and also feed the window, so they are saved here and restored
        // below.
        int tens = ATM.getNumOf10Notes();
        int fifties = ATM.getNumOf50Notes();
        try
        {
            ATM.setNumOf10Notes(100);
            ATM.setNumOf50Notes(1);
            // Paying 200 from one 50 and a hundred 10s takes the single 50 and pays the remaining
            // 150 as fifteen 10s. The list gives the 10s first, then the 50s, and the vault is
            // left with 85 and 0.
            assertEquals(Arrays.asList("15", "1"), ATM.checkVaultBalance("200"));
            assertEquals(85, ATM.getNumOf10Notes());
            assertEquals(0, ATM.getNumOf50Notes());
        }
        finally
        {
            ATM.setNumOf10Notes(tens);
            ATM.setNumOf50Notes(fifties);
        }
    }

    @Test
    void withdrawalRefusalsEachShowTheirOwnMessage() throws Exception
    {
        // Each refusal is checked in a separate label: the balance refusal in WtihdrawalStatus1
        // and the 125 refusal in WtihdrawalStatus.
        login("S1111111C", "111111");
        withdrawOthers("3001001", "500");
        assertEquals("The withdrawal amount exceeds your account balance.", text("WtihdrawalStatus1"));
        withdrawOthers("3001001", "125");
        assertEquals("Transaction unsuccessful. Please contact SMUtBank", text("WtihdrawalStatus"));

        click("logout");
        login("S1234567A", "123456");
        // The day's total is read after login; the int cast drops any cents. Asking 2010 minus it
        // puts the total ten over 2000. For example, with 300 already used it asks 1710, a total
        // of 2010.
        int daily = (int) Customer.findAccountByAccountId("1001002").getDailyTransaction();
        withdrawOthers("1001002", String.valueOf(2010 - daily));
        assertEquals("The withdrawal amount exceed your daily transaction limit.", text("WtihdrawalStatus1"));

        int tens = ATM.getNumOf10Notes();
        int fifties = ATM.getNumOf50Notes();
        try
        {
            // Reaching the daily limit exactly is allowed; then the vault has one 10 and no 50s
            ATM.setNumOf10Notes(1);
            ATM.setNumOf50Notes(0);
            // With 300 used, this asks 1700, a total of exactly 2000. That passes the limit check,
            // so the refusal shown comes from the vault holding one 10 and no 50s.
            withdrawOthers("1001002", String.valueOf(2000 - daily));
            assertEquals("This ATM has insufficient cash for your withdrawal", text("WtihdrawalStatus1"));
        }
        finally
        {
            ATM.setNumOf10Notes(tens);
            ATM.setNumOf50Notes(fifties);
        }
        // This is read after the finally block restores the static counts. It therefore checks
        // what the label was left showing, not the restored count.
        assertEquals("0", text("noOf10DollarNotes"));
    }

    /**
     * Follows the withdraw screen's Others path: picks the account whose combo entry starts with
     * the ID, types the amount and confirms. The caller reads the outcome from the status labels.
     */
    private void withdrawOthers(String accountID, String amount) throws Exception
    {
        click("cashWithdraw_Button");
        click("Others");
        select("acctListForWithdraw", accountID);
        type("enterAmount", amount);
        click("confirmButtonForWithdrawAcctSelection");
    }

    @Test
    void accountBalanceChecksAndDailyTotal()
    {
        Account account = new Account();
        account.setBalance("100.00");
        // Amounts are compared as text values: 100 against a balance of 100.00 passes, while
        // 100.01 is one cent over and fails.
        assertTrue(account.checkBalance("100"));
        assertFalse(account.checkBalance("100.01"));
        // updateBalance subtracts the amount and returns the new balance with two decimals: 100.00
        // - 25.50 = 74.50.
        assertEquals("74.50", account.updateBalance("25.50"));
        assertEquals("74.50", account.getBalance());
        // The daily total adds up across calls: 50 + 30 = 80.0.
        account.updateTransactionLimit(50);
        account.updateTransactionLimit(30);
        assertEquals(80.0, account.getDailyTransaction());
    }

    @Test
    void customerReadsTheServersListsWithTheParentCasaAccountFirst()
    {
        HashMap<String, ArrayList<String>> accounts = new HashMap<String, ArrayList<String>>();
        // The lists use the layout the server sends: the balance is the third element, the type
        // the fifth and the day's total the seventh. A1's final "5" is what comes back as 5.0
        // below.
        accounts.put("A1", new ArrayList<String>(Arrays.asList("101", "SGD", "10.00", "false", "Savings", "0", "5")));
        accounts.put("A2", new ArrayList<String>(Arrays.asList("300", "SGD", "20.00", "true", "Deposit", "0", "0")));
        accounts.put("A3", new ArrayList<String>(Arrays.asList("149", "SGD", "30.00", "true", "Current", "0", "0")));
        accounts.put("A4", new ArrayList<String>(Arrays.asList("100", "SGD", "40.00", "false", "Savings", "0", "0")));
        HashMap<String, ArrayList<String>> orgs = new HashMap<String, ArrayList<String>>();
        orgs.put("B1", new ArrayList<String>(Arrays.asList("C9", "Power Co")));
        HashMap<String, String> payees = new HashMap<String, String>();
        payees.put("P1", "C7");
        ArrayList<List<String>> preferences = new ArrayList<List<String>>();
        preferences.add(Arrays.asList("A1", "Transaction", "300", "false", "true"));
        try
        {
            Customer.setAccountList(accounts);
            Customer.setBillingOrgList(orgs);
            Customer.setBeneficiaryList(payees);
            Customer.setPreference(preferences);

            assertEquals(4, Customer.getAccountList().size());
            // Of the four accounts, only the Deposit one is left out. A3, the Current account with
            // true as its fourth element, must come first even though HashMap order is not fixed.
            assertEquals(3, Customer.getCASAAccountList().size());
            assertEquals("A3", Customer.getCASAAccountList().get(0).getAccountId());
            assertEquals(5.0, Customer.findAccountByAccountId("A1").getDailyTransaction());
            // The billing organisation is found by name regardless of case: "power co" matches
            // "Power Co", and the map key B1 becomes its account ID.
            assertEquals("B1", Customer.findBillingOrgByBillingOrgName("power co").getAccountID());
            // The beneficiary map is keyed by account ID, and the value C7 becomes the beneficiary
            // ID.
            assertEquals("C7", Customer.findBeneficiaryByAccountId("P1").getBeneficiaryID());
            assertTrue(Customer.findAcctPrefwTransByAccountID("A1").getViaSMS());
            // The only preference row has type Transaction, so the daily-limit lookup finds
            // nothing.
            assertNull(Customer.findAcctPrefwDailyLimitByAccountID("A1"));
        }
        finally
        {
            // Clears the static customer so that later tests do not see these lists.
            Customer.removeCurrentCustomer();
        }
    }

    @Test
    void outstandingLogIsDeliveredOnceEvenAfterAFailedDelivery() throws Exception
    {
        // The balance is taken before any transfer, so the check at the end can expect exactly
        // three 1-unit debits.
        String from = balanceAtServer("9001001");
        LoggingController.checkExistingLog();
        whileQueueUnreachable(() -> {
            LoggingController.loggingEnabled = true;
            LoggingController.writeFile(transfer("LOG-1"));
            LoggingController.writeFile(transfer("LOG-2"));
            // The status topic still speaks, but the log can't be handed over
            Thread.sleep(4500);
            assertTrue(LoggingController.loggingEnabled);
            LoggingController.writeFile(transfer("LOG-3"));
        });
        // Delivery begins once the queue URL is restored; logging switching off marks that the log
        // was handed over.
        await(() -> !LoggingController.loggingEnabled);
        // The extra wait gives a second delivery, if one were made, time to reach the server
        // before the counts below.
        Thread.sleep(4500);
        for (String reference : Arrays.asList("LOG-1", "LOG-2", "LOG-3"))
        {
            // Each reference must have been carried out exactly once, so a retry after the failed
            // delivery must not resend it.
            assertEquals(1, server.transfers.stream().filter(t -> reference.equals(t.get("transRefNo"))).count());
        }
        // This uses the same BigDecimal arithmetic as the server, so the scale matches. For
        // example, 100.00 minus 3 gives "97.00", just as three server debits of 1 would.
        assertEquals(new java.math.BigDecimal(from).subtract(new java.math.BigDecimal(3)).toPlainString(),
                balanceAtServer("9001001"));
    }

    private static String transfer(String reference)
    {
        // Builds a CreditTransfer in the shape BankServer's handle reads: the amount is a String
        // it parses with BigDecimal, and transRefNo is what the test counts deliveries by.
        JSONObject transfer = new JSONObject();
        transfer.put("operationName", "CreditTransfer");
        transfer.put("accountID", "9001001");
        transfer.put("targetAcctID", "9002001");
        transfer.put("transferAmt", "1");
        transfer.put("transRefNo", reference);
        return transfer.toString();
    }

    @Test
    void controllersAnswerFailureWhenTheServerCannotBeReached() throws Exception
    {
        // With the server reachable, the first factor succeeds. This shows the controller works,
        // so the failures below come from the unreachable queue.
        assertEquals("success", LoginController.executeFirstFactorLogin("S1111111C", "111111", "ATM001"));
        whileQueueUnreachable(() -> {
            // Each controller returns its own failure text instead of throwing, and no customer ID
            // is set after the failed second factor.
            assertEquals("failure", LoginController.executeFirstFactorLogin("S1234567A", "000000", "ATM001"));
            assertEquals("Controller Global Error", LoginController.executeSecondFactorLogin("S1234567A", "ATM001", "1"));
            assertNull(Customer.getCustID());
            assertEquals("invalid custID", ByPassController.executeByPass("C1001"));
            assertEquals("unsuccessful", PreferenceController.executePreference("1001001", "1", true, true));
        });
    }
}
