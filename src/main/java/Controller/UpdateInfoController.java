/*
 * Sends customer updates and ATM status messages to the server. executeUpdateInformation asks the
 * server to change the mobile number and returns the outcome joined to the server's transaction
 * ID. checkConnection reports the ATM as online, and turns failsafe logging on if the queue can't
 * be reached.
 */
package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Customer;

import java.util.ArrayList;

import javax.jms.JMSException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class UpdateInfoController 
{
    /**
     * Shared parser used by executeUpdateInformation.
     */
    static JSONParser parser = new JSONParser();
    public static String executeUpdateInformation(String mobileNumber) 
    {
        String result = null;
        JSONObject updateInfoJson = new JSONObject();
        updateInfoJson.put("NRIC", Customer.getCustomerNRIC());
        updateInfoJson.put("custID", Customer.getCustID());
        updateInfoJson.put("atmID", ATM.getAtmID());
        updateInfoJson.put("operationName", "UpdateCustInfo");
        updateInfoJson.put("newHP", mobileNumber);
        updateInfoJson.put("uiStartTime", ATM_Client.uiStartTime);
        updateInfoJson.put("uiEndTime", ATM_Client.uiEndTime);
        try 
        {
          result = JMSQueue.JMSRRQueue(updateInfoJson.toString());
        } 
        catch (JMSException ex) 
        {  
           ex.printStackTrace();
        }
        try 
        {   
            JSONObject resultJson = (JSONObject)parser.parse(result);
            String responseFromServer = (String)resultJson.get("serverResponse"); 
            String transactionID = (String)resultJson.get("transactionID");
            // The result has the form status&ID, for example "success&T1" or "error&T1"; a missing
            // ID appears as "null".
            if(responseFromServer.equals("success"))
            {
                // The local number changes only after the server confirms it.
                Customer.setMobileNumber(mobileNumber);
                return "success&"+transactionID;
            }
            else
            {
                return "error&"+transactionID;
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        // Null means no reply arrived or the reply could not be parsed.
        return null;
    }
    
    public static void checkConnection()
    {
        try 
        {   
            JSONObject updateStatus = new JSONObject();
            updateStatus.put("atmID", ATM.getAtmID());
            updateStatus.put("operationName", "UpdateATMOnlineStatus");
            // An empty dataLog is sent, so this message carries no outstanding transactions.
            updateStatus.put("dataLog", new ArrayList<String>());
            JMSQueue.JMSQueue(updateStatus.toString());
        } 
        catch (JMSException e) 
        {
            // Once set, transfers and logout write to the local log file instead of the queue.
            LoggingController.loggingEnabled = true;
            e.printStackTrace();
        }
    }
}
