/*
 * Helpers shared by the tests: one BankServer and one ATM_Client for the whole run, started lazily
 * by startAtm, with the window's private Swing fields reached by reflection through their field
 * names. Clicks, typing and selection run on the event dispatch thread through invokeAndWait, so
 * each returns only after the window has handled it. Reading text and visibility is done from the
 * calling thread. login takes the one-time password from the server's otps map instead of an SMS.
 */
import JMSController.JMSQueue;

import MainApp.ATM_Client;

import java.awt.Component;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * One stand-in bank server on loopback and one ATM window for the whole test run, as the program
 * has one: the window is driven through its own buttons and fields.
 */
class AtmTestSupport
{
    static final File INI = new File("ATM001.ini");
    /**
     * Deleted before the window starts so that an outstanding log from an earlier run does not
     * carry into this one.
     */
    static final File OUTSTANDING_LOG = new File("c:\\tBankATM\\ATMOutstandingTrns.log");
    static BankServer server;
    static ATM_Client window;

    /**
     * Synchronized, with the null check, so the server and window are created once. The server
     * starts first so that its broker is listening at the INI's ServerUrl when the window is
     * initialized.
     */
    static synchronized void startAtm() throws Exception
    {
        if (window != null)
        {
            return;
        }
        OUTSTANDING_LOG.delete();
        server = new BankServer(INI);
        server.start();
        window = newWindow();
        initialize(window, INI);
    }

    static ATM_Client newWindow() throws Exception
    {
        // The one-element array carries the window out of the lambda, which builds it on the event
        // dispatch thread.
        final ATM_Client[] created = new ATM_Client[1];
        SwingUtilities.invokeAndWait(() -> created[0] = new ATM_Client());
        return created[0];
    }

    /** Presses the file button and picks the INI in the file chooser. */
    static void initialize(ATM_Client atm, final File ini) throws Exception
    {
        set(atm, "fileChooser", new JFileChooser() {
            // This replaces the window's chooser: instead of opening a dialog, it selects the INI
            // and reports approval, so the button continues as if the file had been picked.
            public int showOpenDialog(Component parent) {
                setSelectedFile(ini);
                return APPROVE_OPTION;
            }
        });
        click(atm, "initializeFileChooserButton");
    }

    static <T> T get(ATM_Client atm, String name) throws Exception
    {
        // getDeclaredField finds only fields declared in ATM_Client itself. The unchecked cast
        // takes T from the caller's assignment, so a wrong type fails at the caller with
        // ClassCastException.
        Field field = ATM_Client.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(atm);
    }

    static <T> T get(String name) throws Exception
    {
        return get(window, name);
    }

    static void set(ATM_Client atm, String name, Object value) throws Exception
    {
        Field field = ATM_Client.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(atm, value);
    }

    static void click(ATM_Client atm, String button) throws Exception
    {
        final AbstractButton b = get(atm, button);
        // doClick(0) presses the button with no visible delay. Its listeners run inside
        // invokeAndWait, though any work they hand to other threads may still be running
        // afterwards.
        SwingUtilities.invokeAndWait(() -> b.doClick(0));
    }

    static void click(String button) throws Exception
    {
        click(window, button);
    }

    static void type(String field, final String text) throws Exception
    {
        final JTextComponent f = get(field);
        SwingUtilities.invokeAndWait(() -> f.setText(text));
    }

    /** Selects the first entry of the combo box that starts with the text. */
    static void select(String combo, final String start) throws Exception
    {
        final JComboBox box = get(combo);
        SwingUtilities.invokeAndWait(() -> {
            // The first entry whose text starts with the given prefix wins. The AssertionError
            // thrown when nothing matches reaches the caller wrapped in the
            // InvocationTargetException that invokeAndWait throws.
            for (int i = 0; i < box.getItemCount(); i++) {
                if (box.getItemAt(i).toString().startsWith(start)) {
                    box.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(start + " not in " + combo);
        });
    }

    static String text(ATM_Client atm, String name) throws Exception
    {
        Object component = get(atm, name);
        // Only labels and text components are handled; any other component fails the cast.
        return component instanceof JLabel ? ((JLabel) component).getText()
                : ((JTextComponent) component).getText();
    }

    static String text(String name) throws Exception
    {
        return text(window, name);
    }

    static boolean shown(String name) throws Exception
    {
        return ((Component) get(name)).isVisible();
    }

    static void firstFactor(String nric, String pin) throws Exception
    {
        type("NRIC", nric);
        type("PIN", pin);
        click("confirm_button");
    }

    /** Both factors, with the one-time password the server sent. */
    static void login(String nric, String pin) throws Exception
    {
        firstFactor(nric, pin);
        // The password is the one the server stored for this NRIC during the first factor; the
        // server removes it once authentication succeeds.
        type("secondFactor_OTP", server.otps.get(nric));
        click("secondFactorConfirmButton");
    }

    static String balanceAtServer(String accountID)
    {
        // handle is synchronized on the same server and rewrites balance strings on the JMS
        // thread, so the read locks the server too. Element 2 is the balance.
        synchronized (server)
        {
            return (String) ((JSONArray) server.accounts.get(accountID)).get(2);
        }
    }

    static JSONObject customerAtServer(String nric)
    {
        return (JSONObject) server.customers.get(nric);
    }

    /** Runs the steps while the server's queue can't be reached; the status topic still speaks. */
    static void whileQueueUnreachable(Steps steps) throws Exception
    {
        // Nothing listens on port 1, so queue connections fail. The finally block restores the
        // server's URL even when a step fails, so later tests can reach the queue.
        JMSQueue.setServerUrl("tcp://localhost:1");
        try
        {
            steps.run();
        }
        finally
        {
            JMSQueue.setServerUrl(server.serverUrl);
        }
    }

    interface Steps
    {
        void run() throws Exception;
    }

    /** Waits up to 30 seconds for what the server does with a one-way message. */
    static void await(Callable<Boolean> condition) throws Exception
    {
        // The condition is polled every 50 ms until a 30-second deadline. Exceptions from the
        // condition propagate at once.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call())
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(50);
        }
    }
}
