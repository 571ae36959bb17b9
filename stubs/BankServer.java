/*
 * STAND-IN for the bank server, which can't be had here. It is not the real server: a small
 * working replacement so the ATM client can run. It starts an embedded ActiveMQ broker at the
 * INI's ServerUrl, answers the JSON requests on the INI's queue from the data in bank-data.json
 * (held in memory, changed for real, never saved), prints one line per message, prints the
 * one-time password as the SMS it stands for, and publishes the ATM's status on the INI's topic
 * every few seconds.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=BankServer
 */

import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.ini4j.Ini;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class BankServer implements MessageListener
{
    /** Where an account's list (as Customer reads it) holds its balance and today's totals. */
    static final int BALANCE = 2, WITHDRAWAL = 5, DAILY = 6;
    final String atmID, serverUrl, queueName, topicName;
    final JSONObject atms, customers, accounts;
    /** One-time passwords sent and not yet used, by NRIC. */
    final Map<String, String> otps = new HashMap<String, String>();
    /** NRICs of the customers logged in at an ATM. */
    final Set<String> sessions = new HashSet<String>();
    /** Every credit transfer carried out, bill payments included, as the ATM sent it. */
    final List<JSONObject> transfers = new ArrayList<JSONObject>();
    private int lastTransactionID = 0;
    private final SecureRandom random = new SecureRandom();
    private BrokerService broker;
    private Connection connection;
    private Session session;
    private MessageProducer replies;
    private ScheduledExecutorService publisher;

    public static void main(String[] args) throws Exception
    {
        BankServer server = new BankServer(new File(args.length > 0 ? args[0] : "ATM001.ini"));
        server.start();
        System.out.println("Bank server listening at " + server.serverUrl + " on queue " + server.queueName);
        Thread.currentThread().join();
    }

    public BankServer(File iniFile) throws Exception
    {
        Ini ini = new Ini(iniFile);
        atmID = ini.get("ATM Information", "ATMID");
        serverUrl = ini.get("ATM Information", "ServerUrl");
        queueName = ini.get("ATM Information", "ATMQueue");
        topicName = ini.get("ATM Information", "ATMTopic");
        JSONObject data = (JSONObject) new JSONParser().parse(
                new InputStreamReader(BankServer.class.getResourceAsStream("/bank-data.json"), "UTF-8"));
        atms = (JSONObject) data.get("atms");
        customers = (JSONObject) data.get("customers");
        accounts = (JSONObject) data.get("accounts");
    }

    /**
     * Starts the broker, the queue consumer and the status publisher; the data stays as it was, so
     * a server stopped and started again keeps its balances.
     */
    public void start() throws Exception
    {
        broker = new BrokerService();
        broker.setBrokerName("BankServer");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setUseShutdownHook(false);
        broker.addConnector(serverUrl);
        broker.start();
        connection = new ActiveMQConnectionFactory(serverUrl).createConnection();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        replies = session.createProducer(null);
        session.createConsumer(session.createQueue(queueName)).setMessageListener(this);
        final Session topicSession = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        final MessageProducer status = topicSession.createProducer(topicSession.createTopic(topicName));
        connection.start();
        publisher = Executors.newSingleThreadScheduledExecutor();
        publisher.scheduleAtFixedRate(new Runnable() {
            public void run() {
                try {
                    status.send(topicSession.createTextMessage(statusText()));
                } catch (Exception e) {
                    System.out.println("Status not published: " + e);
                }
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    public void stop() throws Exception
    {
        publisher.shutdownNow();
        publisher.awaitTermination(5, TimeUnit.SECONDS);
        connection.close();
        broker.stop();
        broker.waitUntilStopped();
    }

    synchronized String statusText()
    {
        JSONObject atm = (JSONObject) atms.get(atmID);
        return "Server online " + new SimpleDateFormat("HH:mm:ss").format(new Date())
                + ", ATM " + (atm == null ? "unknown" : atm.get("status"));
    }

    public void onMessage(Message message)
    {
        try
        {
            JSONObject request = (JSONObject) new JSONParser().parse(((TextMessage) message).getText());
            JSONObject reply = handle(request);
            if (message.getJMSReplyTo() != null)
            {
                replies.send(message.getJMSReplyTo(), session.createTextMessage(reply.toString()));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Carries out one request and returns the reply, whose serverResponse the line printed shows.
     */
    synchronized JSONObject handle(JSONObject request)
    {
        String operation = (String) request.get("operationName");
        String nric = (String) request.get("NRIC");
        JSONObject customer = nric == null ? null : (JSONObject) customers.get(nric);
        JSONObject atm = (JSONObject) atms.get(request.get("atmID"));
        JSONObject reply = new JSONObject();
        String result = "success";
        String detail = "";
        JSONArray dataLog = null;

        if ("InitializeATM".equals(operation))
        {
            if (atm == null)
            {
                result = "failure";
            }
            else
            {
                atm.put("status", "online");
                reply.put("location", atm.get("location"));
                reply.put("current10s", atm.get("current10s"));
                reply.put("current50s", atm.get("current50s"));
            }
        }
        else if ("TopupATM".equals(operation))
        {
            if (atm == null)
            {
                result = "failure";
            }
            else
            {
                detail = "from " + request.get("remaining10s") + " x10 and " + request.get("remaining50s") + " x50";
                atm.put("current10s", atm.get("capacity10s"));
                atm.put("current50s", atm.get("capacity50s"));
                reply.put("remainingBal10s", String.valueOf(atm.get("current10s")));
                reply.put("remainingBal50s", String.valueOf(atm.get("current50s")));
            }
        }
        else if ("UserLogin".equals(operation))
        {
            if (customer == null || !customer.get("PIN").equals(request.get("PIN")))
            {
                result = "failure";
            }
            else if (sessions.contains(nric))
            {
                result = "Duplicate";
            }
            else
            {
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(nric, otp);
                detail = "SMS to " + customer.get("mobile") + ": your one-time password is " + otp;
            }
        }
        else if ("Authentication".equals(operation))
        {
            String otp = otps.get(nric);
            if (customer == null || otp == null || !otp.equals(request.get("secondFactor")))
            {
                result = "failure";
            }
            else
            {
                otps.remove(nric);
                logIn(nric, customer, reply);
            }
        }
        else if ("ByPass".equals(operation))
        {
            if (customer == null || !customer.get("custID").equals(request.get("custID")))
            {
                result = "failure";
            }
            else
            {
                logIn(nric, customer, reply);
            }
        }
        else if ("UpdateCustInfo".equals(operation))
        {
            String newHP = (String) request.get("newHP");
            reply.put("transactionID", "T" + (++lastTransactionID));
            if (customer == null || newHP == null || !newHP.matches("[0-9]+"))
            {
                result = "failure";
            }
            else
            {
                customer.put("mobile", newHP);
                detail = "mobile " + newHP;
            }
        }
        else if ("CreditTransfer".equals(operation))
        {
            JSONArray from = (JSONArray) accounts.get(request.get("accountID"));
            JSONArray to = (JSONArray) accounts.get(request.get("targetAcctID"));
            BigDecimal amount = new BigDecimal((String) request.get("transferAmt"));
            if (from == null || to == null || field(from, BALANCE).compareTo(amount) < 0)
            {
                result = "refused";
            }
            else
            {
                add(from, BALANCE, amount.negate());
                add(to, BALANCE, amount);
                transfers.add(request);
            }
            detail = amount + " from " + request.get("accountID") + " to " + request.get("targetAcctID")
                    + " ref " + request.get("transRefNo");
        }
        else if ("CashWithdrawal".equals(operation))
        {
            JSONArray account = (JSONArray) accounts.get(request.get("accountID"));
            BigDecimal amount = new BigDecimal((String) request.get("withdrawalAmt"));
            if (account == null || field(account, BALANCE).compareTo(amount) < 0)
            {
                result = "refused";
            }
            else
            {
                add(account, BALANCE, amount.negate());
                add(account, WITHDRAWAL, amount);
                add(account, DAILY, amount);
            }
            detail = amount + " from " + request.get("accountID");
        }
        else if ("CustomerPreference".equals(operation) && customer != null)
        {
            customer.put("preferences", request.get("PreferenceList"));
            detail = String.valueOf(request.get("PreferenceList"));
        }
        else if ("UserLogout".equals(operation))
        {
            sessions.remove(nric);
        }
        else if ("UpdateATMOnlineStatus".equals(operation) && atm != null)
        {
            atm.put("status", "online");
            dataLog = (JSONArray) request.get("dataLog");
            detail = dataLog.size() + " logged message(s) follow";
        }
        else if ("UpdateATMOfflineStatus".equals(operation) && atm != null)
        {
            atm.put("status", "offline");
        }
        else
        {
            result = "failure";
        }
        reply.put("serverResponse", result);
        System.out.println(operation + " " + (nric == null ? "" : nric + " ") + "-> " + result + " " + detail);
        // Logged in failsafe mode: each is carried out as if it had just come
        for (int i = 0; dataLog != null && i < dataLog.size(); i++)
        {
            handle((JSONObject) dataLog.get(i));
        }
        return reply;
    }

    private static BigDecimal field(JSONArray account, int index)
    {
        return new BigDecimal((String) account.get(index));
    }

    private static void add(JSONArray account, int index, BigDecimal amount)
    {
        account.set(index, field(account, index).add(amount).toPlainString());
    }

    /**
     * Opens the customer's session and puts the customer's details in the reply, every list
     * element a String as Customer's setters read them.
     */
    private void logIn(String nric, JSONObject customer, JSONObject reply)
    {
        sessions.add(nric);
        JSONObject accountList = new JSONObject();
        for (Object accountID : (JSONArray) customer.get("accounts"))
        {
            accountList.put(accountID, accounts.get(accountID));
        }
        reply.put("custID", customer.get("custID"));
        reply.put("currentHP", customer.get("mobile"));
        reply.put("custName", customer.get("custName"));
        reply.put("AccountList", accountList);
        reply.put("BeneficiaryList", customer.get("beneficiaries"));
        reply.put("BillingOrgList", customer.get("billingOrgs"));
        reply.put("CustomerPreference", customer.get("preferences"));
    }
}
