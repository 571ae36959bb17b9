package JMSController;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * Listens to the status the bank server publishes on the ATM's topic.
 *
 */
public class JMSTopicSubscriber 
{
    /**
     * The failover transport reconnects by itself, so the ATM keeps hearing the server once it is
     * back after an outage.
     */
    public JMSTopicSubscriber(String serverUrl, String topic) throws JMSException
    {
        // Waits at most 5000 ms between reconnect attempts.
        Connection connection = new ActiveMQConnectionFactory(
                "failover:(" + serverUrl + ")?maxReconnectDelay=5000").createConnection();
        // The listener is set before start, so no message can be delivered without it. The
        // connection is kept open for the rest of the run.
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        session.createConsumer(session.createTopic(topic)).setMessageListener(new JMSUpdateStatusListener());
        connection.start();
    }
}
