package Controller;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Controller Class to keep outstanding transactions in a local log file
 *
 */
public class LoggingController
{
    /**
     * This is a fixed Windows path, so the log only works where the c: drive is writable.
     */
    private static final String OUTSTANDING_TRANSACTIONS_LOG = "c:\\tBankATM\\ATMOutstandingTrns.log";
    private static File logFile;
    /**
     * Entries read from the file stay here until JMSUpdateStatusListener has delivered them and
     * empties the list, so a failed delivery goes again with the entries logged since.
     */
    private static ArrayList<JSONObject> outstandingTransactions = new ArrayList<JSONObject>();
    public static boolean loggingEnabled = false;
    
    /**
     * Setup the log file,create a new one if it doesn't exist
     *
     */
    public static void checkExistingLog()
    {    
       // This must run before writeFile, which uses logFile and would otherwise throw on null;
       // that throw is caught and printed.
       logFile = new File(OUTSTANDING_TRANSACTIONS_LOG);       
       if (!logFile.exists()) 
       {
            try
            {
                File dir = new File("c:\\tBankATM\\");
                // Only a single directory level is created; mkdir returns false without an error
                // if it already exists.
                dir.mkdir(); 
                logFile.createNewFile();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        } 
    }
    /**
     * Append one line to the log file
     *
     * @param  thingsToLog
     */
    public static void writeFile(String thingsToLog)
    {
        try 
        {
            // Opened in append mode, one JSON message per line, which readFile expects.
            FileWriter fw = new FileWriter(logFile.getAbsoluteFile(), true);
            BufferedWriter in = new BufferedWriter(fw);
            in.write(thingsToLog +"\n");
            in.close();
            fw.close();           
        } 
        catch (IOException e) 
        {
           e.printStackTrace();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }       
    }
    /**
     * Read every logged JSON line, then delete the log file
     * @return ArrayList
     */
    public static ArrayList<JSONObject> readFile()
    {
        JSONParser parser = new JSONParser();
        try
        {
                // A malformed line stops the reading; the exception skips the delete, so the file
                // is kept, but objects parsed so far stay in the list.
                BufferedReader out = new BufferedReader(new FileReader(OUTSTANDING_TRANSACTIONS_LOG));
                String readLine;

                while ((readLine = out.readLine()) != null) 
                {
                    outstandingTransactions.add((JSONObject)parser.parse(readLine));
                }
                out.close();
                // Deleting after the read means entries written later land in a new file, once
                // checkExistingLog creates it.
                logFile.delete();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return outstandingTransactions;
    }
}
