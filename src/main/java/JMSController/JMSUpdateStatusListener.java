package JMSController;

import Controller.LoggingController;

import dorviTor.ATM;

import java.util.ArrayList;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.json.simple.JSONObject;

/**
 * Keeps the status the bank server last published, and ends failsafe mode once the server speaks
 * again.
 *
 */
public class JMSUpdateStatusListener implements MessageListener 
{
    /**
     * Null until the first status arrives; written on the JMS delivery thread.
     */
    public static String atmStatus;

    public void onMessage(Message message)
    {
        try 
        {
            // Every status message must be a TextMessage.
            atmStatus = ((TextMessage) message).getText();
            // The server can be reached again: hand it the outstanding transactions
            if (LoggingController.loggingEnabled == true) 
            {
                // The whole log goes to the server as one message.
                ArrayList<JSONObject> dataLog = LoggingController.readFile();
                JSONObject updateStatus = new JSONObject();
                updateStatus.put("atmID", ATM.getAtmID());
                updateStatus.put("operationName", "UpdateATMOnlineStatus");
                updateStatus.put("dataLog", dataLog);
                // If this throws, the flag stays on and the log is kept, so the next status
                // message tries again.
                JMSQueue.JMSQueue(updateStatus.toString());
                // Only a delivered log is dropped, so nothing is sent twice and nothing is lost
                LoggingController.loggingEnabled = false;
                dataLog.clear();
            }
        } 
        catch (JMSException e) 
        {
            e.printStackTrace();
        }
    }
}
