package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.Customer;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

/**
 * Checks a cash withdrawal and hands it to the bank server's queue, or to the log in failsafe
 * mode.
 */
public class WithdrawalController 
{
    /**
     * What a customer may take out of CASA accounts in one day.
     */
    public static final int DAILY_LIMIT = 2000;

    /**
     * Returns "successful" when the withdrawal was queued or logged; the vault and the balance are
     * left to the caller, which updates them after success.
     */
    public static String executeCashWithdrawal(String accountID, String amount)
    {
        Account account = Customer.findAccountByAccountId(accountID);
        // Withdrawals are whole dollars: "25.50" throws NumberFormatException here.
        int amountNumber = Integer.parseInt(amount);
        // Check if account choosen have sufficient balance
        if (!account.checkBalance(amount)) 
        {
            return "InsufficientCash";
        }
        // Checked after the balance, so an amount both unaffordable and over the limit reports
        // InsufficientCash. E.g. 1950 already today plus 80 is 2030 and is refused; exactly 2000
        // passes.
        if (account.getDailyTransaction() + amountNumber > DAILY_LIMIT) 
        {
            return "ExceedDailyTransaction";
        }
        // Only asks whether the vault can pay; no notes are taken here.
        if (ATM.notesFor(amountNumber) == null) 
        {
            return "InvalidCashVault";
        }

        JSONObject withdrawalJSON = new JSONObject();
        withdrawalJSON.put("NRIC", Customer.getCustomerNRIC());
        withdrawalJSON.put("custID", Customer.getCustID());
        withdrawalJSON.put("atmID", ATM.getAtmID());
        withdrawalJSON.put("operationName", "CashWithdrawal");
        withdrawalJSON.put("accountID", accountID);
        withdrawalJSON.put("withdrawalAmt", amount);
        withdrawalJSON.put("uiStartTime", ATM_Client.uiStartTime);
        withdrawalJSON.put("uiEndTime", ATM_Client.uiEndTime);
        withdrawalJSON.put("processStartTime", ATM_Client.uiEndTime);

        try    
        {
            // If logging is enabled, redirect the JSON message into the log file
            if (LoggingController.loggingEnabled == false) 
            {
                JMSQueue.JMSQueue(withdrawalJSON.toString());
            }
            else
            {
                LoggingController.writeFile(withdrawalJSON.toString());
            }
            return "successful"; 
        } 
        catch (JMSException ex) 
        {
            ex.printStackTrace();
            // If Exception is thrown enable Failsafe Mode; the logged withdrawal reaches the
            // server on recovery
            LoggingController.writeFile(withdrawalJSON.toString());
            LoggingController.loggingEnabled = true;
            // A queue failure still counts as success, so the caller goes on to update the balance
            // and vault.
            return "successful";
        }
    }
}
