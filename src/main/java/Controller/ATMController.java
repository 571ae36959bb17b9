/*
 * Connects this ATM to the bank server and keeps its note counts in step with it. initializeATM
 * reads the server address, queue, topic and ATM ID from an INI file, points JMSQueue at that
 * server and queue, and sends an InitializeATM request. On a "success" reply it stores the ATM's
 * ID, location and note counts in ATM's static state, makes sure the local log file exists and
 * subscribes to the ATM topic. executeTopupCashInventory sends the current counts and stores the
 * counts the server returns, so it needs initializeATM to have run first.
 */
package Controller;

import JMSController.JMSQueue;
import JMSController.JMSTopicSubscriber;

import dorviTor.ATM;

import java.io.File;
import java.util.HashMap;

import javax.jms.JMSException;

import org.ini4j.Ini;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Controller Class to handle all the ATM operations
 *
 */
public class ATMController {

    /**
     * One parser instance is shared by both request methods in this class.
     */
    static JSONParser parser = new JSONParser();

    public static String initializeATM(File selectedINIFile) {
        HashMap<String,String> atmInformation = readINIFile(selectedINIFile);

        String serverUrl = atmInformation.get("ServerUrl");
        // The server URL and queue name must be set on JMSQueue before the request below, since
        // JMSRRQueue sends through them.
        JMSQueue.setServerUrl(serverUrl);
        String atmID = atmInformation.get("ATMID");
        String atmQueue = atmInformation.get("ATMQueue");
        JMSQueue.setQueueName(atmQueue);
        String atmTopic = atmInformation.get("ATMTopic");
        String resultFromServer = null;
        JSONObject atmInitaliseJSON = new JSONObject();
        atmInitaliseJSON.put("atmID", atmID);
        atmInitaliseJSON.put("operationName", "InitializeATM");
        try 
        {
            // If sending fails, resultFromServer stays null, parsing below throws, and the method
            // returns null.
            resultFromServer = JMSQueue.JMSRRQueue(atmInitaliseJSON.toString());
        } 
        catch (JMSException ex) 
        {
           ex.printStackTrace();
        }
        
        try 
        {   
            JSONObject resultJson = (JSONObject)parser.parse(resultFromServer);
            String responseFromServer = (String)resultJson.get("serverResponse"); 
            // A missing serverResponse makes this call throw, and the method then returns null.
            if(responseFromServer.equals("success")){
                String location =(String) resultJson.get("location");
                // The note counts are read through toString so that numbers and numeric strings in
                // the reply both parse.
                int numOf10Notes = Integer.parseInt(resultJson.get("current10s").toString());
                int numOf50Notes = Integer.parseInt(resultJson.get("current50s").toString());
                ATM.setAtmID(atmID);
                ATM.setNumOf10Notes(numOf10Notes);
                ATM.setNumOf50Notes(numOf50Notes);
                ATM.setATMLocation(location);
                // Preparing the log file here lets failsafe logging write outstanding transactions
                // later.
                LoggingController.checkExistingLog();
                // The topic subscriber is created only after a successful initialisation, using
                // the same server URL as the queue.
                new JMSTopicSubscriber(serverUrl,atmTopic);
                return "success";
            }
            else if(responseFromServer.equals("MySQLException")){
                return "Error accessing Server Database, please try again";
            }
            else if (responseFromServer.equals("failure")){
                return "Error in initializing the ATM";
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        // Reached when the reply can't be parsed or serverResponse has a value not handled above.
        return null;
    }
    
    /**
     * The 50-note count comes first in the arguments, the reverse of the setter calls.
     */
    public static void updateATMCashInventory(int numberOf50Notes,int numberOf10Notes)
    {
        ATM.setNumOf10Notes(numberOf10Notes);
        ATM.setNumOf50Notes(numberOf50Notes);
    }
    
    public static HashMap<String,String> readINIFile(File selectedINIFile)
    {
        // The four puts run only after all four reads succeed, so a read failure returns an empty
        // map.
        HashMap<String,String> atmInformation = new HashMap<String,String>();
        try
        {
            Ini readFile = new Ini(selectedINIFile);
            String getATMID = readFile.get("ATM Information", "ATMID");
            String getATMQueue = readFile.get("ATM Information", "ATMQueue");
            String getATMTopic = readFile.get("ATM Information", "ATMTopic");
            String getServerUrl = readFile.get("ATM Information", "ServerUrl");

            atmInformation.put("ATMID",getATMID);
            atmInformation.put("ATMQueue",getATMQueue);
            atmInformation.put("ATMTopic",getATMTopic);
            atmInformation.put("ServerUrl",getServerUrl);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }                                                   
        return atmInformation;
        
    }
    
    /**
     * The returned map has "statusMsg" set to "success" or to an error text, or is empty if no
     * reply arrived or it could not be parsed.
     */
    public static HashMap<String,String> executeTopupCashInventory() 
    {
        JSONObject topupJSON = new JSONObject();
        HashMap<String,String> inventoryHash = new HashMap<String,String>();
        topupJSON.put("atmID", ATM.getAtmID());
        topupJSON.put("operationName", "TopupATM");
        topupJSON.put("remaining10s", ATM.getNumOf10Notes());
        topupJSON.put("remaining50s", ATM.getNumOf50Notes());
        String resultFromServer = null;

        try 
        {
            resultFromServer = JMSQueue.JMSRRQueue(topupJSON.toString());
        } 
        catch (JMSException ex) 
        {
           ex.printStackTrace();
        }
        try 
        {
            JSONObject resultJson = (JSONObject)parser.parse(resultFromServer);
            String responseFromServer = (String)resultJson.get("serverResponse"); 
            if(responseFromServer.equals("success"))
            {
                inventoryHash.put("statusMsg", "success");
                // String.valueOf turns a missing count into the text "null" rather than throwing
                // here.
                ATM.updateCashInventory(String.valueOf(resultJson.get("remainingBal10s")), 
                                        String.valueOf(resultJson.get("remainingBal50s")));
            }
            else
            {
                inventoryHash.put("statusMsg", "Unable to Topup ATM Cash Inventory");
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        return inventoryHash;
    }
}
