/*
 * Runs the two-step customer login over request/reply JMS messages. executeFirstFactorLogin sends
 * NRIC and PIN and maps the reply to "success", "duplicate" or "failure". executeSecondFactorLogin
 * sends the one-time password and, on success, loads the customer's profile, accounts,
 * beneficiaries, billing organisations and preferences into Customer's static state. Both methods
 * store the raw reply in the shared result field.
 */
package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.Customer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jms.JMSException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class LoginController 
{
    /**
     * Package-visible so ByPassController can store its reply here too.
     */
    static String result = null;
    static JSONParser parser = new JSONParser();
    public static String executeFirstFactorLogin(String nric, String pin, String atmID) 
    {
        // JSON creation of User Login data (to be sent to server) 
        JSONObject loginJson = new JSONObject();
        loginJson.put("NRIC", nric);
        loginJson.put("PIN", pin);
        loginJson.put("atmID", atmID);
        loginJson.put("atmID", ATM.getAtmID());
        loginJson.put("operationName", "UserLogin");
        loginJson.put("uiStartTime", ATM_Client.uiStartTime);
        loginJson.put("uiEndTime",ATM_Client.uiEndTime);
        try 
        {
             result = JMSQueue.JMSRRQueue(loginJson.toString());
            // The NRIC is stored as soon as any reply arrives, before the reply is checked, so a
            // rejected login still leaves it set for ByPassController.
            Customer.setCustomerNRIC(nric);
        } 
        catch (JMSException ex) 
        {            
           ex.printStackTrace();
           result = null;
        }
        try 
        {   
            // A failed send leaves result null; parsing then throws and the method returns
            // "failure".
            JSONObject resultJson = (JSONObject)parser.parse(result);
            String responseFromServer = (String)resultJson.get("serverResponse"); 
            if(responseFromServer.equals("success"))
            {
                Customer.setCustomerNRIC(nric);
                return "success";  
            }
            else if(!responseFromServer.equalsIgnoreCase("Duplicate")) 
            {
                return "failure";  
            }
            else 
            {
                return "duplicate";
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        return "failure";
    }


    /**
     * Sends the NRIC passed in, not the one stored by the first step, so callers must pass the
     * same value.
     */
    public static String executeSecondFactorLogin(String nric, String atmID, String secondFactor) 
    {
        // JSON creation of second factor authentication data (to be sent to server) 
        JSONObject secondFactorJson = new JSONObject();
        secondFactorJson.put("NRIC", nric);
        secondFactorJson.put("atmID", atmID);
        secondFactorJson.put("operationName", "Authentication");
        secondFactorJson.put("secondFactor", secondFactor);
        secondFactorJson.put("uiStartTime",ATM_Client.uiStartTime);
        secondFactorJson.put("uiEndTime",ATM_Client.uiEndTime);
        try 
        {
            result = JMSQueue.JMSRRQueue(secondFactorJson.toString());
        } 
        catch (JMSException ex) 
        {           
           ex.printStackTrace();
           result = null;
        }
        
        try 
        {
            JSONObject resultJson = (JSONObject)parser.parse(result);
            String responseFromServer = (String)resultJson.get("serverResponse"); 
            if(responseFromServer.equals("success"))
            {
                // The log file must exist before any transaction can fall back to writing into it.
                LoggingController.checkExistingLog();
                
                Customer.setCustID((String)resultJson.get("custID"));
                Customer.setMobileNumber((String)resultJson.get("currentHP"));
                Customer.setFullName((String)resultJson.get("custName"));
                Customer.setBeneficiaryList((HashMap)resultJson.get("BeneficiaryList"));
                Customer.setAccountList((HashMap)resultJson.get("AccountList"));
                Customer.setBillingOrgList((HashMap)resultJson.get("BillingOrgList"));
                Customer.setPreference((ArrayList) resultJson.get("CustomerPreference"));      
            }
            else
            {
                // Any non-success reply is reported as a wrong password.
                return "Wrong One Time Password";
            }

        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            // A send failure leaves result null, which also lands here.
            return "Controller Global Error";
        }
        return "success";
    }
}
