/*
 * Saves an account's alert preference locally, then sends the customer's whole preference list to
 * the server. An existing preference for the account is updated, otherwise a new one is created.
 * Each preference is flattened into a list of strings and queued with a CustomerPreference
 * message; the result tells only whether queueing succeeded.
 */
package Controller;

import JMSController.JMSQueue;

import MainApp.ATM_Client;

import dorviTor.ATM;
import dorviTor.AccountPref;
import dorviTor.Customer;

import java.util.ArrayList;
import java.util.List;

import javax.jms.JMSException;

import org.json.simple.JSONObject;

public class PreferenceController {
    public static String executePreference(String accountID, String amount, boolean viaEmail, boolean viaSMS)
    {      
          // The lookup decides between updating and creating, so one account holds at most one
          // preference through this path.
          AccountPref accountPref = Customer.findAcctPrefwTransByAccountID(accountID);

          if(accountPref != null) //Account Preference exist, need to update.
          {
              Customer.updateAcctPref(accountPref, amount, viaEmail, viaSMS);
          }
          else //Account Preference does not exist, need to create new account Preference.
          {
              Customer.createNewAccountPref(accountID, amount, viaEmail, viaSMS);  
          }
          
          ArrayList<AccountPref> acctPrefList = Customer.getAccountPrefList();
          
          ArrayList<List<String>> prefList = new ArrayList<List<String>>();
          
          // Each entry holds five strings in fixed order: account ID, trigger type, amount, email
          // flag and SMS flag, with the flags as "true" or "false".
          for (AccountPref acctPref : acctPrefList)
          {
              List<String> prefDetail = new ArrayList<String>();
              prefDetail.add(acctPref.getAccountID());
              prefDetail.add(acctPref.getTriggerType());
              prefDetail.add(acctPref.getAmount());
              prefDetail.add(String.valueOf(acctPref.getViaEmail()));
              prefDetail.add(String.valueOf(acctPref.getViaSMS()));
              
              prefList.add(prefDetail);
          }
          
          
        JSONObject preferenceJSON = new JSONObject();
        preferenceJSON.put("NRIC", Customer.getCustomerNRIC());
        preferenceJSON.put("custID", Customer.getCustID());
        preferenceJSON.put("atmID", ATM.getAtmID());
        preferenceJSON.put("operationName", "CustomerPreference");
        preferenceJSON.put("PreferenceList", prefList);     
        preferenceJSON.put("uiStartTime",ATM_Client.uiStartTime);
        preferenceJSON.put("uiEndTime",ATM_Client.uiEndTime);

        try 
        { 
            // Unlike transfers and logout, a failed send is not written to the log file; the local
            // change stays in place and "unsuccessful" is returned.
            JMSQueue.JMSQueue(preferenceJSON.toString());


            return "successful"; // JMS queue success
        } 
        catch (JMSException ex)
        {
            ex.printStackTrace();
        }
        return "unsuccessful"; // JMS queue fail
    }
    
}
