/*
 * Queues a UserLogout message for the current customer and ATM. When failsafe logging is on, or
 * the queue send throws, the message goes to the local log file instead, and a failure also turns
 * logging on for later messages. The method returns "success" in every case.
 */
package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Customer;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

public class LogoutController 
{
    public static String executeLogout() 
    {
        JSONObject logoutJSON = new JSONObject();
        logoutJSON.put("NRIC", Customer.getCustomerNRIC());
        logoutJSON.put("custID", Customer.getCustID());
        logoutJSON.put("atmID", ATM.getAtmID());
        logoutJSON.put("operationName", "UserLogout");
        logoutJSON.put("uiStartTime",ATM_Client.uiStartTime);
        logoutJSON.put("uiEndTime", ATM_Client.uiEndTime);
        try    
        {
            // If logging is enabled, redirect the JSON message into the log file
            if (LoggingController.loggingEnabled == false)
            {
                JMSQueue.JMSQueue(logoutJSON.toString());
            }
            else if(LoggingController.loggingEnabled == true)
            {
                LoggingController.writeFile(logoutJSON.toString());
            }
           return "success"; 
        } 
        catch (JMSException ex) 
        {
            ex.printStackTrace();
             // If Exception is thrown enable Failsafe Mode
                LoggingController.writeFile(logoutJSON.toString());
                // From here on, later logouts and transfers skip the queue and are written to the
                // log file.
                LoggingController.loggingEnabled = true;
             return "success";
        }     
    }
}
