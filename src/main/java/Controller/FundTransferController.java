package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.Beneficiary;
import dorviTor.Customer;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

public class FundTransferController 
{
    /**
     * The return values match BillPaymentController: a transfer logged on a queue failure is
     * reported "successful", since the server carries it out on recovery.
     */
    public static String executeFundTransfer(Beneficiary beneficiary, Account choosenAccount, String tranferAmount)
    {
        // Check if account choosen have sufficient balance
        if(choosenAccount.checkBalance(tranferAmount))
        {
            JSONObject fundTransferJSON = new JSONObject();
            fundTransferJSON.put("NRIC", Customer.getCustomerNRIC());
            fundTransferJSON.put("custID", Customer.getCustID());
            fundTransferJSON.put("atmID", ATM.getAtmID());
            fundTransferJSON.put("operationName", "CreditTransfer");
            fundTransferJSON.put("targetAcctID", beneficiary.getAccountID());
            fundTransferJSON.put("transferAmt", tranferAmount);
            // The string "null" is sent, not a JSON null, because plain transfers carry no
            // reference number.
            fundTransferJSON.put("transRefNo", "null");
            fundTransferJSON.put("accountID", choosenAccount.getAccountId());
            fundTransferJSON.put("targetCustID",beneficiary.getBeneficiaryID());
            fundTransferJSON.put("uiStartTime",ATM_Client.uiStartTime);
            fundTransferJSON.put("uiEndTime", ATM_Client.uiEndTime);
            // The processing start is stamped with the UI end time.
            fundTransferJSON.put("processStartTime",ATM_Client.uiEndTime);
            
            try    
            {
                // If logging is enabled, redirect the JSON message into the log file
                if (LoggingController.loggingEnabled == false) 
                {
                    // Sent one way, with no reply awaited, so "successful" only means the message
                    // was queued or logged.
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
                ex.printStackTrace();
                // If Exception is thrown enable Failsafe Mode
                LoggingController.writeFile(fundTransferJSON.toString());
                // Failsafe mode stays on for later calls; the message was already written to the
                // log, so it is not lost.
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
