/*
 * Sends a ByPass request that logs in a customer by customer ID, skipping the PIN and
 * second-factor steps. It needs an NRIC already stored in Customer, as executeFirstFactorLogin
 * stores once the server replies. On success it fills Customer with the profile, accounts,
 * beneficiaries, billing organisations and preferences from the reply; every failure, a send or
 * parse error included, returns "invalid custID".
 */
package Controller;

import JMSController.JMSQueue;

import dorviTor.ATM;
import dorviTor.Customer;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ByPassController 
{
    public static String executeByPass(String custID)
    {
        JSONParser parser = new JSONParser();
        // Without a stored NRIC nothing is sent.
        if(Customer.getCustomerNRIC() != null)
        {
            JSONObject ByPassJson = new JSONObject();
            ByPassJson.put("NRIC", Customer.getCustomerNRIC());
            ByPassJson.put("custID", custID);
            ByPassJson.put("atmID", ATM.getAtmID());
            ByPassJson.put("operationName", "ByPass");
            try 
            {
                // The reply is stored in LoginController's shared result field, replacing whatever
                // the last login step left there.
                LoginController.result = JMSQueue.JMSRRQueue(ByPassJson.toString());
                JSONObject resultJson = (JSONObject)parser.parse(LoginController.result);
                String responseFromServer = (String)resultJson.get("serverResponse"); 

                if(responseFromServer.equals("success"))
                {
                    // The log file is set up just as after a successful second-factor login.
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
                    return "invalid custID";
                }
            } 
            catch (Exception ex) 
            {
                ex.printStackTrace();
                return "invalid custID";
            }
        }
        else
        {
            return "invalid custID";
        }
        return "success";
    }
}
