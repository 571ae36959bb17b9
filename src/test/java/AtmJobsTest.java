/*
 * Drives each ATM function end to end by naming the client window's components to the helpers
 * inherited from AtmTestSupport. It checks both the screen and the bank server's recorded state:
 * sessions, OTPs, transfers, ATM records and balances. Several tests make the queue unreachable or
 * stop the server to exercise failsafe mode. In that mode messages go to the outstanding log while
 * LoggingController.loggingEnabled is true, and JMSUpdateStatusListener delivers them once the
 * server publishes again. Customer and ATM hold static state for the whole JVM, so tests wait for
 * recovery and log out to leave that state usable by the next test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controller.ByPassController;
import Controller.LoggingController;

import JMSController.JMSUpdateStatusListener;

import MainApp.ATM_Client;

import com.github.sarxos.webcam.Webcam;

import dorviTor.ATM;
import dorviTor.Customer;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.simple.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job of the ATM, through the window's own buttons and fields against the
 * stand-in bank server.
 */
class AtmJobsTest extends AtmTestSupport
{
    /**
     * Runs before every test so each one begins on the login screen with no customer loaded,
     * whatever the previous test left behind.
     */
    @BeforeEach
    void backToLogin() throws Exception
    {
        startAtm();
        click("logout");
    }

    @Test
    void initializeShowsIdAndLocationOrRefusesAnUnknownAtm(@TempDir File dir) throws Exception
    {
        // The window started in setup must show the known ATM and rest on the first-factor screen.
        assertEquals("ATM ID: ATM001  Location: Orchard Road", window.getTitle());
        assertTrue(shown("firstFactorLogin"));

        File unknown = new File(dir, "unknown.ini");
        // A copy of the INI with only the ATM id changed, so a second initialisation fails on the
        // id alone.
        Files.writeString(unknown.toPath(), Files.readString(INI.toPath()).replace("ATM001", "ATM999"));
        ATM_Client other = newWindow();
        initialize(other, unknown);
        assertEquals("Error in initializing the ATM", text(other, "errMsgInitializeATM"));
        // The failed initialisation must not overwrite the static ATM id the first window relies
        // on.
        assertEquals("ATM001", ATM.getAtmID());
    }

    @Test
    void firstFactorLoginOpensTheOtpScreenOrSaysWhy() throws Exception
    {
        // A wrong PIN is refused first. The right PIN then makes the server store an OTP for the
        // NRIC, which later tests read back.
        firstFactor("S1234567A", "999999");
        assertEquals("PIN is incorrect. Please try again.", text("errMsgFirstFactorForLogin"));

        firstFactor("S1234567A", "123456");
        assertTrue(shown("secondFactorLogin"));
        assertTrue(server.otps.containsKey("S1234567A"));

        // Adding the NRIC to the server's sessions makes that customer look logged in elsewhere.
        // The finally removes it so later tests can log in as that customer.
        server.sessions.add("S1111111C");
        try
        {
            firstFactor("S1111111C", "111111");
            assertEquals("Your account is currently being used.", text("errMsgFirstFactorForLogin"));
        }
        finally
        {
            server.sessions.remove("S1111111C");
        }
    }

    @Test
    void barcodeButtonReadsTheNricFromAQrCode() throws Exception
    {
        // The driver yields frames carrying a QR code with this text. WebcamQRCode decodes it on
        // its daemon thread, polling every 100 ms, and closes itself, so await polls until the
        // field changes.
        Webcam.setDriver(new QRCodeWebcam("S1111111C"));
        click("barcodeScanButton");
        await(() -> "S1111111C".equals(text("NRIC")));

        // With null the camera is expected to give no readable code, so only a manual close ends
        // the scan.
        Webcam.setDriver(new QRCodeWebcam(null));
        click("barcodeScanButton");
        final JFrame camera = get("window");
        // invokeAndWait returns only after the close has been handled on the event thread, so the
        // assertion sees its result.
        SwingUtilities.invokeAndWait(() -> camera.dispatchEvent(new WindowEvent(camera, WindowEvent.WINDOW_CLOSING)));
        assertEquals("Invalid", text("NRIC"));
    }

    @Test
    void secondFactorLoginOpensTheMainMenuOrSaysWhy() throws Exception
    {
        firstFactor("S1234567A", "123456");
        type("secondFactor_OTP", "not-the-otp");
        click("secondFactorConfirmButton");
        assertEquals("OTP is incorrect. Please try again.", text("errMsgSecondFactorLogin"));

        // The real OTP comes from the server's record. Submitting it opens the main menu and
        // registers a session.
        type("secondFactor_OTP", server.otps.get("S1234567A"));
        click("secondFactorConfirmButton");
        assertTrue(shown("mainMenuPanel"));
        assertEquals("Tan Mei Ling", text("customerFullName"));
        assertTrue(server.sessions.contains("S1234567A"));

        click("logout");
        // This customer has no current or savings account, so the menu shows the notice instead of
        // an account list.
        login("S7654321B", "654321");
        assertEquals("You do not have any Current and Savings Account.", text("noBorAmsg"));
    }

    @Test
    void byPassLoadsTheCustomerWithTheCustomerId() throws Exception
    {
        firstFactor("S1111111C", "111111");
        // Bypass is refused for one custID and accepted for another. The accepted call reloads the
        // static Customer, including its CASA list.
        assertEquals("invalid custID", ByPassController.executeByPass("C1001"));
        assertEquals("success", ByPassController.executeByPass("C3001"));
        assertEquals("Nur Aisyah", Customer.getFullName());
        assertEquals("3001001", Customer.getCASAAccountList().get(0).getAccountId());
    }

    @Test
    void goBackReturnsToTheFirstFactorWithFieldsCleared() throws Exception
    {
        firstFactor("S1234567A", "123456");
        click("goBackButton");
        assertTrue(shown("firstFactorLogin"));
        assertFalse(shown("secondFactorLogin"));
        // Going back must clear both credentials, not just switch screens.
        assertEquals("", text("NRIC"));
        assertEquals("", text("PIN"));
    }

    @Test
    void withdrawalDispensesNotesAndReducesBalanceAndVault() throws Exception
    {
        login("S1234567A", "123456");
        BigDecimal before = new BigDecimal(balanceAtServer("1001002"));
        int tens = ATM.getNumOf10Notes();
        int fifties = ATM.getNumOf50Notes();

        // notesFor(80) takes min(80/50, fifties in vault) = 1 fifty, leaving 30, which is three
        // tens. The result [3, 1] is what the next assertions expect, as long as the vault holds
        // at least that many notes.
        click("eighty");
        select("acctListForWithdraw", "1001002");
        click("confirmButtonForWithdrawAcctSelection");

        assertEquals("Transaction Successful!", text("WtihdrawalStatus"));
        assertEquals("3", text("noOf10DollarNotes"));
        assertEquals("1", text("noOf50DollarsNotes"));
        // The screen balance and the vault drop at once. The server's copy changes only after the
        // one-way queue message is handled, hence the await below.
        assertEquals(before.subtract(new BigDecimal(80)), new BigDecimal(text("AccountBalance")));
        assertEquals(tens - 3, ATM.getNumOf10Notes());
        assertEquals(fifties - 1, ATM.getNumOf50Notes());
        String after = before.subtract(new BigDecimal(80)).toPlainString();
        await(() -> balanceAtServer("1001002").equals(after));
    }

    @Test
    void balanceInquiryShowsBalanceProductAndRemainingLimit() throws Exception
    {
        login("S1234567A", "123456");
        click("balanceInquiry_Button");
        // Picking 1001003 first makes the pick of 1001001 a change of selection.
        select("AccountInquiryListing", "1001003");
        select("AccountInquiryListing", "1001001");
        assertEquals(balanceAtServer("1001001"), text("DisplayBalance_BalanceInquiry"));
        assertEquals("Savings Account", text("DisplayAcctProductName"));
        assertEquals("SGD", text("DisplayCurrency_BalanceInquiry"));
        double daily = Customer.findAccountByAccountId("1001001").getDailyTransaction();
        // The remaining limit is shown as a double string: 2000.0 minus a daily total of 80.0
        // reads "1920.0".
        assertEquals(String.valueOf(2000.0 - daily), text("DailyRemaning"));
    }

    @Test
    void fundTransferMovesMoneyAtTheAtmAndTheServer() throws Exception
    {
        login("S1111111C", "111111");
        String from = balanceAtServer("3001001");
        String to = balanceAtServer("1001001");

        click("fundTransfer_Button");
        select("accountDropdownListForFundTranfer", "3001001");
        select("accountToTransferDropdown", "1001001");
        // An empty amount is refused before the double-check screen.
        type("amountToTransfer", "");
        click("confirmButtonForFundTranferAcctSeceltion");
        assertEquals("Fund Transfer information is incomplete.", text("resultInfo"));

        // An amount above the balance passes the first screen and is refused at the double check.
        type("amountToTransfer", "100000");
        click("confirmButtonForFundTranferAcctSeceltion");
        click("confirmButtonForFundTranferDoubleCheck");
        assertEquals("The amount to be transferred exceeds your account balance.", text("resultInfo1"));

        type("amountToTransfer", "25.50");
        click("confirmButtonForFundTranferAcctSeceltion");
        click("confirmButtonForFundTranferDoubleCheck");
        assertEquals("Transaction Successful.", text("resultInfo"));
        // BigDecimal keeps the larger scale, so "500" minus "25.50" gives "474.50", matching the
        // string Account.updateBalance stores.
        String fromAfter = new BigDecimal(from).subtract(new BigDecimal("25.50")).toPlainString();
        assertEquals(fromAfter, Customer.findAccountByAccountId("3001001").getBalance());
        String toAfter = new BigDecimal(to).add(new BigDecimal("25.50")).toPlainString();
        await(() -> balanceAtServer("3001001").equals(fromAfter) && balanceAtServer("1001001").equals(toAfter));
    }

    @Test
    void billPaymentIsRecordedWithItsReference() throws Exception
    {
        login("S1234567A", "123456");
        // An empty reference makes the payment incomplete.
        billToPay("42", "");
        assertEquals("Information for bill payment is incomplete.", text("paymentResult"));

        billToPay("42", "INV-2026-12");
        click("confirmButtonForBillPaymentDoubleCheck1");
        assertEquals("Transaction Successful!", text("paymentResult"));
        // The transfer record must carry the reference, target account and amount exactly as
        // typed.
        await(() -> server.transfers.stream().anyMatch(t -> "INV-2026-12".equals(t.get("transRefNo"))
                && "9001001".equals(t.get("targetAcctID")) && "42".equals(t.get("transferAmt"))));

        // A payment the queue can't take is logged, reported done and handed over on recovery
        String balance = Customer.findAccountByAccountId("1001001").getBalance();
        // Here the send fails. The client logs the payment, still reports success and deducts the
        // balance locally. It then delivers the log once the listener hears the server, which
        // turns logging off.
        billToPay("7", "INV-2026-12-LOGGED");
        whileQueueUnreachable(() -> click("confirmButtonForBillPaymentDoubleCheck1"));
        assertEquals("Transaction Successful!", text("paymentResult"));
        assertEquals(new BigDecimal(balance).subtract(new BigDecimal(7)).toPlainString(),
                Customer.findAccountByAccountId("1001001").getBalance());
        await(() -> !LoggingController.loggingEnabled);
        await(() -> server.transfers.stream().anyMatch(t -> "INV-2026-12-LOGGED".equals(t.get("transRefNo"))));
    }

    /**
     * Fills the bill screen up to its first confirmation. Callers click the double-check button
     * themselves.
     */
    private void billToPay(String amount, String reference) throws Exception
    {
        click("billPayment_Button");
        select("BillOrgList_BillPayment", "SP Services");
        select("AccountListing_BillPayment", "1001001");
        type("amountToPay", amount);
        type("BillingReferenceField", reference);
        click("confirmButtonForBillPayment");
    }

    @Test
    void mobileNumberUpdateReachesTheServer() throws Exception
    {
        login("S1111111C", "111111");
        click("customerInfoUpdate_Button");
        click("updatePhoneNumButton");
        // The field opens filled with the mobile number the server holds.
        assertEquals("81112222", text("phoneNumTextField"));

        type("phoneNumTextField", "8111abcd");
        click("confirmButtonForUpdateInfo");
        assertEquals("Please enter a valid mobile number and try again.", text("updateResult"));

        type("phoneNumTextField", "6599990000");
        // Unlike the bill payment, a failed send here is reported as a failure rather than logged.
        whileQueueUnreachable(() -> click("confirmButtonForUpdateInfo"));
        assertEquals("We are sorry, your mobile number update was unsuccessful.", text("updateResult"));

        type("phoneNumTextField", "6587654321");
        click("confirmButtonForUpdateInfo");
        assertEquals("Your Mobile Number Has Been Updated Succesfully!", text("updateResult"));
        assertEquals("6587654321", customerAtServer("S1111111C").get("mobile"));
    }

    @Test
    void alertPreferenceIsUpdatedOrAdded() throws Exception
    {
        login("S1234567A", "123456");
        int before = Customer.getAccountPrefList().size();
        click("customerInfoUpdate_Button");
        click("updatePreferenceButton");
        // This account already has a preference, so confirming changes it and the list size stays
        // the same.
        select("acctListForPreference", "1001001");
        type("dailyLimitTextfield", "800");
        ((javax.swing.JCheckBox) get("viaSMS")).setSelected(true);
        click("confirmButtonForPreference");
        assertEquals(before, Customer.getAccountPrefList().size());

        click("updatePreferenceButton");
        // A second account gets a new entry, so the server's list grows by one.
        select("acctListForPreference", "1001002");
        type("dailyLimitTextfield", "300");
        click("confirmButtonForPreference");
        assertEquals("You have successfully update preference with us!", text("updateResult"));
        await(() -> {
            List<List<String>> prefs = (List<List<String>>) customerAtServer("S1234567A").get("preferences");
            // The indexes follow AccountPref's field order: 0 is the account, 2 the amount, 4 the
            // SMS flag.
            return prefs.size() == before + 1 && prefs.stream().anyMatch(p -> p.get(0).equals("1001001")
                    && p.get(2).equals("800") && p.get(4).equals("true"));
        });

        click("updatePreferenceButton");
        select("acctListForPreference", "1001002");
        // A preference that cannot reach the queue is reported as failed.
        whileQueueUnreachable(() -> click("confirmButtonForPreference"));
        assertEquals("Sorry, your preference update was unsuccessful.", text("updateResult"));
    }

    @Test
    void logoutClearsTheCustomerAndEndsTheSession() throws Exception
    {
        login("S1111111C", "111111");
        click("logout");
        assertTrue(shown("firstFactorLogin"));
        assertFalse(shown("mainMenuPanel"));
        // Logout clears the static customer at once. The server drops the session later, hence the
        // await.
        assertNull(Customer.getCustID());
        await(() -> !server.sessions.contains("S1111111C"));
    }

    @Test
    void adminTopUpFillsTheVault() throws Exception
    {
        // These admin credentials open the admin panel instead of the OTP screen. The first top-up
        // attempt fails while the queue is unreachable.
        firstFactor("001", "234567");
        assertTrue(shown("adminPanel"));
        whileQueueUnreachable(() -> click("confirm_buttonForAdminPanel"));
        assertEquals("Top-up Unsuccessful. Please Contact Central Administrator.", text("TopupStatus"));
        click("confirm_buttonForAdminPanel");
        assertEquals("Top-up Successful!", text("TopupStatus"));
        // After a successful top-up, the vault counts are the values the server sent back.
        assertEquals(500, ATM.getNumOf10Notes());
        assertEquals(200, ATM.getNumOf50Notes());
        click("OnsiteAdmin_Logout");
        assertTrue(shown("firstFactorLogin"));
        assertFalse(shown("adminPanel"));
    }

    @Test
    void closingTheWindowLogsOutAndTakesTheAtmOffline() throws Exception
    {
        login("S1111111C", "111111");
        // Each listener's windowClosing is called directly, which runs the close handling through
        // the listeners without going through the event queue.
        for (WindowListener listener : window.getWindowListeners())
        {
            listener.windowClosing(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
        }
        JSONObject atm = (JSONObject) server.atms.get("ATM001");
        await(() -> !server.sessions.contains("S1111111C") && "offline".equals(atm.get("status")));
    }

    @Test
    void failsafeLogsWhileTheServerIsDownAndDeliversOnceOnRecovery() throws Exception
    {
        login("S1111111C", "111111");
        String from = balanceAtServer("3001001");
        int transfers = server.transfers.size();
        // With the server down, the transfer is logged and reported successful, and the logout is
        // written to the outstanding log too. A new login is refused while the services are
        // unavailable.
        server.stop();
        try
        {
            click("fundTransfer_Button");
            select("accountDropdownListForFundTranfer", "3001001");
            select("accountToTransferDropdown", "1001001");
            type("amountToTransfer", "10");
            click("confirmButtonForFundTranferAcctSeceltion");
            click("confirmButtonForFundTranferDoubleCheck");
            assertEquals("Transaction Successful.", text("resultInfo"));
            assertTrue(LoggingController.loggingEnabled);
            click("logout");
            assertTrue(Files.readString(OUTSTANDING_LOG.toPath()).contains("UserLogout"));

            firstFactor("S1111111C", "111111");
            assertEquals("ATM Services not available.", text("errMsgFirstFactorForLogin"));
        }
        finally
        {
            // Restarting in finally gives later tests a server even when an assertion above fails.
            server.start();
        }
        await(() -> !LoggingController.loggingEnabled && !server.sessions.contains("S1111111C"));
        String after = new BigDecimal(from).subtract(BigDecimal.TEN).toPlainString();
        await(() -> balanceAtServer("3001001").equals(after));
        // After recovery, waiting three seconds and checking again confirms the log was delivered
        // only once: one deduction of 10 and exactly one new transfer.
        Thread.sleep(3000);
        assertEquals(after, balanceAtServer("3001001"));
        assertEquals(transfers + 1, server.transfers.size());
        login("S1111111C", "111111");
        assertTrue(shown("mainMenuPanel"));
    }

    @Test
    void mouseOverTheNricShowsTheServersStatus() throws Exception
    {
        // Waits until the topic listener has stored at least one published status.
        await(() -> JMSUpdateStatusListener.atmStatus != null);
        final JTextField nric = get("NRIC");
        // A mouse move at (5, 5) inside the field triggers the hover message.
        SwingUtilities.invokeAndWait(() -> nric.dispatchEvent(
                new MouseEvent(nric, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, 5, 5, 0, false)));
        assertTrue(text("errMsgFirstFactorForLogin").startsWith("Server online "));
    }

    @Test
    void customerInfoChecksTheConnection() throws Exception
    {
        login("S1234567A", "123456");
        JSONObject atm = (JSONObject) server.atms.get("ATM001");
        synchronized (server)
        {
            // The ATM is marked offline at the server. Opening customer info must bring it back
            // online, which shows the screen checks the connection.
            atm.put("status", "offline");
        }
        click("customerInfoUpdate_Button");
        await(() -> "online".equals(atm.get("status")));
        assertFalse(shown("InfoServiceNotAvailable"));

        server.stop();
        try
        {
            click("customerInfoUpdate_Button");
            // With the server stopped, the customer info screen shows the unavailable notice
            // instead.
            assertTrue(shown("InfoServiceNotAvailable"));
            assertEquals("This Service Is Currently Not Available.", text("InfoServiceNotAvailable"));
        }
        finally
        {
            server.start();
        }
        // Waits for failsafe mode to end so later tests start with logging off.
        await(() -> !LoggingController.loggingEnabled);
    }
}
