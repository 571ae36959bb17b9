/*
 * Logs out the current customer, then queues an UpdateATMOfflineStatus message for this ATM.
 * executeLogout handles its own queue failures, so the catch here only covers the second send.
 */
package Controller;

import JMSController.JMSQueue;

import dorviTor.ATM;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

public class ExitController 
{
    public static void executeExit() 
    {
        JSONObject exitJSON = new JSONObject();
        exitJSON.put("atmID", ATM.getAtmID());
        exitJSON.put("operationName", "UpdateATMOfflineStatus");
        try 
        {
            LogoutController.executeLogout();
            JMSQueue.JMSQueue(exitJSON.toString());
        } 
        catch (JMSException ex) 
        {
            ex.printStackTrace();
        }
    }   
}
