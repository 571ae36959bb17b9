package JMSController;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TemporaryQueue;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Sends the ATM's JSON messages to the bank server's queue named in the INI file.
 *
 */
public class JMSQueue 
{
    /**
     * How long a request waits for the server's reply, in milliseconds.
     */
    private static final long REPLY_TIMEOUT = 15000;
    /**
     * Set from the INI before the first send; shared by every caller.
     */
    private static String serverUrl;
    private static String queueName;

    public static void setServerUrl(String url)
    {
        serverUrl = url;
    }

    public static void setQueueName(String name)
    {
        queueName = name;
    }

    /**
     * Send a request and wait for the reply
     *
     * @return the reply's text, or null when none comes in time
     * @throws JMSException when the broker can't be reached
     */
    public static String JMSRRQueue(String request) throws JMSException
    {
        // Each call opens its own connection; the finally block closes it on reply, timeout or
        // exception alike.
        Connection connection = new ActiveMQConnectionFactory(serverUrl).createConnection();
        try
        {
            // A connection must be started before its consumers receive anything; the one-way send
            // below doesn't need it.
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            // The temporary queue lives only as long as this connection, so a reply arriving after
            // close is lost.
            TemporaryQueue replyQueue = session.createTemporaryQueue();
            TextMessage message = session.createTextMessage(request);
            message.setJMSReplyTo(replyQueue);
            session.createProducer(session.createQueue(queueName)).send(message);
            // Blocks up to 15 seconds; receive returns null on timeout.
            Message reply = session.createConsumer(replyQueue).receive(REPLY_TIMEOUT);
            // The reply must be a TextMessage; any other type throws ClassCastException.
            return reply == null ? null : ((TextMessage) reply).getText();
        }
        finally
        {
            connection.close();
        }
    }

    /**
     * Send a message one way
     *
     * @throws JMSException when the broker can't be reached
     */
    public static void JMSQueue(String request) throws JMSException
    {
        Connection connection = new ActiveMQConnectionFactory(serverUrl).createConnection();
        try
        {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer(session.createQueue(queueName));
            producer.send(session.createTextMessage(request));
        }
        finally
        {
            connection.close();
        }
    }
}
