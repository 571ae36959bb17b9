package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.BillingOrg;
import dorviTor.Customer;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

public class BillPaymentController
{
    /**
     * Returns "successful" when the payment was queued or logged, a queue failure included;
     * "InsufficientCash" when the balance does not cover it.
     */
    public static String executeBillPayment(BillingOrg billingOrg,Account account, String tranferAmount, String billingRef) 
    {
        // Check if account choosen have sufficient balance
        if (account.checkBalance(tranferAmount)) 
        {
            JSONObject fundTransferJSON = new JSONObject();
            fundTransferJSON.put("NRIC", Customer.getCustomerNRIC());
            fundTransferJSON.put("custID", Customer.getCustID());
            fundTransferJSON.put("atmID", ATM.getAtmID());
            fundTransferJSON.put("operationName", "CreditTransfer");
            fundTransferJSON.put("targetAcctID", billingOrg.getAccountID());
            fundTransferJSON.put("transferAmt", tranferAmount);
            fundTransferJSON.put("accountID", account.getAccountId());
            fundTransferJSON.put("transRefNo", billingRef);
            fundTransferJSON.put("targetCustID", billingOrg.getBeneficiaryID());
            // The UI timing fields are read from static fields on ATM_Client at send time.
            fundTransferJSON.put("uiStartTime",ATM_Client.uiStartTime);
            fundTransferJSON.put("uiEndTime", ATM_Client.uiEndTime);

            try    
            {
                // If logging is enabled, redirect the JSON message into the log file
                if (LoggingController.loggingEnabled == false) 
                {
                   // With logging off, the message goes straight to the queue; once failsafe
                   // logging is on, it is appended to the log file for a later replay.
                   JMSQueue.JMSQueue(fundTransferJSON.toString());
                }
                else if(LoggingController.loggingEnabled == true)
                {
                    LoggingController.writeFile(fundTransferJSON.toString());
                }
               return "successful"; 
            } 
            catch (JMSException ex) 
            {
                // If Exception is thrown enable Failsafe Mode  
                LoggingController.writeFile(fundTransferJSON.toString());
                // After one failure, every later message from these controllers is logged locally
                // until loggingEnabled is reset.
                LoggingController.loggingEnabled = true;
                return "successful";
            }   
        } 
        else 
        {
            return "InsufficientCash";
        }
    }
}
