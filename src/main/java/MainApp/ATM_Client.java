/*
 * Runs a Swing ATM front end in one fixed-size window. It starts on an INI-file setup screen, then
 * moves through NRIC/PIN login and a one-time-password step to a main menu offering cash
 * withdrawal, balance inquiry, fund transfer, bill payment and customer-info updates; there is
 * also an on-site cash top-up screen. Every screen is a panel built once in initComponents and
 * switched with setVisible, so each handler hides the panels it does not want and shows the one it
 * does. Handlers read the current customer through static Customer calls, pass user input to
 * controller classes, and choose the next panel by comparing the controller's string reply, such
 * as "success" or "successful". The static uiStartTime and uiEndTime stamps mark when a task
 * starts and when the user confirms it, and the phone-update path also files a process end time
 * per server key.
 */
package MainApp;
import Controller.ATMController;
import Controller.BillPaymentController;
import Controller.ByPassController;
import Controller.ExitController;
import Controller.FundTransferController;
import Controller.LoggingController;
import Controller.LoginController;
import Controller.LogoutController;
import Controller.PreferenceController;
import Controller.UpdateInfoController;
import Controller.WebcamQRCode;
import Controller.WithdrawalController;

import JMSController.JMSUpdateStatusListener;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.AccountPref;
import dorviTor.Beneficiary;
import dorviTor.BillingOrg;
import dorviTor.Customer;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The frame owns every widget as a field. Handlers pass state between screens by reading labels
 * and combo boxes that an earlier handler filled: the chosen amount sits in hiddenWithdrawAmount
 * and the chosen account in accountChoosen. Panels that share one spot on screen are told apart
 * only by visibility, so a handler that shows one panel must also hide its neighbours, or they are
 * painted over each other.
 */
public class ATM_Client extends javax.swing.JFrame {

    
    // date
    DateFormat dateFormat;
    
    // timing values shared across the client
    public static String uiStartTime;
    /**
     * Stamped when the user confirms an action: first-factor login, OTP, withdrawal, transfer,
     * bill payment, phone update, preference update. On logout it is set to the same instant as
     * uiStartTime. Both fields are public and static, so every frame shares them and any class can
     * read them without a reference to the frame.
     */
    public static String uiEndTime;
    /**
     * Written only by the phone-number update handler, right after UpdateInfoController replies.
     * The same value is then filed in processEndTimeHash under the key taken from that reply.
     */
    public static String processEndTime;
    /**
     * Raw map from a reply key to a process end time. It is static but re-created in the
     * constructor, so building another frame discards the entries collected by the previous one.
     */
    public static HashMap processEndTimeHash;
    
    // webcam QR code scanner window, null until opened
    WebcamQRCode window = null;
    
    /**
     * Replaced with Calendar.getInstance() before every timestamp. A Calendar holds the moment it
     * was created, so formatting an old instance would repeat a stale time.
     */
    Calendar cal;
    
    /**
     * Builds every widget first, because the visibility calls below need the fields to exist. It
     * then leaves only the INI-file screen showing. The formatter writes year-month-day and
     * 24-hour time down to milliseconds, so two stamps taken a few milliseconds apart still
     * differ.
     */
    public ATM_Client() {
        initComponents();
                
        // set first panel to visible
        initializePanel.setVisible(true);
        // ProcessingPanel is the last card added. It stays hidden until a handler wraps a slow
        // step with it.
        ProcessingPanel.setVisible(false);
        cal = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // initialize HashMap
        processEndTimeHash = new HashMap();
    }

    /**
     * Creates every widget, sets fonts, colours and icons, connects each listener to its handler
     * method, and places components with absolute coordinates or GroupLayout groups. Handlers use
     * these fields without null checks, so this must run first. Icons load through getResource
     * from /atm_client/img on the classpath; if an image is missing, getResource returns null and
     * the ImageIcon constructor throws during startup.
     */
    private void initComponents() {

        // Kept as a field, so the directory last browsed stays in place between clicks of the
        // initialize button. The INI filter is set again on each click.
        fileChooser = new javax.swing.JFileChooser();
        jInternalFrame1 = new javax.swing.JInternalFrame();
        initializePanel = new javax.swing.JPanel();
        infoForInitializeATM = new javax.swing.JLabel();
        initializeFileChooserButton = new javax.swing.JButton();
        errMsgInitializeATM = new javax.swing.JLabel();
        infoForInitializeATM1 = new javax.swing.JLabel();
        firstFactorLogin = new javax.swing.JPanel();
        errMsgFirstFactor = new javax.swing.JPanel();
        errMsgFirstFactorForLogin = new javax.swing.JLabel();
        barcodeScanButton = new javax.swing.JButton();
        NRIC = new javax.swing.JTextField();
        PIN = new javax.swing.JPasswordField();
        confirm_button = new javax.swing.JButton();
        labelForNRIC = new javax.swing.JLabel();
        labelForPIN = new javax.swing.JLabel();
        background_image = new javax.swing.JLabel();
        secondFactorLogin = new javax.swing.JPanel();
        bypassbutton = new javax.swing.JButton();
        errMsgSecondFactorLogin = new javax.swing.JLabel();
        secondFactor_OTP = new javax.swing.JPasswordField();
        labelForNRIC1 = new javax.swing.JLabel();
        goBackButton = new javax.swing.JButton();
        secondFactorConfirmButton = new javax.swing.JButton();
        secondFactorLoginBackground1 = new javax.swing.JLabel();
        mainMenuPanel = new javax.swing.JPanel();
        cashWithdraw_Button = new javax.swing.JButton();
        balanceInquiry_Button = new javax.swing.JButton();
        fundTransfer_Button = new javax.swing.JButton();
        billPayment_Button = new javax.swing.JButton();
        customerInfoUpdate_Button = new javax.swing.JButton();
        withdraw_content = new javax.swing.JPanel();
        withdrawAcctSelection = new javax.swing.JPanel();
        confirmButtonForWithdrawAcctSelection = new javax.swing.JButton();
        infoAcctForWithdraw = new javax.swing.JLabel();
        acctListForWithdraw = new javax.swing.JComboBox<>();
        amountSelected = new javax.swing.JPanel();
        InfoForAmtSelected = new javax.swing.JLabel();
        amtSelected = new javax.swing.JLabel();
        amtSelectedType = new javax.swing.JLabel();
        enterAmountPanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        InfoForWithdrawAmtEnter = new javax.swing.JLabel();
        enterAmount = new javax.swing.JTextField();
        withdrawResult = new javax.swing.JPanel();
        noOf10DollarNotes = new javax.swing.JLabel();
        noOf50DollarsNotes = new javax.swing.JLabel();
        AccountBalance = new javax.swing.JLabel();
        WtihdrawalStatus = new javax.swing.JLabel();
        WtihdrawalStatus1 = new javax.swing.JLabel();
        noOf10DollarNotesInfo = new javax.swing.JLabel();
        noOf10DollarNotesInfo1 = new javax.swing.JLabel();
        InfoBalance = new javax.swing.JLabel();
        tenDollarsButton = new javax.swing.JButton();
        fiftyDollarsButton = new javax.swing.JButton();
        withdraw_AmountSelection = new javax.swing.JPanel();
        fifty = new javax.swing.JButton();
        eighty = new javax.swing.JButton();
        onehundred = new javax.swing.JButton();
        twohundred = new javax.swing.JButton();
        fivehundred = new javax.swing.JButton();
        Others = new javax.swing.JButton();
        InfoForAmtSelection = new javax.swing.JLabel();
        hiddenAmountPanel = new javax.swing.JPanel();
        hiddenWithdrawAmount = new javax.swing.JLabel();
        updateInfo_content = new javax.swing.JPanel();
        selectServicePanel = new javax.swing.JPanel();
        updatePhoneNumButton = new javax.swing.JButton();
        updatePreferenceButton = new javax.swing.JButton();
        infoForSelectService = new javax.swing.JLabel();
        InfoServiceNotAvailable = new javax.swing.JLabel();
        undateInfoResult = new javax.swing.JPanel();
        updateResult = new javax.swing.JLabel();
        phoneNumUpdatePanel = new javax.swing.JPanel();
        areaCode = new javax.swing.JLabel();
        phoneNum = new javax.swing.JLabel();
        phoneNumTextField = new javax.swing.JTextField();
        confirmButtonForUpdateInfo = new javax.swing.JButton();
        updatePreferencePanel = new javax.swing.JPanel();
        labelForCurrencyType = new javax.swing.JLabel();
        acctListForPreference = new javax.swing.JComboBox<>();
        lableForAcctListPre = new javax.swing.JLabel();
        lableForAcctListPre1 = new javax.swing.JLabel();
        lableForAcctListPre3 = new javax.swing.JLabel();
        lableForAcctListPre5 = new javax.swing.JLabel();
        lableForAcctListPre6 = new javax.swing.JLabel();
        dailyLimitTextfield = new javax.swing.JTextField();
        viaEmail = new javax.swing.JCheckBox();
        viaSMS = new javax.swing.JCheckBox();
        confirmButtonForPreference = new javax.swing.JButton();
        preferencePolicy = new javax.swing.JPanel();
        policy = new javax.swing.JLabel();
        Agree = new javax.swing.JButton();
        Disagree = new javax.swing.JButton();
        balanceInquiryPanel = new javax.swing.JPanel();
        AccountInquiryListing = new javax.swing.JComboBox<>();
        DisplayAccountNo_BalanceInquiry = new javax.swing.JLabel();
        DisplayCurrency_BalanceInquiry = new javax.swing.JLabel();
        DisplayBalance_BalanceInquiry = new javax.swing.JLabel();
        titleBalance = new javax.swing.JLabel();
        titleProduct = new javax.swing.JLabel();
        DisplayAcctProductName = new javax.swing.JLabel();
        noAccountMsg = new javax.swing.JLabel();
        InfoForWithdrawAmtEnter2 = new javax.swing.JLabel();
        titleDailyRemaning = new javax.swing.JLabel();
        DailyRemaning = new javax.swing.JLabel();
        DisplayCurrency_BalanceInquiry1 = new javax.swing.JLabel();
        fundTransferPanel = new javax.swing.JPanel();
        accountSelectionPanelForTransfer = new javax.swing.JPanel();
        sgdForFundTransfer = new javax.swing.JLabel();
        accountDropdownListForFundTranfer = new javax.swing.JComboBox<>();
        confirmButtonForFundTranferAcctSeceltion = new javax.swing.JButton();
        infoForAccountTransfer = new javax.swing.JLabel();
        amountToTransfer = new javax.swing.JTextField();
        infoForAmountToTransfer = new javax.swing.JLabel();
        noBeneficiaryError = new javax.swing.JPanel();
        noBeneficiaryErrorMsg = new javax.swing.JLabel();
        accountToTransferDropdown = new javax.swing.JComboBox<>();
        infoForFundTranfer1 = new javax.swing.JLabel();
        noAccountError1 = new javax.swing.JLabel();
        doubleCheckPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        infoAboutTransfer = new javax.swing.JLabel();
        confirmButtonForFundTranferDoubleCheck = new javax.swing.JButton();
        infoToAccountNo = new javax.swing.JLabel();
        amountToTransferForCheck = new javax.swing.JLabel();
        infoFromAccountNum = new javax.swing.JLabel();
        accountChoosen = new javax.swing.JLabel();
        accountToTransferForCheck = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        transferResultPanel = new javax.swing.JPanel();
        resultInfo = new javax.swing.JLabel();
        resultInfo1 = new javax.swing.JLabel();
        billPaymentPanel = new javax.swing.JPanel();
        orgAndAcctSelectionPanel = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        AccountListing_BillPayment = new javax.swing.JComboBox<>();
        BillOrgList_BillPayment = new javax.swing.JComboBox<>();
        confirmButtonForBillPayment = new javax.swing.JButton();
        amountToPay = new javax.swing.JTextField();
        infoForOrg = new javax.swing.JLabel();
        infoForAcct = new javax.swing.JLabel();
        infoForAmount = new javax.swing.JLabel();
        billingReferenceLabel = new javax.swing.JLabel();
        BillingReferenceField = new javax.swing.JTextField();
        doubleCheckForPayBill = new javax.swing.JPanel();
        orgToPayForDoubleCheck = new javax.swing.JLabel();
        amountToPayForDoubleCheck = new javax.swing.JLabel();
        accountChoosenForBillPayment = new javax.swing.JLabel();
        confirmButtonForBillPaymentDoubleCheck1 = new javax.swing.JButton();
        infoAboutPayAmount = new javax.swing.JLabel();
        infoToPayOrg = new javax.swing.JLabel();
        infoFromAccountNum1 = new javax.swing.JLabel();
        BillingReferenceLabel = new javax.swing.JLabel();
        BillingReferenceForCheck = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        resultOfPayBill = new javax.swing.JPanel();
        paymentResult = new javax.swing.JLabel();
        paymentResult1 = new javax.swing.JLabel();
        noBorAPanel = new javax.swing.JPanel();
        noBorAmsg = new javax.swing.JLabel();
        logout = new javax.swing.JButton();
        welcomeText = new javax.swing.JLabel();
        customerFullName = new javax.swing.JLabel();
        backgroundimage = new javax.swing.JLabel();
        adminPanel = new javax.swing.JPanel();
        OnSiteTopup_ResultPanel = new javax.swing.JPanel();
        TopupStatus = new javax.swing.JLabel();
        OnsiteAdmin_Logout = new javax.swing.JButton();
        OnSiteTopup_TopupPanel = new javax.swing.JPanel();
        confirm_buttonForAdminPanel = new javax.swing.JButton();
        OnsitePanel_Instruction = new javax.swing.JLabel();
        OnSitePanelTitle = new javax.swing.JLabel();
        ProcessingPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();

        // Routes to fileChooserActionPerformed, which is empty. The outcome of the dialog is read
        // from the return value of showOpenDialog instead.
        fileChooser.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fileChooserActionPerformed(evt);
            }
        });

        jInternalFrame1.setVisible(true);

        javax.swing.GroupLayout jInternalFrame1Layout = new javax.swing.GroupLayout(jInternalFrame1.getContentPane());
        jInternalFrame1.getContentPane().setLayout(jInternalFrame1Layout);
        jInternalFrame1Layout.setHorizontalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jInternalFrame1Layout.setVerticalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        // Closing the window ends the JVM. JFrame calls window listeners before it applies the
        // default close operation, so the windowClosing handler below runs
        // ExitController.executeExit before the process exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // The window cannot be resized, which keeps the absolute coordinates valid. Every screen
        // is laid out for about 1024 by 771 pixels.
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Each top-level screen is a card in this CardLayout, added under the names card5, card2,
        // card3, card4, card6 and card7. The handlers in this class switch screens with setVisible
        // on the panels and never call show with these names.
        getContentPane().setLayout(new java.awt.CardLayout());

        initializePanel.setMaximumSize(new java.awt.Dimension(1024, 771));
        initializePanel.setMinimumSize(new java.awt.Dimension(1024, 771));
        initializePanel.setPreferredSize(new java.awt.Dimension(1024, 771));
        // AbsoluteConstraints take x, y, width and height. A width or height of -1 means the
        // component's preferred size on that axis.
        initializePanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        infoForInitializeATM.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        infoForInitializeATM.setForeground(new java.awt.Color(102, 102, 102));
        infoForInitializeATM.setText("Update INI File");
        initializePanel.add(infoForInitializeATM, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 450, 120, -1));

        initializeFileChooserButton.setBackground(new java.awt.Color(153, 153, 153));
        initializeFileChooserButton.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 18)); // NOI18N
        initializeFileChooserButton.setForeground(new java.awt.Color(153, 153, 153));
        // The open-file icon is the button's face. The hooked variant shows while the button is
        // pressed or selected.
        initializeFileChooserButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/open-file.png"))); // NOI18N
        initializeFileChooserButton.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        initializeFileChooserButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/open-file_hooked.png"))); // NOI18N
        initializeFileChooserButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/open-file_hooked.png"))); // NOI18N
        initializeFileChooserButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                initializeFileChooserButtonActionPerformed(evt);
            }
        });
        // A 100 by 100 icon button centred under the instructions. The initialize handler hides it
        // while an INI file is being applied and shows it again if that fails.
        initializePanel.add(initializeFileChooserButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 330, 100, 100));

        errMsgInitializeATM.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        errMsgInitializeATM.setForeground(new java.awt.Color(255, 0, 0));
        errMsgInitializeATM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Starts empty. If ATMController rejects the chosen INI file, the initialize handler
        // places the controller's reply text here.
        initializePanel.add(errMsgInitializeATM, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 480, 270, 30));

        infoForInitializeATM1.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        infoForInitializeATM1.setForeground(new java.awt.Color(102, 102, 102));
        infoForInitializeATM1.setText("You are about to initialize the tBank ATM Application.  Please locate and select the corresponding .INI file. ");
        initializePanel.add(infoForInitializeATM1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 280, -1, -1));

        // The first card added to the CardLayout, so it is the screen visible at startup.
        getContentPane().add(initializePanel, "card5");

        firstFactorLogin.setOpaque(false);
        firstFactorLogin.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        errMsgFirstFactor.setOpaque(false);

        errMsgFirstFactorForLogin.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        errMsgFirstFactorForLogin.setForeground(new java.awt.Color(165, 123, 17));
        errMsgFirstFactorForLogin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text. The login handlers overwrite it before making errMsgFirstFactor
        // visible, and NRICMouseMoved also writes the ATM status here.
        errMsgFirstFactorForLogin.setText("Invailid");

        javax.swing.GroupLayout errMsgFirstFactorLayout = new javax.swing.GroupLayout(errMsgFirstFactor);
        errMsgFirstFactor.setLayout(errMsgFirstFactorLayout);
        errMsgFirstFactorLayout.setHorizontalGroup(
            errMsgFirstFactorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(errMsgFirstFactorLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(errMsgFirstFactorForLogin, javax.swing.GroupLayout.DEFAULT_SIZE, 350, Short.MAX_VALUE)
                .addContainerGap())
        );
        errMsgFirstFactorLayout.setVerticalGroup(
            errMsgFirstFactorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, errMsgFirstFactorLayout.createSequentialGroup()
                .addContainerGap(17, Short.MAX_VALUE)
                .addComponent(errMsgFirstFactorForLogin)
                .addGap(27, 27, 27))
        );

        // The error panel sits above the NRIC label. Handlers show or hide the whole panel rather
        // than clearing the label, so stale text can remain while the panel is hidden.
        firstFactorLogin.add(errMsgFirstFactor, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 190, 370, 70));

        barcodeScanButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Barcode-Scanner.png"))); // NOI18N
        barcodeScanButton.setMaximumSize(new java.awt.Dimension(83, 40));
        barcodeScanButton.setMinimumSize(new java.awt.Dimension(83, 40));
        barcodeScanButton.setPreferredSize(new java.awt.Dimension(83, 40));
        barcodeScanButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                barcodeScanButtonActionPerformed(evt);
            }
        });
        // Shares its top-left corner with the NRIC field placed next. Swing paints earlier-added
        // children on top, so this 50 by 40 button covers the left end of the field.
        firstFactorLogin.add(barcodeScanButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 50, 40));

        NRIC.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 18)); // NOI18N
        NRIC.setForeground(new java.awt.Color(11, 43, 103));
        NRIC.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        NRIC.setToolTipText("NRIC");
        NRIC.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                // Moving the mouse over the NRIC field copies the JMS-reported ATM status into the
                // first-factor error label.
                NRICMouseMoved(evt);
            }
        });
        NRIC.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NRICActionPerformed(evt);
            }
        });
        NRIC.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Each key press in the NRIC field restamps uiStartTime. The login interval
                // therefore runs from the last NRIC keystroke to the confirm click.
                NRICKeyPressed(evt);
            }
        });
        firstFactorLogin.add(NRIC, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 280, 240, 45));

        PIN.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 18)); // NOI18N
        PIN.setForeground(new java.awt.Color(11, 43, 103));
        PIN.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        PIN.setToolTipText("PIN");
        // Read later through getText, which returns the typed PIN as a plain String.
        firstFactorLogin.add(PIN, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 370, 240, 50));

        confirm_button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirm_button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirm_button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirm_button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirm_buttonActionPerformed(evt);
            }
        });
        // The only control on this card that starts a login. Pressing Enter in the NRIC or PIN
        // field does nothing.
        firstFactorLogin.add(confirm_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 450, 240, 90));

        labelForNRIC.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        labelForNRIC.setForeground(new java.awt.Color(11, 43, 103));
        labelForNRIC.setText("NRIC");
        firstFactorLogin.add(labelForNRIC, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 250, 80, 22));

        labelForPIN.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        labelForPIN.setForeground(new java.awt.Color(11, 43, 103));
        labelForPIN.setText("PIN");
        firstFactorLogin.add(labelForPIN, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 340, 50, 23));

        background_image.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/welcomePage.png"))); // NOI18N
        background_image.setOpaque(true);
        // Added last, so it is painted beneath every other component on this card and serves as
        // the backdrop.
        firstFactorLogin.add(background_image, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // Second card; hidden at startup. initializeFileChooserButtonActionPerformed reveals it
        // after a successful INI load.
        getContentPane().add(firstFactorLogin, "card2");

        secondFactorLogin.setOpaque(false);
        secondFactorLogin.setPreferredSize(new java.awt.Dimension(1024, 770));
        secondFactorLogin.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        bypassbutton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/bypass.png"))); // NOI18N
        bypassbutton.setBorderPainted(false);
        bypassbutton.setContentAreaFilled(false);
        bypassbutton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bypassbuttonActionPerformed(evt);
            }
        });
        // Drawn as a bare icon near the bottom-right corner, with no border or filled area. It
        // sends the text of the OTP field to ByPassController. confirm_buttonActionPerformed hides
        // it at the start of every login attempt.
        secondFactorLogin.add(bypassbutton, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 620, 100, 90));

        errMsgSecondFactorLogin.setFont(new java.awt.Font("Calibri", 1, 16)); // NOI18N
        errMsgSecondFactorLogin.setForeground(new java.awt.Color(255, 0, 0));
        errMsgSecondFactorLogin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        errMsgSecondFactorLogin.setText("Invailid");
        // Cleared at the start of each OTP or bypass attempt, then given a message only if that
        // attempt fails.
        secondFactorLogin.add(errMsgSecondFactorLogin, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 320, 300, -1));

        secondFactor_OTP.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 16)); // NOI18N
        secondFactor_OTP.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        secondFactor_OTP.setToolTipText("PIN");
        secondFactor_OTP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Enter in the OTP field calls an empty handler, so only the confirm or bypass
                // button submits the field's text.
                secondFactor_OTPActionPerformed(evt);
            }
        });
        // This one field holds the one-time password for secondFactorConfirmButton and the
        // customer ID for the bypass button.
        secondFactorLogin.add(secondFactor_OTP, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 350, 230, 45));

        labelForNRIC1.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        labelForNRIC1.setForeground(new java.awt.Color(255, 255, 255));
        labelForNRIC1.setText("Please Enter Your One-Time-Password:");
        secondFactorLogin.add(labelForNRIC1, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 280, 300, 38));

        goBackButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/go_back.jpg"))); // NOI18N
        goBackButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/go_back-hooked.jpg"))); // NOI18N
        goBackButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Returns to the NRIC/PIN card without calling any controller. All three
                // credential fields are cleared.
                goBackButtonActionPerformed(evt);
            }
        });
        secondFactorLogin.add(goBackButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 440, 120, 80));

        secondFactorConfirmButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/confirm_2ndFactor.jpg"))); // NOI18N
        secondFactorConfirmButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/confirm_2ndFactor-hooked.jpg"))); // NOI18N
        secondFactorConfirmButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                secondFactorConfirmButtonActionPerformed(evt);
            }
        });
        // Sits beside goBackButton and submits the OTP through
        // LoginController.executeSecondFactorLogin.
        secondFactorLogin.add(secondFactorConfirmButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 440, 120, 80));

        secondFactorLoginBackground1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/login_background.png"))); // NOI18N
        // Added last, so it lies under the OTP widgets as the card's background.
        secondFactorLogin.add(secondFactorLoginBackground1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // The OTP card. It opens only after the first factor succeeds.
        getContentPane().add(secondFactorLogin, "card3");

        mainMenuPanel.setOpaque(false);
        mainMenuPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        cashWithdraw_Button.setBackground(java.awt.Color.yellow);
        cashWithdraw_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/CashWithdraw.png"))); // NOI18N
        cashWithdraw_Button.setBorderPainted(false);
        cashWithdraw_Button.setMaximumSize(new java.awt.Dimension(161, 76));
        cashWithdraw_Button.setMinimumSize(new java.awt.Dimension(161, 76));
        cashWithdraw_Button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/cashWithdraw-hooked.png"))); // NOI18N
        cashWithdraw_Button.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/cashWithdraw-hooked.png"))); // NOI18N
        // The selected icon matches the rollover icon. When a handler calls setSelected(true),
        // this menu entry stays highlighted while its screen is open, and the handlers clear the
        // other four entries each time.
        cashWithdraw_Button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/cashWithdraw-hooked.png"))); // NOI18N
        cashWithdraw_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cashWithdraw_ButtonActionPerformed(evt);
            }
        });
        // The menu buttons stack at x 30 every 100 pixels, from y 130 to y 530, with logout at y
        // 640. The content panels all start at x 240, to the right of this column.
        mainMenuPanel.add(cashWithdraw_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 130, 180, 90));

        balanceInquiry_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/balanceinquiry.png"))); // NOI18N
        balanceInquiry_Button.setBorderPainted(false);
        balanceInquiry_Button.setMaximumSize(new java.awt.Dimension(161, 76));
        balanceInquiry_Button.setMinimumSize(new java.awt.Dimension(161, 76));
        balanceInquiry_Button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/balanceInquiry-hooked.png"))); // NOI18N
        balanceInquiry_Button.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/balanceInquiry-hooked.png"))); // NOI18N
        balanceInquiry_Button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/balanceInquiry-hooked.png"))); // NOI18N
        balanceInquiry_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                balanceInquiry_ButtonActionPerformed(evt);
            }
        });
        mainMenuPanel.add(balanceInquiry_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 230, 180, 90));

        fundTransfer_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/transfer.png"))); // NOI18N
        fundTransfer_Button.setMaximumSize(new java.awt.Dimension(161, 76));
        fundTransfer_Button.setMinimumSize(new java.awt.Dimension(161, 76));
        fundTransfer_Button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/fundTransfer-hooked.png"))); // NOI18N
        fundTransfer_Button.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/fundTransfer-hooked.png"))); // NOI18N
        fundTransfer_Button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/fundTransfer-hooked.png"))); // NOI18N
        fundTransfer_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fundTransfer_ButtonActionPerformed(evt);
            }
        });
        mainMenuPanel.add(fundTransfer_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 330, 180, 90));

        billPayment_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/billpayment.png"))); // NOI18N
        billPayment_Button.setMaximumSize(new java.awt.Dimension(161, 76));
        billPayment_Button.setMinimumSize(new java.awt.Dimension(161, 76));
        billPayment_Button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/billPayment-hooked.png"))); // NOI18N
        billPayment_Button.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/billPayment-hooked.png"))); // NOI18N
        billPayment_Button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/billPayment-hooked.png"))); // NOI18N
        billPayment_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                billPayment_ButtonActionPerformed(evt);
            }
        });
        mainMenuPanel.add(billPayment_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 430, 180, 90));

        customerInfoUpdate_Button.setBackground(new java.awt.Color(255, 255, 0));
        customerInfoUpdate_Button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/customerinfo.png"))); // NOI18N
        customerInfoUpdate_Button.setToolTipText("");
        customerInfoUpdate_Button.setMaximumSize(new java.awt.Dimension(161, 76));
        customerInfoUpdate_Button.setMinimumSize(new java.awt.Dimension(161, 76));
        customerInfoUpdate_Button.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/customerInfoUpdate-hooked.png"))); // NOI18N
        customerInfoUpdate_Button.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/customerInfoUpdate-hooked.png"))); // NOI18N
        customerInfoUpdate_Button.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/customerInfoUpdate-hooked.png"))); // NOI18N
        customerInfoUpdate_Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                customerInfoUpdate_ButtonActionPerformed(evt);
            }
        });
        mainMenuPanel.add(customerInfoUpdate_Button, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 530, 180, 90));

        // withdraw_content holds the amount buttons, the account picker, the result view and the
        // hidden amount holder. They overlap, and handlers show one at a time.
        withdraw_content.setOpaque(false);

        withdrawAcctSelection.setOpaque(false);
        withdrawAcctSelection.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        confirmButtonForWithdrawAcctSelection.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForWithdrawAcctSelection.setToolTipText("");
        confirmButtonForWithdrawAcctSelection.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForWithdrawAcctSelection.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForWithdrawAcctSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForWithdrawAcctSelectionActionPerformed(evt);
            }
        });
        // Submits the withdrawal. confirmButtonForWithdrawAcctSelectionActionPerformed reads both
        // the selected account and hiddenWithdrawAmount.
        withdrawAcctSelection.add(confirmButtonForWithdrawAcctSelection, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 280, 230, 100));

        infoAcctForWithdraw.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        infoAcctForWithdraw.setForeground(new java.awt.Color(255, 255, 255));
        infoAcctForWithdraw.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoAcctForWithdraw.setText("Account :");
        infoAcctForWithdraw.setToolTipText("");
        withdrawAcctSelection.add(infoAcctForWithdraw, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 130, 50));

        acctListForWithdraw.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        acctListForWithdraw.setForeground(new java.awt.Color(11, 43, 103));
        acctListForWithdraw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The account list has an empty listener. The selection is read only when the
                // confirm button is pressed.
                acctListForWithdrawActionPerformed(evt);
            }
        });
        // Items look like "<id>   SGD : <balance>". The confirm handler recovers the id by
        // splitting on "   SGD :", so this spacing must stay the same in every amount-button
        // handler.
        withdrawAcctSelection.add(acctListForWithdraw, new org.netbeans.lib.awtextra.AbsoluteConstraints(299, 194, 320, 40));

        amountSelected.setOpaque(false);
        amountSelected.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        InfoForAmtSelected.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        InfoForAmtSelected.setForeground(new java.awt.Color(255, 255, 255));
        InfoForAmtSelected.setText("Amount Selected :");
        amountSelected.add(InfoForAmtSelected, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 260, -1));

        amtSelected.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        amtSelected.setForeground(new java.awt.Color(255, 255, 255));
        // Placeholder text. The preset amount handlers copy the chosen amount here, for example
        // "80".
        amtSelected.setText("jLabel2");
        amountSelected.add(amtSelected, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, 245, -1));

        amtSelectedType.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        amtSelectedType.setForeground(new java.awt.Color(255, 255, 255));
        amtSelectedType.setText("SGD");
        // The currency label at x 240 sits just left of the amount at x 300, so the pair reads as
        // "SGD 80".
        amountSelected.add(amtSelectedType, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, -1, -1));

        // Overlaps enterAmountPanel inside the account picker. Preset amounts show this panel;
        // "Others" shows enterAmountPanel instead, so only one of the two is visible.
        withdrawAcctSelection.add(amountSelected, new org.netbeans.lib.awtextra.AbsoluteConstraints(64, 89, -1, 140));

        enterAmountPanel.setOpaque(false);
        enterAmountPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(11, 43, 103));
        jLabel2.setText("SGD");
        enterAmountPanel.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, -1, 40));

        InfoForWithdrawAmtEnter.setFont(new java.awt.Font("Calibri", 0, 24)); // NOI18N
        InfoForWithdrawAmtEnter.setForeground(new java.awt.Color(255, 255, 255));
        InfoForWithdrawAmtEnter.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        InfoForWithdrawAmtEnter.setText("Enter Amount :");
        enterAmountPanel.add(InfoForWithdrawAmtEnter, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 260, 40));

        enterAmount.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        enterAmount.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        enterAmount.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enterAmountActionPerformed(evt);
            }
        });
        // The free-amount field used by the "Others" path. The confirm handler requires a whole,
        // non-zero multiple of 10 here.
        enterAmountPanel.add(enterAmount, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 110, 240, 40));

        // Hidden whenever the withdrawal screen is reset: after OTP success and on the withdrawal
        // menu button. OthersActionPerformed alone shows it.
        withdrawAcctSelection.add(enterAmountPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 680, 160));

        withdrawResult.setToolTipText("");
        withdrawResult.setOpaque(false);

        noOf10DollarNotes.setFont(new java.awt.Font("Microsoft JhengHei UI Light", 1, 24)); // NOI18N
        noOf10DollarNotes.setForeground(new java.awt.Color(255, 255, 255));
        // Placeholder counts. A successful withdrawal replaces them with the vault's figures, and
        // a failed one resets them to "0" and hides them.
        noOf10DollarNotes.setText("10");
        noOf10DollarNotes.setToolTipText("");

        noOf50DollarsNotes.setFont(new java.awt.Font("Microsoft JhengHei UI Light", 1, 24)); // NOI18N
        noOf50DollarsNotes.setForeground(new java.awt.Color(255, 255, 255));
        noOf50DollarsNotes.setText("50");
        noOf50DollarsNotes.setToolTipText("");

        AccountBalance.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        AccountBalance.setForeground(new java.awt.Color(255, 255, 255));
        AccountBalance.setToolTipText("");

        WtihdrawalStatus.setFont(new java.awt.Font("Microsoft JhengHei UI", 1, 24)); // NOI18N
        WtihdrawalStatus.setForeground(new java.awt.Color(255, 255, 255));
        WtihdrawalStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        WtihdrawalStatus.setText("RESULTS");
        WtihdrawalStatus.setToolTipText("");

        WtihdrawalStatus1.setFont(new java.awt.Font("Microsoft JhengHei UI", 1, 24)); // NOI18N
        WtihdrawalStatus1.setForeground(new java.awt.Color(255, 255, 255));
        WtihdrawalStatus1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        WtihdrawalStatus1.setText("RESULTS");
        WtihdrawalStatus1.setToolTipText("");

        noOf10DollarNotesInfo.setFont(new java.awt.Font("Microsoft JhengHei UI Light", 1, 24)); // NOI18N
        noOf10DollarNotesInfo.setForeground(new java.awt.Color(255, 255, 255));
        noOf10DollarNotesInfo.setText("X");

        noOf10DollarNotesInfo1.setFont(new java.awt.Font("Microsoft JhengHei UI Light", 1, 24)); // NOI18N
        noOf10DollarNotesInfo1.setForeground(new java.awt.Color(255, 255, 255));
        noOf10DollarNotesInfo1.setText("X");

        InfoBalance.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        InfoBalance.setForeground(new java.awt.Color(255, 255, 255));
        InfoBalance.setText("New Account Balance: SGD");
        InfoBalance.setToolTipText("");

        // A button used only to show the note picture; no listener is attached. The fifty-dollar
        // button below works the same way.
        tenDollarsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/10Dollars_small.jpg"))); // NOI18N

        fiftyDollarsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/50Dollars.jpg"))); // NOI18N

        // The result view has rows of count, "X" and note picture. noOf10DollarNotes pairs with
        // noOf10DollarNotesInfo1 and the ten-dollar picture, while noOf50DollarsNotes pairs with
        // noOf10DollarNotesInfo and the fifty-dollar picture.
        javax.swing.GroupLayout withdrawResultLayout = new javax.swing.GroupLayout(withdrawResult);
        withdrawResult.setLayout(withdrawResultLayout);
        withdrawResultLayout.setHorizontalGroup(
            withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(withdrawResultLayout.createSequentialGroup()
                .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addGap(176, 176, 176)
                        .addComponent(InfoBalance)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(AccountBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 191, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(WtihdrawalStatus, javax.swing.GroupLayout.DEFAULT_SIZE, 752, Short.MAX_VALUE)
                            .addComponent(WtihdrawalStatus1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addGap(236, 236, 236)
                        .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdrawResultLayout.createSequentialGroup()
                                .addComponent(noOf50DollarsNotes, javax.swing.GroupLayout.PREFERRED_SIZE, 59, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(noOf10DollarNotesInfo))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdrawResultLayout.createSequentialGroup()
                                .addComponent(noOf10DollarNotes, javax.swing.GroupLayout.PREFERRED_SIZE, 59, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(noOf10DollarNotesInfo1)))
                        .addGap(31, 31, 31)
                        .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(tenDollarsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 209, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(fiftyDollarsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 210, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(262, Short.MAX_VALUE))
        );
        withdrawResultLayout.setVerticalGroup(
            withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(withdrawResultLayout.createSequentialGroup()
                .addContainerGap(154, Short.MAX_VALUE)
                .addComponent(WtihdrawalStatus)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(WtihdrawalStatus1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(InfoBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(AccountBalance, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(55, 55, 55)
                .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tenDollarsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addGap(25, 25, 25)
                        .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(noOf10DollarNotesInfo1, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(noOf10DollarNotes, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fiftyDollarsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 102, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(withdrawResultLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addGroup(withdrawResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(noOf10DollarNotesInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(noOf50DollarsNotes, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(81, 81, 81))
        );

        withdraw_AmountSelection.setOpaque(false);

        fifty.setBackground(new java.awt.Color(243, 0, 68));
        fifty.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/50.png"))); // NOI18N
        // The six amount buttons each call their own handler. The four fixed amounts and
        // fifty/eighty load the account list and store their value as text in
        // hiddenWithdrawAmount.
        fifty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fiftyActionPerformed(evt);
            }
        });

        eighty.setBackground(new java.awt.Color(243, 0, 68));
        eighty.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/80.png"))); // NOI18N
        eighty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eightyActionPerformed(evt);
            }
        });

        onehundred.setBackground(new java.awt.Color(243, 0, 68));
        onehundred.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/100.png"))); // NOI18N
        onehundred.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onehundredActionPerformed(evt);
            }
        });

        twohundred.setBackground(new java.awt.Color(243, 0, 68));
        twohundred.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/200.png"))); // NOI18N
        twohundred.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                twohundredActionPerformed(evt);
            }
        });

        fivehundred.setBackground(new java.awt.Color(243, 0, 68));
        fivehundred.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/500.png"))); // NOI18N
        fivehundred.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fivehundredActionPerformed(evt);
            }
        });

        Others.setBackground(new java.awt.Color(243, 0, 68));
        Others.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/others.png"))); // NOI18N
        // Unlike the preset buttons, "Others" stores the marker text "Others", which tells the
        // confirm handler to read enterAmount.
        Others.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OthersActionPerformed(evt);
            }
        });

        InfoForAmtSelection.setFont(new java.awt.Font("Calibri", 0, 28)); // NOI18N
        InfoForAmtSelection.setForeground(new java.awt.Color(255, 255, 255));
        InfoForAmtSelection.setText("Please Select Amount To Withdraw");

        javax.swing.GroupLayout withdraw_AmountSelectionLayout = new javax.swing.GroupLayout(withdraw_AmountSelection);
        withdraw_AmountSelection.setLayout(withdraw_AmountSelectionLayout);
        withdraw_AmountSelectionLayout.setHorizontalGroup(
            withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(withdraw_AmountSelectionLayout.createSequentialGroup()
                .addGap(63, 63, 63)
                .addGroup(withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(onehundred, javax.swing.GroupLayout.PREFERRED_SIZE, 217, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(eighty, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addComponent(fifty, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 134, Short.MAX_VALUE)
                .addGroup(withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(twohundred, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(fivehundred, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Others, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(111, 111, 111))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdraw_AmountSelectionLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(InfoForAmtSelection)
                .addGap(165, 165, 165))
        );
        withdraw_AmountSelectionLayout.setVerticalGroup(
            withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(withdraw_AmountSelectionLayout.createSequentialGroup()
                .addGap(46, 46, 46)
                .addComponent(InfoForAmtSelection)
                .addGap(35, 35, 35)
                .addGroup(withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(twohundred, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(fifty))
                .addGap(44, 44, 44)
                .addGroup(withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(fivehundred, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(eighty, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(48, 48, 48)
                .addGroup(withdraw_AmountSelectionLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(onehundred)
                    .addComponent(Others, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(60, Short.MAX_VALUE))
        );

        // Never shown to the user; its panel is hidden on every withdrawal reset. The text is the
        // hand-off between screens: a preset such as "200", or "Others", written by the amount
        // buttons and read by the confirm handler.
        hiddenWithdrawAmount.setText("jLabel1");

        javax.swing.GroupLayout hiddenAmountPanelLayout = new javax.swing.GroupLayout(hiddenAmountPanel);
        hiddenAmountPanel.setLayout(hiddenAmountPanelLayout);
        hiddenAmountPanelLayout.setHorizontalGroup(
            hiddenAmountPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
            .addGroup(hiddenAmountPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(hiddenAmountPanelLayout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(hiddenWithdrawAmount)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        hiddenAmountPanelLayout.setVerticalGroup(
            hiddenAmountPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 82, Short.MAX_VALUE)
            .addGroup(hiddenAmountPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(hiddenAmountPanelLayout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(hiddenWithdrawAmount)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        // GroupLayout centres all four withdrawal sub-panels in the same area. Only their
        // visibility decides which one the user sees.
        javax.swing.GroupLayout withdraw_contentLayout = new javax.swing.GroupLayout(withdraw_content);
        withdraw_content.setLayout(withdraw_contentLayout);
        withdraw_contentLayout.setHorizontalGroup(
            withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(withdraw_contentLayout.createSequentialGroup()
                .addGap(39, 39, 39)
                .addComponent(withdraw_AmountSelection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(241, Short.MAX_VALUE))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdraw_contentLayout.createSequentialGroup()
                    .addContainerGap(162, Short.MAX_VALUE)
                    .addComponent(withdrawAcctSelection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(162, Short.MAX_VALUE)))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(withdraw_contentLayout.createSequentialGroup()
                    .addGap(0, 0, Short.MAX_VALUE)
                    .addComponent(withdrawResult, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(withdraw_contentLayout.createSequentialGroup()
                    .addGap(0, 462, Short.MAX_VALUE)
                    .addComponent(hiddenAmountPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 462, Short.MAX_VALUE)))
        );
        withdraw_contentLayout.setVerticalGroup(
            withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdraw_contentLayout.createSequentialGroup()
                .addContainerGap(139, Short.MAX_VALUE)
                .addComponent(withdraw_AmountSelection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(61, 61, 61))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, withdraw_contentLayout.createSequentialGroup()
                    .addContainerGap(205, Short.MAX_VALUE)
                    .addComponent(withdrawAcctSelection, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(205, Short.MAX_VALUE)))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(withdraw_contentLayout.createSequentialGroup()
                    .addGap(0, 79, Short.MAX_VALUE)
                    .addComponent(withdrawResult, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 79, Short.MAX_VALUE)))
            .addGroup(withdraw_contentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(withdraw_contentLayout.createSequentialGroup()
                    .addGap(0, 354, Short.MAX_VALUE)
                    .addComponent(hiddenAmountPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 354, Short.MAX_VALUE)))
        );

        // Placed 20 pixels above the panel top and 790 high, so the withdrawal screens use nearly
        // the full height to the right of the menu.
        mainMenuPanel.add(withdraw_content, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, -20, 760, 790));

        updateInfo_content.setOpaque(false);
        updateInfo_content.setPreferredSize(new java.awt.Dimension(876, 784));
        // updateInfo_content stacks its five sub-panels at the same origin. The info-update
        // handlers toggle them.
        updateInfo_content.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        selectServicePanel.setOpaque(false);

        updatePhoneNumButton.setBackground(new java.awt.Color(255, 156, 0));
        updatePhoneNumButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updateMobile.png"))); // NOI18N
        updatePhoneNumButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updateMobile-hooked.png"))); // NOI18N
        updatePhoneNumButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updateMobile-hooked.png"))); // NOI18N
        updatePhoneNumButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updatePhoneNumButtonActionPerformed(evt);
            }
        });

        updatePreferenceButton.setBackground(new java.awt.Color(255, 156, 0));
        updatePreferenceButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updatePreference.png"))); // NOI18N
        updatePreferenceButton.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updatePreference-hooked.png"))); // NOI18N
        updatePreferenceButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/updatePreference-hooked.png"))); // NOI18N
        updatePreferenceButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                updatePreferenceButtonActionPerformed(evt);
            }
        });

        infoForSelectService.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForSelectService.setForeground(new java.awt.Color(255, 255, 255));
        infoForSelectService.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        infoForSelectService.setText("Please Select An Option To Update ");

        InfoServiceNotAvailable.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        InfoServiceNotAvailable.setForeground(new java.awt.Color(255, 255, 255));
        InfoServiceNotAvailable.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Shown in place of the two update buttons when LoggingController.loggingEnabled is true.
        InfoServiceNotAvailable.setText("This Service Is Currently Not Available.");

        javax.swing.GroupLayout selectServicePanelLayout = new javax.swing.GroupLayout(selectServicePanel);
        selectServicePanel.setLayout(selectServicePanelLayout);
        selectServicePanelLayout.setHorizontalGroup(
            selectServicePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(selectServicePanelLayout.createSequentialGroup()
                .addGroup(selectServicePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(selectServicePanelLayout.createSequentialGroup()
                        .addGap(219, 219, 219)
                        .addGroup(selectServicePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(updatePreferenceButton, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(updatePhoneNumButton, javax.swing.GroupLayout.PREFERRED_SIZE, 306, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(selectServicePanelLayout.createSequentialGroup()
                        .addGap(161, 161, 161)
                        .addComponent(infoForSelectService, javax.swing.GroupLayout.PREFERRED_SIZE, 420, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(selectServicePanelLayout.createSequentialGroup()
                        .addGap(38, 38, 38)
                        .addComponent(InfoServiceNotAvailable, javax.swing.GroupLayout.PREFERRED_SIZE, 678, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(44, Short.MAX_VALUE))
        );
        selectServicePanelLayout.setVerticalGroup(
            selectServicePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(selectServicePanelLayout.createSequentialGroup()
                .addGap(95, 95, 95)
                .addComponent(infoForSelectService)
                .addGap(40, 40, 40)
                .addComponent(updatePhoneNumButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(InfoServiceNotAvailable)
                .addGap(20, 20, 20)
                .addComponent(updatePreferenceButton)
                .addContainerGap(60, Short.MAX_VALUE))
        );

        // selectServicePanel, undateInfoResult, phoneNumUpdatePanel, updatePreferencePanel and
        // preferencePolicy all fill the same 760 by 590 box. Every handler that opens one hides
        // the others.
        updateInfo_content.add(selectServicePanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 760, 590));

        undateInfoResult.setOpaque(false);

        updateResult.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        updateResult.setForeground(new java.awt.Color(255, 255, 255));
        updateResult.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder. Each phone or preference handler writes the real outcome before it shows
        // this panel.
        updateResult.setText("Success");

        javax.swing.GroupLayout undateInfoResultLayout = new javax.swing.GroupLayout(undateInfoResult);
        undateInfoResult.setLayout(undateInfoResultLayout);
        undateInfoResultLayout.setHorizontalGroup(
            undateInfoResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(undateInfoResultLayout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(updateResult, javax.swing.GroupLayout.PREFERRED_SIZE, 678, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(58, Short.MAX_VALUE))
        );
        undateInfoResultLayout.setVerticalGroup(
            undateInfoResultLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, undateInfoResultLayout.createSequentialGroup()
                .addContainerGap(317, Short.MAX_VALUE)
                .addComponent(updateResult)
                .addGap(240, 240, 240))
        );

        updateInfo_content.add(undateInfoResult, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 760, 590));

        phoneNumUpdatePanel.setOpaque(false);

        areaCode.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        areaCode.setForeground(new java.awt.Color(255, 255, 255));
        // Fixed country code text. The phone field next to it holds only the digits after the "65"
        // prefix that updatePhoneNumButtonActionPerformed strips.
        areaCode.setText("+65");

        phoneNum.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        phoneNum.setForeground(new java.awt.Color(255, 255, 255));
        phoneNum.setText("Update Your Mobile Number With Us:");

        phoneNumTextField.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        phoneNumTextField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Placeholder. updatePhoneNumButtonActionPerformed fills it with the customer's stored
        // number before the panel is shown.
        phoneNumTextField.setText("jTextField1");
        phoneNumTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                phoneNumTextFieldActionPerformed(evt);
            }
        });

        confirmButtonForUpdateInfo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForUpdateInfo.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForUpdateInfo.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForUpdateInfo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForUpdateInfoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout phoneNumUpdatePanelLayout = new javax.swing.GroupLayout(phoneNumUpdatePanel);
        phoneNumUpdatePanel.setLayout(phoneNumUpdatePanelLayout);
        phoneNumUpdatePanelLayout.setHorizontalGroup(
            phoneNumUpdatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(phoneNumUpdatePanelLayout.createSequentialGroup()
                .addGap(166, 166, 166)
                .addGroup(phoneNumUpdatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(phoneNumUpdatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addGroup(phoneNumUpdatePanelLayout.createSequentialGroup()
                            .addGap(87, 87, 87)
                            .addComponent(areaCode)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(phoneNumTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 207, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, phoneNumUpdatePanelLayout.createSequentialGroup()
                            .addGap(100, 100, 100)
                            .addComponent(confirmButtonForUpdateInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 245, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(phoneNum))
                .addContainerGap(186, Short.MAX_VALUE))
        );
        phoneNumUpdatePanelLayout.setVerticalGroup(
            phoneNumUpdatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(phoneNumUpdatePanelLayout.createSequentialGroup()
                .addGap(193, 193, 193)
                .addComponent(phoneNum, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37)
                .addGroup(phoneNumUpdatePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(phoneNumTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(areaCode, javax.swing.GroupLayout.PREFERRED_SIZE, 66, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(47, 47, 47)
                .addComponent(confirmButtonForUpdateInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(119, Short.MAX_VALUE))
        );

        updateInfo_content.add(phoneNumUpdatePanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 760, 590));

        updatePreferencePanel.setOpaque(false);
        updatePreferencePanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        labelForCurrencyType.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        labelForCurrencyType.setForeground(new java.awt.Color(11, 43, 103));
        labelForCurrencyType.setText("SGD");
        updatePreferencePanel.add(labelForCurrencyType, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 270, 30, 40));

        acctListForPreference.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        acctListForPreference.setForeground(new java.awt.Color(255, 255, 255));
        // Placeholder items. updatePreferenceButtonActionPerformed clears them and adds the CASA
        // accounts. The listener is attached after this model is set, so no selection event fires
        // here.
        acctListForPreference.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        acctListForPreference.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acctListForPreferenceActionPerformed(evt);
            }
        });
        updatePreferencePanel.add(acctListForPreference, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 150, 283, -1));

        lableForAcctListPre.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        lableForAcctListPre.setForeground(new java.awt.Color(255, 255, 255));
        lableForAcctListPre.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lableForAcctListPre.setText("Plese Select Your Account :");
        updatePreferencePanel.add(lableForAcctListPre, new org.netbeans.lib.awtextra.AbsoluteConstraints(53, 150, 330, -1));

        lableForAcctListPre1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        lableForAcctListPre1.setForeground(new java.awt.Color(255, 255, 255));
        lableForAcctListPre1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lableForAcctListPre1.setText("Transaction Trigger Amount :");
        updatePreferencePanel.add(lableForAcctListPre1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 270, 320, -1));

        lableForAcctListPre3.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        lableForAcctListPre3.setForeground(new java.awt.Color(255, 255, 255));
        lableForAcctListPre3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lableForAcctListPre3.setText("Notify by :");
        updatePreferencePanel.add(lableForAcctListPre3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 337, 210, -1));

        lableForAcctListPre5.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        lableForAcctListPre5.setForeground(new java.awt.Color(255, 255, 255));
        lableForAcctListPre5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        lableForAcctListPre5.setText("Trigger Type :");
        updatePreferencePanel.add(lableForAcctListPre5, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 210, 200, -1));

        lableForAcctListPre6.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        lableForAcctListPre6.setForeground(new java.awt.Color(255, 255, 255));
        lableForAcctListPre6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lableForAcctListPre6.setText("Transaction");
        updatePreferencePanel.add(lableForAcctListPre6, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 210, -1, -1));

        dailyLimitTextfield.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        dailyLimitTextfield.setForeground(new java.awt.Color(11, 43, 103));
        dailyLimitTextfield.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        dailyLimitTextfield.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dailyLimitTextfieldActionPerformed(evt);
            }
        });
        // Holds the trigger amount for the chosen account. It is filled from AccountPref.getAmount
        // and sent unchanged as text to PreferenceController.
        updatePreferencePanel.add(dailyLimitTextfield, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 270, 283, 40));

        viaEmail.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        viaEmail.setForeground(new java.awt.Color(255, 255, 255));
        viaEmail.setText("Email");
        updatePreferencePanel.add(viaEmail, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 340, -1, 30));

        viaSMS.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        viaSMS.setForeground(new java.awt.Color(255, 255, 255));
        viaSMS.setText("SMS");
        // The SMS and Email boxes may be ticked in any combination, including neither. Their
        // states are passed as two booleans.
        updatePreferencePanel.add(viaSMS, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 340, -1, 30));

        confirmButtonForPreference.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForPreference.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForPreference.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForPreference.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForPreferenceActionPerformed(evt);
            }
        });
        updatePreferencePanel.add(confirmButtonForPreference, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 410, 240, 100));

        // The preference form is reached only through updatePreferenceButtonActionPerformed. That
        // handler also requires Customer.getAccountPrefList() to be non-null.
        updateInfo_content.add(updatePreferencePanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 760, 590));

        preferencePolicy.setOpaque(false);

        policy.setFont(new java.awt.Font("Microsoft YaHei Light", 1, 24)); // NOI18N
        policy.setForeground(new java.awt.Color(255, 255, 255));
        // preferencePolicy is hidden by every handler shown here. Agree hides only this label, and
        // Disagree returns to the service choice.
        policy.setText("Policy");

        Agree.setText("Agree");
        Agree.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AgreeActionPerformed(evt);
            }
        });

        Disagree.setText("Disagree");
        Disagree.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DisagreeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout preferencePolicyLayout = new javax.swing.GroupLayout(preferencePolicy);
        preferencePolicy.setLayout(preferencePolicyLayout);
        preferencePolicyLayout.setHorizontalGroup(
            preferencePolicyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preferencePolicyLayout.createSequentialGroup()
                .addGroup(preferencePolicyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(preferencePolicyLayout.createSequentialGroup()
                        .addGap(254, 254, 254)
                        .addComponent(Disagree)
                        .addGap(94, 94, 94)
                        .addComponent(Agree, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(preferencePolicyLayout.createSequentialGroup()
                        .addGap(335, 335, 335)
                        .addComponent(policy)))
                .addContainerGap(254, Short.MAX_VALUE))
        );
        preferencePolicyLayout.setVerticalGroup(
            preferencePolicyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(preferencePolicyLayout.createSequentialGroup()
                .addGap(90, 90, 90)
                .addComponent(policy)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 373, Short.MAX_VALUE)
                .addGroup(preferencePolicyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(Disagree)
                    .addComponent(Agree))
                .addGap(72, 72, 72))
        );

        updateInfo_content.add(preferencePolicy, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 760, 590));

        mainMenuPanel.add(updateInfo_content, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 82, 760, 590));

        balanceInquiryPanel.setOpaque(false);
        balanceInquiryPanel.setPreferredSize(new java.awt.Dimension(876, 784));
        balanceInquiryPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        AccountInquiryListing.setFont(new java.awt.Font("Calibri", 0, 20)); // NOI18N
        AccountInquiryListing.setForeground(new java.awt.Color(11, 43, 103));
        AccountInquiryListing.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                AccountInquiryListingActionPerformed(evt);
            }
        });
        // The inquiry list holds bare account ids with no balance suffix, so its handler passes
        // the selection straight to findAccountByAccountId.
        balanceInquiryPanel.add(AccountInquiryListing, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 260, 190, 40));

        DisplayAccountNo_BalanceInquiry.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DisplayAccountNo_BalanceInquiry.setForeground(new java.awt.Color(255, 255, 255));
        DisplayAccountNo_BalanceInquiry.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        DisplayAccountNo_BalanceInquiry.setText("Account : ");
        DisplayAccountNo_BalanceInquiry.setPreferredSize(new java.awt.Dimension(192, 40));
        balanceInquiryPanel.add(DisplayAccountNo_BalanceInquiry, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 260, 130, -1));

        DisplayCurrency_BalanceInquiry.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DisplayCurrency_BalanceInquiry.setForeground(new java.awt.Color(255, 255, 255));
        DisplayCurrency_BalanceInquiry.setText("SGD");
        DisplayCurrency_BalanceInquiry.setPreferredSize(new java.awt.Dimension(120, 56));
        balanceInquiryPanel.add(DisplayCurrency_BalanceInquiry, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 380, 60, 60));

        DisplayBalance_BalanceInquiry.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DisplayBalance_BalanceInquiry.setForeground(new java.awt.Color(255, 255, 255));
        // Placeholder values. They stay visible until a selection in AccountInquiryListing
        // overwrites balance, product and remaining limit.
        DisplayBalance_BalanceInquiry.setText("1000");
        DisplayBalance_BalanceInquiry.setPreferredSize(new java.awt.Dimension(200, 56));
        DisplayBalance_BalanceInquiry.setRequestFocusEnabled(false);
        balanceInquiryPanel.add(DisplayBalance_BalanceInquiry, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 380, 310, 60));

        titleBalance.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        titleBalance.setForeground(new java.awt.Color(255, 255, 255));
        titleBalance.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        titleBalance.setText("Type : ");
        titleBalance.setPreferredSize(new java.awt.Dimension(192, 40));
        balanceInquiryPanel.add(titleBalance, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 320, 200, 50));

        titleProduct.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        titleProduct.setForeground(new java.awt.Color(255, 255, 255));
        titleProduct.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        titleProduct.setText("Available Balance :  ");
        titleProduct.setPreferredSize(new java.awt.Dimension(192, 40));
        balanceInquiryPanel.add(titleProduct, new org.netbeans.lib.awtextra.AbsoluteConstraints(128, 390, 260, -1));

        DisplayAcctProductName.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DisplayAcctProductName.setForeground(new java.awt.Color(255, 255, 255));
        DisplayAcctProductName.setText("CASA");
        DisplayAcctProductName.setPreferredSize(new java.awt.Dimension(200, 56));
        DisplayAcctProductName.setRequestFocusEnabled(false);
        balanceInquiryPanel.add(DisplayAcctProductName, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 316, 210, 60));

        noAccountMsg.setFont(new java.awt.Font("Microsoft JhengHei UI Light", 1, 24)); // NOI18N
        noAccountMsg.setForeground(new java.awt.Color(255, 255, 255));
        // Empty unless the account list turns out to be null while its size was non-zero. In that
        // case it carries the no-account message.
        balanceInquiryPanel.add(noAccountMsg, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 220, 510, 40));

        InfoForWithdrawAmtEnter2.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        InfoForWithdrawAmtEnter2.setForeground(new java.awt.Color(255, 255, 255));
        InfoForWithdrawAmtEnter2.setText("Please Select Account To Review Information");
        balanceInquiryPanel.add(InfoForWithdrawAmtEnter2, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 180, 510, -1));

        titleDailyRemaning.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        titleDailyRemaning.setForeground(new java.awt.Color(255, 255, 255));
        titleDailyRemaning.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        titleDailyRemaning.setText("Today's Withdrawal Limit :");
        titleDailyRemaning.setPreferredSize(new java.awt.Dimension(192, 40));
        balanceInquiryPanel.add(titleDailyRemaning, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 450, 290, 40));

        DailyRemaning.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DailyRemaning.setForeground(new java.awt.Color(255, 255, 255));
        DailyRemaning.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        DailyRemaning.setText("100");
        DailyRemaning.setPreferredSize(new java.awt.Dimension(192, 40));
        balanceInquiryPanel.add(DailyRemaning, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 450, 240, 40));

        DisplayCurrency_BalanceInquiry1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        DisplayCurrency_BalanceInquiry1.setForeground(new java.awt.Color(255, 255, 255));
        DisplayCurrency_BalanceInquiry1.setText("SGD");
        DisplayCurrency_BalanceInquiry1.setPreferredSize(new java.awt.Dimension(120, 56));
        balanceInquiryPanel.add(DisplayCurrency_BalanceInquiry1, new org.netbeans.lib.awtextra.AbsoluteConstraints(391, 450, 60, 40));

        // The inquiry panel is 690 high, while the update panel is 590 high at the same origin.
        mainMenuPanel.add(balanceInquiryPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 82, 760, 690));

        fundTransferPanel.setOpaque(false);
        fundTransferPanel.setPreferredSize(new java.awt.Dimension(876, 784));
        fundTransferPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        accountSelectionPanelForTransfer.setOpaque(false);
        accountSelectionPanelForTransfer.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        sgdForFundTransfer.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        sgdForFundTransfer.setForeground(new java.awt.Color(11, 43, 103));
        sgdForFundTransfer.setText("SGD");
        accountSelectionPanelForTransfer.add(sgdForFundTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 260, 40, 60));

        accountDropdownListForFundTranfer.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        accountDropdownListForFundTranfer.setForeground(new java.awt.Color(11, 43, 103));
        accountDropdownListForFundTranfer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accountDropdownListForFundTranferActionPerformed(evt);
            }
        });
        // Shares its bounds with noAccountError1. The fund-transfer handler hides this list when
        // the CASA list is null.
        accountSelectionPanelForTransfer.add(accountDropdownListForFundTranfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 140, 330, 40));

        confirmButtonForFundTranferAcctSeceltion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForFundTranferAcctSeceltion.setToolTipText("");
        confirmButtonForFundTranferAcctSeceltion.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForFundTranferAcctSeceltion.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForFundTranferAcctSeceltion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForFundTranferAcctSeceltionActionPerformed(evt);
            }
        });
        accountSelectionPanelForTransfer.add(confirmButtonForFundTranferAcctSeceltion, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 360, 230, 100));

        infoForAccountTransfer.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForAccountTransfer.setForeground(new java.awt.Color(255, 255, 255));
        infoForAccountTransfer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoForAccountTransfer.setText("Payee Account No. :");
        accountSelectionPanelForTransfer.add(infoForAccountTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 210, 260, -1));

        amountToTransfer.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        amountToTransfer.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        amountToTransfer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                amountToTransferActionPerformed(evt);
            }
        });
        // Free text. It is checked only when the account-selection confirm is pressed, by a
        // numeric pattern there.
        accountSelectionPanelForTransfer.add(amountToTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 270, 330, -1));

        infoForAmountToTransfer.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForAmountToTransfer.setForeground(new java.awt.Color(255, 255, 255));
        infoForAmountToTransfer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoForAmountToTransfer.setText("Enter Amount : ");
        infoForAmountToTransfer.setToolTipText("");
        accountSelectionPanelForTransfer.add(infoForAmountToTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 270, 250, -1));

        noBeneficiaryError.setOpaque(false);

        noBeneficiaryErrorMsg.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        noBeneficiaryErrorMsg.setForeground(new java.awt.Color(255, 255, 255));
        noBeneficiaryErrorMsg.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        noBeneficiaryErrorMsg.setText("No Beneficiary Account");
        noBeneficiaryErrorMsg.setToolTipText("");

        javax.swing.GroupLayout noBeneficiaryErrorLayout = new javax.swing.GroupLayout(noBeneficiaryError);
        noBeneficiaryError.setLayout(noBeneficiaryErrorLayout);
        noBeneficiaryErrorLayout.setHorizontalGroup(
            noBeneficiaryErrorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, noBeneficiaryErrorLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(noBeneficiaryErrorMsg, javax.swing.GroupLayout.PREFERRED_SIZE, 302, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        noBeneficiaryErrorLayout.setVerticalGroup(
            noBeneficiaryErrorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(noBeneficiaryErrorLayout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addComponent(noBeneficiaryErrorMsg)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        // Overlaps the payee dropdown. When there are no beneficiaries the dropdown is hidden and
        // the message shows in its place.
        accountSelectionPanelForTransfer.add(noBeneficiaryError, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 190, 310, 80));

        accountToTransferDropdown.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        accountToTransferDropdown.setForeground(new java.awt.Color(11, 43, 103));
        accountToTransferDropdown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                accountToTransferDropdownActionPerformed(evt);
            }
        });
        // Items are the beneficiaries' account ids. The double-check handler later looks the
        // beneficiary up again by this text.
        accountSelectionPanelForTransfer.add(accountToTransferDropdown, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 210, 330, 40));

        infoForFundTranfer1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForFundTranfer1.setForeground(new java.awt.Color(255, 255, 255));
        infoForFundTranfer1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoForFundTranfer1.setText("Please Select Your Account :");
        accountSelectionPanelForTransfer.add(infoForFundTranfer1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 340, -1));

        noAccountError1.setFont(new java.awt.Font("Microsoft YaHei UI Light", 1, 24)); // NOI18N
        noAccountError1.setForeground(new java.awt.Color(255, 255, 255));
        noAccountError1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        accountSelectionPanelForTransfer.add(noAccountError1, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 140, 330, 40));

        // The selection form, the summary (doubleCheckPanel) and the result panel overlap inside
        // fundTransferPanel. Each transfer handler shows exactly one of them.
        fundTransferPanel.add(accountSelectionPanelForTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 750, 490));

        doubleCheckPanel.setOpaque(false);
        doubleCheckPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("SGD");
        doubleCheckPanel.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 320, -1, 40));

        infoAboutTransfer.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoAboutTransfer.setForeground(new java.awt.Color(255, 255, 255));
        infoAboutTransfer.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoAboutTransfer.setText("Amount :");
        doubleCheckPanel.add(infoAboutTransfer, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 322, -1, -1));

        confirmButtonForFundTranferDoubleCheck.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForFundTranferDoubleCheck.setToolTipText("");
        confirmButtonForFundTranferDoubleCheck.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForFundTranferDoubleCheck.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForFundTranferDoubleCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForFundTranferDoubleCheckActionPerformed(evt);
            }
        });
        doubleCheckPanel.add(confirmButtonForFundTranferDoubleCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 390, 237, 95));

        infoToAccountNo.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoToAccountNo.setForeground(new java.awt.Color(255, 255, 255));
        infoToAccountNo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoToAccountNo.setText("To :");
        doubleCheckPanel.add(infoToAccountNo, new org.netbeans.lib.awtextra.AbsoluteConstraints(99, 219, 219, -1));

        amountToTransferForCheck.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        amountToTransferForCheck.setForeground(new java.awt.Color(255, 255, 255));
        amountToTransferForCheck.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        amountToTransferForCheck.setToolTipText("");
        // Receives a copy of the typed amount during selection. It is the value sent to
        // FundTransferController, and it is cleared after every attempt.
        doubleCheckPanel.add(amountToTransferForCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(386, 322, 150, 38));

        infoFromAccountNum.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoFromAccountNum.setForeground(new java.awt.Color(255, 255, 255));
        infoFromAccountNum.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoFromAccountNum.setText("From :");
        infoFromAccountNum.setToolTipText("");
        doubleCheckPanel.add(infoFromAccountNum, new org.netbeans.lib.awtextra.AbsoluteConstraints(99, 270, 219, 34));

        accountChoosen.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        accountChoosen.setForeground(new java.awt.Color(255, 255, 255));
        accountChoosen.setToolTipText("");
        doubleCheckPanel.add(accountChoosen, new org.netbeans.lib.awtextra.AbsoluteConstraints(336, 270, 146, 34));

        accountToTransferForCheck.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        accountToTransferForCheck.setForeground(new java.awt.Color(255, 255, 255));
        accountToTransferForCheck.setToolTipText("");
        doubleCheckPanel.add(accountToTransferForCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(336, 223, 146, 34));

        jLabel7.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Fund Transfer Summary");
        doubleCheckPanel.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(231, 140, -1, -1));

        fundTransferPanel.add(doubleCheckPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 720, 630));

        transferResultPanel.setOpaque(false);

        resultInfo.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        resultInfo.setForeground(new java.awt.Color(255, 255, 255));
        resultInfo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Both result lines are placeholders. The selection and double-check handlers overwrite
        // them before showing the panel.
        resultInfo.setText("Transaction Successful");

        resultInfo1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        resultInfo1.setForeground(new java.awt.Color(255, 255, 255));
        resultInfo1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        resultInfo1.setText("Transaction Successful");

        javax.swing.GroupLayout transferResultPanelLayout = new javax.swing.GroupLayout(transferResultPanel);
        transferResultPanel.setLayout(transferResultPanelLayout);
        transferResultPanelLayout.setHorizontalGroup(
            transferResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, transferResultPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(transferResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(resultInfo1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(resultInfo, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE))
                .addContainerGap())
        );
        transferResultPanelLayout.setVerticalGroup(
            transferResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(transferResultPanelLayout.createSequentialGroup()
                .addGap(122, 122, 122)
                .addComponent(resultInfo)
                .addGap(30, 30, 30)
                .addComponent(resultInfo1)
                .addContainerGap(62, Short.MAX_VALUE))
        );

        fundTransferPanel.add(transferResultPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 740, 280));

        mainMenuPanel.add(fundTransferPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 82, 760, 680));

        billPaymentPanel.setOpaque(false);
        billPaymentPanel.setPreferredSize(new java.awt.Dimension(876, 784));
        billPaymentPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        orgAndAcctSelectionPanel.setOpaque(false);
        orgAndAcctSelectionPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Calibri", 0, 18)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(11, 43, 103));
        jLabel3.setText("SGD");
        orgAndAcctSelectionPanel.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 390, -1, 40));

        AccountListing_BillPayment.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        // Filled with "<id>   SGD : <balance>" entries, the same format as the withdrawal list.
        // The bill confirm handler splits on "   SGD :".
        orgAndAcctSelectionPanel.add(AccountListing_BillPayment, new org.netbeans.lib.awtextra.AbsoluteConstraints(165, 262, 467, -1));

        BillOrgList_BillPayment.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        orgAndAcctSelectionPanel.add(BillOrgList_BillPayment, new org.netbeans.lib.awtextra.AbsoluteConstraints(165, 159, 467, -1));

        confirmButtonForBillPayment.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForBillPayment.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForBillPayment.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForBillPayment.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForBillPaymentActionPerformed(evt);
            }
        });
        orgAndAcctSelectionPanel.add(confirmButtonForBillPayment, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 458, 235, 100));

        amountToPay.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        amountToPay.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        amountToPay.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                amountToPayActionPerformed(evt);
            }
        });
        orgAndAcctSelectionPanel.add(amountToPay, new org.netbeans.lib.awtextra.AbsoluteConstraints(444, 389, 190, 40));

        infoForOrg.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForOrg.setForeground(new java.awt.Color(255, 255, 255));
        infoForOrg.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        infoForOrg.setText("Please Select Bill To Pay ");
        orgAndAcctSelectionPanel.add(infoForOrg, new org.netbeans.lib.awtextra.AbsoluteConstraints(165, 114, -1, -1));

        infoForAcct.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForAcct.setForeground(new java.awt.Color(255, 255, 255));
        infoForAcct.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        infoForAcct.setText("Please Select Your Account ");
        orgAndAcctSelectionPanel.add(infoForAcct, new org.netbeans.lib.awtextra.AbsoluteConstraints(165, 211, -1, -1));

        infoForAmount.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoForAmount.setForeground(new java.awt.Color(255, 255, 255));
        infoForAmount.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        infoForAmount.setText("Enter Amount : ");
        infoForAmount.setToolTipText("");
        orgAndAcctSelectionPanel.add(infoForAmount, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 390, 220, -1));

        billingReferenceLabel.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        billingReferenceLabel.setForeground(new java.awt.Color(255, 255, 255));
        billingReferenceLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        billingReferenceLabel.setText("Billing Reference : ");
        orgAndAcctSelectionPanel.add(billingReferenceLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(164, 330, 270, -1));

        BillingReferenceField.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        BillingReferenceField.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Must be non-empty for the bill to reach the summary. A reference of only spaces still
        // passes that check.
        orgAndAcctSelectionPanel.add(BillingReferenceField, new org.netbeans.lib.awtextra.AbsoluteConstraints(444, 326, 190, 40));

        // The bill form, summary and result panels all sit at the origin of billPaymentPanel and
        // are switched by visibility.
        billPaymentPanel.add(orgAndAcctSelectionPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        doubleCheckForPayBill.setOpaque(false);

        orgToPayForDoubleCheck.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        orgToPayForDoubleCheck.setForeground(new java.awt.Color(255, 255, 255));
        orgToPayForDoubleCheck.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        orgToPayForDoubleCheck.setToolTipText("");

        amountToPayForDoubleCheck.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        amountToPayForDoubleCheck.setForeground(new java.awt.Color(255, 255, 255));
        amountToPayForDoubleCheck.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        amountToPayForDoubleCheck.setToolTipText("");

        accountChoosenForBillPayment.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        accountChoosenForBillPayment.setForeground(new java.awt.Color(255, 255, 255));
        accountChoosenForBillPayment.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        accountChoosenForBillPayment.setToolTipText("");

        confirmButtonForBillPaymentDoubleCheck1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirmButtonForBillPaymentDoubleCheck1.setToolTipText("");
        confirmButtonForBillPaymentDoubleCheck1.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_hooked.png"))); // NOI18N
        confirmButtonForBillPaymentDoubleCheck1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm_button_clicked.png"))); // NOI18N
        confirmButtonForBillPaymentDoubleCheck1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirmButtonForBillPaymentDoubleCheck1ActionPerformed(evt);
            }
        });

        infoAboutPayAmount.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoAboutPayAmount.setForeground(new java.awt.Color(255, 255, 255));
        infoAboutPayAmount.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoAboutPayAmount.setText("Amount :");

        infoToPayOrg.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoToPayOrg.setForeground(new java.awt.Color(255, 255, 255));
        infoToPayOrg.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoToPayOrg.setText("To : ");

        infoFromAccountNum1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        infoFromAccountNum1.setForeground(new java.awt.Color(255, 255, 255));
        infoFromAccountNum1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        infoFromAccountNum1.setText("From Your : ");
        infoFromAccountNum1.setToolTipText("");

        BillingReferenceLabel.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        BillingReferenceLabel.setForeground(new java.awt.Color(255, 255, 255));
        BillingReferenceLabel.setText("Billing Reference :");

        BillingReferenceForCheck.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        BillingReferenceForCheck.setForeground(new java.awt.Color(255, 255, 255));
        BillingReferenceForCheck.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        jLabel6.setFont(new java.awt.Font("Calibri", 1, 24)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Bill Payment Summary");

        jLabel5.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("SGD");

        javax.swing.GroupLayout doubleCheckForPayBillLayout = new javax.swing.GroupLayout(doubleCheckForPayBill);
        doubleCheckForPayBill.setLayout(doubleCheckForPayBillLayout);
        doubleCheckForPayBillLayout.setHorizontalGroup(
            doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                .addGap(114, 114, 114)
                .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                        .addGap(136, 136, 136)
                        .addComponent(jLabel6))
                    .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                        .addComponent(infoToPayOrg, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(orgToPayForDoubleCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                        .addComponent(infoFromAccountNum1, javax.swing.GroupLayout.PREFERRED_SIZE, 219, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(accountChoosenForBillPayment, javax.swing.GroupLayout.PREFERRED_SIZE, 165, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                        .addGap(22, 22, 22)
                        .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(BillingReferenceLabel)
                            .addComponent(infoAboutPayAmount, javax.swing.GroupLayout.PREFERRED_SIZE, 148, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                                .addGap(21, 21, 21)
                                .addComponent(jLabel5)
                                .addGap(10, 10, 10)
                                .addComponent(amountToPayForDoubleCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addComponent(BillingReferenceForCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 195, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(157, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, doubleCheckForPayBillLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(confirmButtonForBillPaymentDoubleCheck1, javax.swing.GroupLayout.PREFERRED_SIZE, 241, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(257, 257, 257))
        );
        doubleCheckForPayBillLayout.setVerticalGroup(
            doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                .addGap(167, 167, 167)
                .addComponent(jLabel6)
                .addGap(34, 34, 34)
                .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(infoToPayOrg)
                    .addComponent(orgToPayForDoubleCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(infoFromAccountNum1, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(accountChoosenForBillPayment, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(infoAboutPayAmount)
                    .addGroup(doubleCheckForPayBillLayout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5)
                            .addComponent(amountToPayForDoubleCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(12, 12, 12)
                .addGroup(doubleCheckForPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(BillingReferenceLabel)
                    .addComponent(BillingReferenceForCheck, javax.swing.GroupLayout.PREFERRED_SIZE, 32, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(55, 55, 55)
                .addComponent(confirmButtonForBillPaymentDoubleCheck1, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        billPaymentPanel.add(doubleCheckForPayBill, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        resultOfPayBill.setOpaque(false);
        // Only ancestorAdded is routed, and its handler is empty. Showing the result panel
        // triggers no extra work.
        resultOfPayBill.addAncestorListener(new javax.swing.event.AncestorListener() {
            public void ancestorMoved(javax.swing.event.AncestorEvent evt) {
            }
            public void ancestorAdded(javax.swing.event.AncestorEvent evt) {
                resultOfPayBillAncestorAdded(evt);
            }
            public void ancestorRemoved(javax.swing.event.AncestorEvent evt) {
            }
        });

        paymentResult.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        paymentResult.setForeground(new java.awt.Color(255, 255, 255));
        paymentResult.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        paymentResult.setText("Success");

        paymentResult1.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        paymentResult1.setForeground(new java.awt.Color(255, 255, 255));
        paymentResult1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder. The bill confirm and double-check handlers set both result lines before
        // showing the panel.
        paymentResult1.setText("Success");

        javax.swing.GroupLayout resultOfPayBillLayout = new javax.swing.GroupLayout(resultOfPayBill);
        resultOfPayBill.setLayout(resultOfPayBillLayout);
        resultOfPayBillLayout.setHorizontalGroup(
            resultOfPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(resultOfPayBillLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(resultOfPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(paymentResult, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(paymentResult1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 740, Short.MAX_VALUE))
                .addContainerGap())
        );
        resultOfPayBillLayout.setVerticalGroup(
            resultOfPayBillLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, resultOfPayBillLayout.createSequentialGroup()
                .addContainerGap(219, Short.MAX_VALUE)
                .addComponent(paymentResult)
                .addGap(26, 26, 26)
                .addComponent(paymentResult1)
                .addGap(492, 492, 492))
        );

        billPaymentPanel.add(resultOfPayBill, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        mainMenuPanel.add(billPaymentPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 82, 760, 690));

        noBorAPanel.setOpaque(false);

        noBorAmsg.setFont(new java.awt.Font("Calibri", 0, 26)); // NOI18N
        noBorAmsg.setForeground(new java.awt.Color(255, 255, 255));
        noBorAmsg.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        noBorAmsg.setText("Sorry ! You do not have any Account !");

        javax.swing.GroupLayout noBorAPanelLayout = new javax.swing.GroupLayout(noBorAPanel);
        noBorAPanel.setLayout(noBorAPanelLayout);
        noBorAPanelLayout.setHorizontalGroup(
            noBorAPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 760, Short.MAX_VALUE)
            .addGroup(noBorAPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(noBorAmsg, javax.swing.GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE))
        );
        noBorAPanelLayout.setVerticalGroup(
            noBorAPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 60, Short.MAX_VALUE)
            .addGroup(noBorAPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, noBorAPanelLayout.createSequentialGroup()
                    .addContainerGap(15, Short.MAX_VALUE)
                    .addComponent(noBorAmsg)
                    .addContainerGap(12, Short.MAX_VALUE)))
        );

        // A shared overlay across the content area, used by withdrawal, transfer, bill payment and
        // balance inquiry when the customer lacks the needed accounts. Every menu handler sets its
        // visibility.
        mainMenuPanel.add(noBorAPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 400, 760, 60));

        logout.setBackground(new java.awt.Color(204, 204, 204));
        logout.setForeground(new java.awt.Color(255, 255, 0));
        logout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/cancel_button.png"))); // NOI18N
        logout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                logoutActionPerformed(evt);
            }
        });
        // Placed below the five menu buttons. It goes through LogoutController, and the screen
        // changes only when logout succeeds.
        mainMenuPanel.add(logout, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 640, 180, 90));

        welcomeText.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        welcomeText.setForeground(new java.awt.Color(11, 43, 103));
        welcomeText.setText("Welcome, ");
        mainMenuPanel.add(welcomeText, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 50, 80, 40));

        customerFullName.setFont(new java.awt.Font("Calibri", 1, 18)); // NOI18N
        customerFullName.setForeground(new java.awt.Color(11, 43, 103));
        customerFullName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        customerFullName.setText("Name");
        // Placeholder text. It is set to Customer.getFullName() when either the OTP or the bypass
        // path reaches the main menu.
        mainMenuPanel.add(customerFullName, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 60, 150, 20));

        backgroundimage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/background.png"))); // NOI18N
        // Added last, so it is painted under every menu button and content panel on this card.
        mainMenuPanel.add(backgroundimage, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // The main-menu card. The OTP and bypass handlers reveal it, and logout or go-back hide
        // it.
        getContentPane().add(mainMenuPanel, "card4");

        adminPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        TopupStatus.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        TopupStatus.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder. The top-up handler writes a success or failure message before showing the
        // result panel.
        TopupStatus.setText("jLabel1");

        OnsiteAdmin_Logout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/cancel_button.png"))); // NOI18N
        OnsiteAdmin_Logout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OnsiteAdmin_LogoutActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout OnSiteTopup_ResultPanelLayout = new javax.swing.GroupLayout(OnSiteTopup_ResultPanel);
        OnSiteTopup_ResultPanel.setLayout(OnSiteTopup_ResultPanelLayout);
        OnSiteTopup_ResultPanelLayout.setHorizontalGroup(
            OnSiteTopup_ResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(OnSiteTopup_ResultPanelLayout.createSequentialGroup()
                .addGap(277, 277, 277)
                .addGroup(OnSiteTopup_ResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(TopupStatus, javax.swing.GroupLayout.PREFERRED_SIZE, 319, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(OnSiteTopup_ResultPanelLayout.createSequentialGroup()
                        .addGap(79, 79, 79)
                        .addComponent(OnsiteAdmin_Logout, javax.swing.GroupLayout.PREFERRED_SIZE, 170, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(334, Short.MAX_VALUE))
        );
        OnSiteTopup_ResultPanelLayout.setVerticalGroup(
            OnSiteTopup_ResultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, OnSiteTopup_ResultPanelLayout.createSequentialGroup()
                .addContainerGap(234, Short.MAX_VALUE)
                .addComponent(TopupStatus)
                .addGap(70, 70, 70)
                .addComponent(OnsiteAdmin_Logout, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(149, 149, 149))
        );

        // The result panel overlaps the top-up panel. The admin login branch resets the pair so
        // the top-up prompt shows first.
        adminPanel.add(OnSiteTopup_ResultPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(53, 33, 930, 560));

        OnSiteTopup_TopupPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        confirm_buttonForAdminPanel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/Confirm button.png"))); // NOI18N
        confirm_buttonForAdminPanel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                confirm_buttonForAdminPanelActionPerformed(evt);
            }
        });
        OnSiteTopup_TopupPanel.add(confirm_buttonForAdminPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 410, 236, 95));

        OnsitePanel_Instruction.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        OnsitePanel_Instruction.setText("Please Click Confirm To Top-up The Cash Vault Of This ATM.");
        OnSiteTopup_TopupPanel.add(OnsitePanel_Instruction, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 280, -1, -1));

        OnSitePanelTitle.setFont(new java.awt.Font("Tahoma", 0, 24)); // NOI18N
        OnSitePanelTitle.setText("OnSite ATM Administrator Portal");
        OnSiteTopup_TopupPanel.add(OnSitePanelTitle, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 180, -1, -1));

        adminPanel.add(OnSiteTopup_TopupPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // Reached only through the fixed admin credentials in confirm_buttonActionPerformed, never
        // through LoginController.
        getContentPane().add(adminPanel, "card6");

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/atm_client/img/processing.gif"))); // NOI18N

        javax.swing.GroupLayout ProcessingPanelLayout = new javax.swing.GroupLayout(ProcessingPanel);
        ProcessingPanel.setLayout(ProcessingPanelLayout);
        ProcessingPanelLayout.setHorizontalGroup(
            ProcessingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1040, Short.MAX_VALUE)
            .addGroup(ProcessingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(ProcessingPanelLayout.createSequentialGroup()
                    .addGap(0, 425, Short.MAX_VALUE)
                    .addComponent(jLabel1)
                    .addGap(0, 425, Short.MAX_VALUE)))
        );
        ProcessingPanelLayout.setVerticalGroup(
            ProcessingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 772, Short.MAX_VALUE)
            .addGroup(ProcessingPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(ProcessingPanelLayout.createSequentialGroup()
                    .addGap(0, 360, Short.MAX_VALUE)
                    .addComponent(jLabel1)
                    .addGap(0, 360, Short.MAX_VALUE)))
        );

        // The processing animation, centred as its own card. The login and initialize handlers
        // show it around their controller calls.
        getContentPane().add(ProcessingPanel, "card7");

        // pack sizes the frame to the largest card's preferred size. The fixed panel sizes above
        // set the window at about 1024 by 771.
        pack();
    }

    /**
     * Returns the map itself, not a copy, so callers see entries added later. The raw field is
     * returned as a String-to-String map through an unchecked conversion; the only put in this
     * class stores Strings.
     */
    public static HashMap<String, String> getProcessEndTimeHash() {
        return processEndTimeHash;
    }



    /**
     * Enter in the NRIC field is ignored. Only confirm_button starts the first-factor login.
     */
    private void NRICActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Handles the first login factor. It refuses every attempt while logging is enabled, sends a
     * fixed admin pair to the top-up screen, and passes everything else to LoginController. Any
     * exception along the way turns into the generic invalid NRIC/PIN message.
     */
    private void confirm_buttonActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            //reset the bypassbutton
            bypassbutton.setVisible(false);
            cal = Calendar.getInstance();
            // Marks the end of the NRIC entry interval that NRICKeyPressed started.
            uiEndTime = dateFormat.format(cal.getTime());
            String getNRIC = NRIC.getText();

            // The NRIC is stored on Customer before it is checked. The OTP handler reads it back,
            // so the second factor always applies to the NRIC from the last confirm click, whether
            // or not that attempt passed.
            Customer.setCustomerNRIC(getNRIC);
            String getPin = PIN.getText();
            errMsgSecondFactorLogin.setText("");

            // While the static logging flag is true, every login, admin included, is refused with
            // a service-unavailable message and no credentials are checked.
            if (LoggingController.loggingEnabled == true) {
                errMsgFirstFactor.setVisible(true);
                errMsgFirstFactorForLogin.setText("ATM Services not available.");
            } else {
                // A fixed NRIC and PIN pair written here opens the on-site admin screen locally,
                // without LoginController. The comparison ignores letter case.
                if (getNRIC.equalsIgnoreCase("001") && getPin.equalsIgnoreCase("234567")) {
                    firstFactorLogin.setVisible(false);
                    adminPanel.setVisible(true);

                    //initiliase the admin panels...start with topup
                    OnSiteTopup_TopupPanel.setVisible(true);
                    OnSiteTopup_ResultPanel.setVisible(false);
                    errMsgFirstFactor.setVisible(false);

                }
                else {
                    // Expected replies are "success", "duplicate" or anything else, compared
                    // ignoring case. A null reply makes the comparison throw, which the catch
                    // below reports.
                    String getFirstLoginFactorStatus = LoginController.executeFirstFactorLogin(getNRIC, getPin, ATM.getAtmID());
                    ProcessingPanel.setVisible(true);
                    if (getFirstLoginFactorStatus.equalsIgnoreCase("success")) {
                        errMsgFirstFactor.setVisible(false);
                        firstFactorLogin.setVisible(false);
                        secondFactorLogin.setVisible(true);
                        adminPanel.setVisible(false);

                        cal = Calendar.getInstance();
                        // uiStartTime restarts here, so the next interval measures the OTP step.
                        uiStartTime = dateFormat.format(cal.getTime());
                    } else {
                        if (getFirstLoginFactorStatus.equalsIgnoreCase("duplicate")) {
                            errMsgFirstFactor.setVisible(true);
                            // A "duplicate" reply means the controller reported the account as
                            // already in use, and login stays on this card.
                            errMsgFirstFactorForLogin.setText("Your account is currently being used.");
                        } else {
                            errMsgFirstFactor.setVisible(true);
                            // Any reply other than success or duplicate is reported as a wrong
                            // PIN.
                            errMsgFirstFactorForLogin.setText("PIN is incorrect. Please try again.");
                        }

                    }
                    ProcessingPanel.setVisible(false);
                }
            }
        } catch (Exception e) {
            // Hides the processing panel even though the exception skipped the normal hide, so the
            // login card stays usable.
            ProcessingPanel.setVisible(false);
            errMsgFirstFactor.setVisible(true);
            errMsgFirstFactorForLogin.setText("Invalid NRIC/PIN. Please try again.");
        }

    }


    /**
     * Checks the one-time password for the NRIC stored by the first factor. On success it opens
     * the main menu on the withdrawal amount buttons; with no CASA accounts it shows the
     * no-account overlay instead.
     */
    private void secondFactorConfirmButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiEndTime = dateFormat.format(cal.getTime());
        // Hides the free-amount input so the withdrawal screen opens with only the preset amount
        // buttons.
        enterAmountPanel.setVisible(false);

        String getSecondFactor = secondFactor_OTP.getText();

        // Sends the NRIC saved by confirm_buttonActionPerformed, the ATM id and the OTP text. The
        // first factor must therefore have run in this session.
        String getSecondFactorLoginStatus = LoginController.executeSecondFactorLogin(Customer.getCustomerNRIC(), ATM.getAtmID(), getSecondFactor);

        errMsgSecondFactorLogin.setText("");
        // Compared with equals, so only the exact lowercase "success" counts. The first factor
        // accepts any letter case.
        if (getSecondFactorLoginStatus.equals("success")) {

            cal = Calendar.getInstance();
            // Restarts uiStartTime so the first menu task is timed from the moment the menu
            // appears.
            uiStartTime = dateFormat.format(cal.getTime());

            ////////////////////////////
            //mainNenu
            withdraw_AmountSelection.setVisible(true);
            secondFactorLogin.setVisible(false);
            mainMenuPanel.setVisible(true);

            withdraw_content.setVisible(true);
            amountSelected.setVisible(false);
            hiddenAmountPanel.setVisible(false);
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(false);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(false);

            //menus
            cashWithdraw_Button.setSelected(true);
            balanceInquiry_Button.setSelected(false);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);

            customerFullName.setText(Customer.getFullName());
            ////////////////////////////
            //if have no CA accounts...this checks for withdraw
            if (Customer.getCASAAccountList().isEmpty()) {

                ////////////////////////////
                //mainNenu
                withdraw_AmountSelection.setVisible(false);
                secondFactorLogin.setVisible(false);
                mainMenuPanel.setVisible(true);

                withdraw_content.setVisible(false);
                amountSelected.setVisible(false);
                hiddenAmountPanel.setVisible(false);
                withdrawAcctSelection.setVisible(false);
                withdrawResult.setVisible(false);
                updateInfo_content.setVisible(false);
                balanceInquiryPanel.setVisible(false);
                fundTransferPanel.setVisible(false);
                billPaymentPanel.setVisible(false);
                noBorAPanel.setVisible(true);
                noBorAmsg.setText("You do not have any Current and Savings Account.");

                //menus
                cashWithdraw_Button.setSelected(true);
                balanceInquiry_Button.setSelected(false);
                fundTransfer_Button.setSelected(false);
                billPayment_Button.setSelected(false);
                customerInfoUpdate_Button.setSelected(false);

                customerFullName.setText(Customer.getFullName());
                ////////////////////////////
            }
        } else {
            // The user stays on the OTP card. The field is not cleared, so the wrong password can
            // be edited and resubmitted.
            errMsgSecondFactorLogin.setText("OTP is incorrect. Please try again.");
        }

    }

    /**
     * Opens the fund-transfer form. It rebuilds both dropdowns from Customer, clears any earlier
     * summary, and then decides from the CASA and beneficiary list sizes whether the form or the
     * no-account overlay is shown.
     */
    private void fundTransfer_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        //refresh timer to start fund transfer
        cal = Calendar.getInstance();
        // Starts the transfer interval. It ends when the double-check confirm stamps uiEndTime.
        uiStartTime = dateFormat.format(cal.getTime());

        //basic clearing
        noBeneficiaryErrorMsg.setVisible(false);
        // An empty message text matters here: the selection confirm blocks the transfer only when
        // this label holds the exact no-payee text.
        noBeneficiaryErrorMsg.setText("");

        //clear dropdowns
        accountToTransferDropdown.removeAllItems();
        ArrayList<Account> acctList = Customer.getCASAAccountList();
        accountDropdownListForFundTranfer.removeAllItems();

        //detsroys
        accountToTransferForCheck.setText("");
        amountToTransferForCheck.setText("");
        accountChoosen.setText("");
        amountToTransfer.setText("");

        //customer accounts
        if (acctList == null) {
            accountDropdownListForFundTranfer.setVisible(false);
            noBeneficiaryErrorMsg.setVisible(true);
            noBeneficiaryErrorMsg.setText("You do not have any Currenct and Savings Account.");
        } else {
            accountDropdownListForFundTranfer.setVisible(true);
            for (Account account : acctList) {
                // Each entry reads "<id>   SGD : <balance>" with three spaces. For id 1001 with
                // balance 250.00 the text is "1001   SGD : 250.00", and splitting on "   SGD :"
                // gives back "1001".
                String tempString = account.getAccountId() + "" + "   " + "SGD : " + account.getBalance();
                accountDropdownListForFundTranfer.addItem(tempString);
            }
        }


        //beneficiaries
        ArrayList<Beneficiary> beneficiaryList = Customer.getBeneficiaryList();
        if (beneficiaryList != null) {
            accountToTransferDropdown.setVisible(true);
            for (Beneficiary beneficiary : beneficiaryList) {
                accountToTransferDropdown.addItem(beneficiary.getAccountID());
            }
        } else {
            accountToTransferDropdown.setVisible(false);
            noBeneficiaryErrorMsg.setVisible(true);
            // The double-check guard compares against this exact text, so changing the wording
            // here also lets transfers through with no payee.
            noBeneficiaryErrorMsg.setText("You do not have any payee.");
        }

        /////////////////////

        mainMenuPanel.setVisible(true);

        // Hides the other services so the transfer panel is the only content beside the menu.
        withdraw_content.setVisible(false);
        updateInfo_content.setVisible(false);
        balanceInquiryPanel.setVisible(false);
        fundTransferPanel.setVisible(true);
        noBorAPanel.setVisible(false);

        //menus
        cashWithdraw_Button.setSelected(false);
        balanceInquiry_Button.setSelected(false);
        fundTransfer_Button.setSelected(true);
        billPayment_Button.setSelected(false);
        customerInfoUpdate_Button.setSelected(false);

        //panels
        accountSelectionPanelForTransfer.setVisible(true);
        doubleCheckPanel.setVisible(false);
        transferResultPanel.setVisible(false);
        billPaymentPanel.setVisible(false);
        ////////////////////////////

        //check both have & zero condition
        if (Customer.getBeneficiaryList().size() == 0 && Customer.getCASAAccountList().size() == 0) {

            ////////////////////////////
            //mainNenu


            fundTransferPanel.setVisible(false);
            noBorAPanel.setVisible(true);
            noBorAmsg.setText("You do not have any Current and Savings Account.");

        } //check no beneficieries
        else if (Customer.getBeneficiaryList().size() == 0 && Customer.getCASAAccountList().size() != 0) {

            ////////////////////////////
            //mainNenu

            fundTransferPanel.setVisible(false);
            noBorAPanel.setVisible(true);

            noBorAmsg.setText("You do not have any Beneficiary Account.");
            ////////////////////////////

        } //if have no CA accounts...this checks for fund transfer
        else if (Customer.getBeneficiaryList().size() != 0 && Customer.getCASAAccountList().size() == 0) {
            ////////////////////////////
            //mainNenu

            fundTransferPanel.setVisible(false);
            noBorAPanel.setVisible(true);

            noBorAmsg.setText("You do not have any Current and Savings Account.");
            ////////////////////////////

        }
    }

    /**
     * Resets the withdrawal screen to the preset amount buttons. A customer with no CASA account
     * gets the overlay message instead, while the withdrawal entry stays highlighted.
     */
    private void cashWithdraw_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        // Starts the withdrawal interval. confirmButtonForWithdrawAcctSelectionActionPerformed
        // closes it with uiEndTime.
        uiStartTime = dateFormat.format(cal.getTime());

        // The size is called directly, so this path expects getCASAAccountList to return a list,
        // possibly empty.
        if (Customer.getCASAAccountList().size() == 0) {

            ////////////////////////////
            //mainNenu
            withdraw_AmountSelection.setVisible(false);
            secondFactorLogin.setVisible(false);
            mainMenuPanel.setVisible(true);

            withdraw_content.setVisible(false);
            amountSelected.setVisible(false);
            hiddenAmountPanel.setVisible(false);
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(false);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(true);
            noBorAmsg.setText("You do not have any Current and Savings Account.");

            //menus
            cashWithdraw_Button.setSelected(true);
            balanceInquiry_Button.setSelected(false);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);

            ////////////////////////////
        } else {
            //refresh
            enterAmount.setText("");
            enterAmountPanel.setVisible(false);
            //...........................

            cashWithdraw_Button.setSelected(true);
            balanceInquiry_Button.setSelected(false);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);

            ////////////////////////////
            //mainNenu
            acctListForWithdraw.removeAllItems();

            withdraw_content.setVisible(true);
            amountSelected.setVisible(false);
            hiddenAmountPanel.setVisible(false);
            withdraw_AmountSelection.setVisible(true);
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(false);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(false);

            ////////////////////////////
        }


    }

    /**
     * Opens the customer-info update choice. The phone and preference buttons show unless logging
     * is enabled; the preference button is also hidden for customers without CASA accounts.
     */
    private void customerInfoUpdate_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
         //check if connection available
        UpdateInfoController.checkConnection();


        cal = Calendar.getInstance();
        // Starts the update interval. The phone or preference confirm stamps uiEndTime.
        uiStartTime = dateFormat.format(cal.getTime());

        cashWithdraw_Button.setSelected(false);
        balanceInquiry_Button.setSelected(false);
        fundTransfer_Button.setSelected(false);
        billPayment_Button.setSelected(false);
        customerInfoUpdate_Button.setSelected(true);

        //reset
        InfoServiceNotAvailable.setVisible(false);

        balanceInquiryPanel.setVisible(false);
        fundTransferPanel.setVisible(false);
        billPaymentPanel.setVisible(false);

        withdraw_content.setVisible(false);
        updateInfo_content.setVisible(true);

        //////////////////////
        phoneNumUpdatePanel.setVisible(false);
        undateInfoResult.setVisible(false);
        selectServicePanel.setVisible(true);

        // While logging is enabled, both update buttons and the prompt are hidden, and only the
        // unavailable notice shows.
        if (LoggingController.loggingEnabled == true) {
                updatePhoneNumButton.setVisible(false);
                updatePreferenceButton.setVisible(false);
                infoForSelectService.setVisible(false);
                InfoServiceNotAvailable.setVisible(true);
            } else {
                updatePhoneNumButton.setVisible(true);
                updatePreferenceButton.setVisible(true);
                infoForSelectService.setVisible(true);
                InfoServiceNotAvailable.setVisible(false);
            }
        /////////////////////////
        noBorAPanel.setVisible(false);

        //panelts for further details for update info
        updatePreferencePanel.setVisible(false);
        phoneNumUpdatePanel.setVisible(false);
        undateInfoResult.setVisible(false);
        preferencePolicy.setVisible(false);

        // Placed after the logging branch, so it overrides it: without a CASA account the
        // preference button stays hidden even when the service is available.
        if (Customer.getCASAAccountList().size() == 0) {
            updatePreferenceButton.setVisible(false);
        }
    }

    /**
     * Opens the bill-payment form. It clears earlier input and summary text, refills the biller
     * and account lists, and falls back to the overlay when the customer has no CASA account.
     */
    private void billPayment_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiStartTime = dateFormat.format(cal.getTime());


        // Shown again here because a visit with no billing list hides it.
        BillOrgList_BillPayment.setVisible(true);

        BillingReferenceField.setText("");
        amountToPay.setText("");
        orgToPayForDoubleCheck.setText("");
        accountChoosenForBillPayment.setText("");
        amountToPayForDoubleCheck.setText("");
        // Clearing the summary labels keeps a previous bill from showing if the summary appears
        // before a new confirm.
        BillingReferenceForCheck.setText("");

        //basic menus
        cashWithdraw_Button.setSelected(false);
        balanceInquiry_Button.setSelected(false);
        fundTransfer_Button.setSelected(false);
        billPayment_Button.setSelected(true);
        customerInfoUpdate_Button.setSelected(false);

        // Both lists are emptied before the refill below. The bill confirm handler also empties
        // them after reading the selections.
        BillOrgList_BillPayment.removeAllItems();
        AccountListing_BillPayment.removeAllItems();
        ////////////////////////////

        ArrayList<BillingOrg> billingOrgList = Customer.getBillingOrgList();

        // With no billing list, the prompt becomes an explanation and the biller list is hidden.
        // The account list stays empty because it is filled only in the else branch.
        if (billingOrgList == null) {

            infoForOrg.setText("You do not have any billing party.");

            BillOrgList_BillPayment.setVisible(false);
        } else {
            ArrayList<Account> acctList = Customer.getCASAAccountList();
            for (Account account : acctList) {
                String tempString = account.getAccountId() + "" + "   " + "SGD : " + account.getBalance();
                // Same "<id>   SGD : <balance>" format as the other account lists.
                // confirmButtonForBillPaymentActionPerformed splits on "   SGD :".
                AccountListing_BillPayment.addItem(tempString);

            }

            for (BillingOrg billingOrg : billingOrgList) {
                // Billers are listed by name. The double-check handler finds the BillingOrg again
                // by this name.
                BillOrgList_BillPayment.addItem(billingOrg.getBillingOrgName());
            }
        }/////////////////////
        ////////////////////////////
        //mainNenu

        //hide other panels
        updateInfo_content.setVisible(false);
        balanceInquiryPanel.setVisible(false);
        fundTransferPanel.setVisible(false);
        withdraw_content.setVisible(false);

        // The form panel shows first, with the summary and result panels hidden.
        billPaymentPanel.setVisible(true);
        orgAndAcctSelectionPanel.setVisible(true);
        doubleCheckForPayBill.setVisible(false);
        resultOfPayBill.setVisible(false);
        noBorAPanel.setVisible(false);

        //if have no CA accounts...this checks for bill payment
        if (Customer.getCASAAccountList().size() == 0) {

            ////////////////////////////
            //mainNenu

            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(true);

            noBorAmsg.setText("You do not have any Current and Savings Account.");
            ////////////////////////////

        }
    }

    /**
     * Validates the transfer form and moves to the summary. The amount must match the numeric
     * pattern, and the no-payee message must not be showing; otherwise the result panel reports
     * incomplete information.
     */
    private void confirmButtonForFundTranferAcctSeceltionActionPerformed(java.awt.event.ActionEvent evt) {
        //reset
        transferResultPanel.setVisible(false);
        // The selection form is hidden before validation, so either the summary or the error
        // result replaces it.
        accountSelectionPanelForTransfer.setVisible(false);

        // The amount is copied to the summary label first, and the check below reads that copy.
        amountToTransferForCheck.setText(amountToTransfer.getText());
        // The pattern allows an optional minus sign, digits, and an optional dot with any number
        // of digits after it. "50", "50.", "50.25" and "-5" pass; "", ".5" and "5,00" fail. The
        // second condition depends on the exact no-payee text set in
        // fundTransfer_ButtonActionPerformed.
        if ((amountToTransferForCheck.getText().isEmpty() == false && amountToTransferForCheck.getText().matches("-?\\d+(\\.\\d*)?") == true) && noBeneficiaryErrorMsg.getText().equalsIgnoreCase("You do not have any payee.") != true) {

            // The selected entry such as "1001   SGD : 250.00" splits into "1001" and " 250.00".
            // Only the id part is used.
            String[] arr = ((String) accountDropdownListForFundTranfer.getSelectedItem()).split("   " + "SGD :");
            String acctId = arr[0];
            // The looked-up Account is used without a null check. Its id, rather than the split
            // text, is what the summary shows.
            Account account = Customer.findAccountByAccountId(acctId);
            accountChoosen.setText(account.getAccountId());

            //setup double check
            amountToTransferForCheck.setText(amountToTransfer.getText());
            // The payee id is copied from the dropdown. The double-check handler turns this
            // label's text back into a Beneficiary.
            accountToTransferForCheck.setText(
                    (String) accountToTransferDropdown.getSelectedItem());

            //show double check
            doubleCheckPanel.setVisible(true);
        } else {
            // Invalid input skips the summary and goes straight to the result panel, which asks
            // the user to try again.
            resultInfo.setText("Fund Transfer information is incomplete.");
            resultInfo1.setText("Please try again.");
            transferResultPanel.setVisible(true);
        }

    }


    /**
     * Sends the summarised transfer to FundTransferController. On a "successful" reply, in any
     * letter case, it deducts the amount from the cached Account and shows the success result; any
     * other reply is shown as insufficient balance.
     */
    private void confirmButtonForFundTranferDoubleCheckActionPerformed(java.awt.event.ActionEvent evt) {
        //refresh timer
        cal = Calendar.getInstance();
        // Ends the transfer interval started by fundTransfer_ButtonActionPerformed.
        uiEndTime = dateFormat.format(cal.getTime());
        //get beneficiary
        Beneficiary beneficiary = Customer.findBeneficiaryByAccountId(this.accountToTransferForCheck.getText());

        //get account
        Account account = Customer.findAccountByAccountId(this.accountChoosen.getText());
        ///
        String transferResult = FundTransferController.executeFundTransfer(beneficiary, account, this.amountToTransferForCheck.getText());
        if (transferResult.equalsIgnoreCase("successful")) {
                //modify balance
                account.updateBalance(this.amountToTransferForCheck.getText());

                //hide double checker
                doubleCheckPanel.setVisible(false);

                //show result panel
                transferResultPanel.setVisible(true);
                resultInfo.setText("Transaction Successful.");
                resultInfo1.setText("Thank You For Banking With Us");
            }//unsuccessful
            else {
                //hide double check panel
                doubleCheckPanel.setVisible(false);

                //show result panel
                resultInfo.setText("Transaction is unsuccessful.");

                // Every reply other than "successful" gets this balance message, whatever the
                // controller's reason.
                resultInfo1.setText("The amount to be transferred exceeds your account balance.");

                transferResultPanel.setVisible(true);
            }
        //clear amount field
        amountToTransferForCheck.setText("");
    }

    private void secondFactor_OTPActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Prepares a free-amount withdrawal. It loads the CASA accounts, marks the amount as "Others"
     * and shows the amount field instead of the selected-amount label.
     */
    private void OthersActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList<Account> acctList  = Customer.getCASAAccountList();
        acctListForWithdraw.removeAllItems();
        for(Account account:acctList){
            // The same "<id>   SGD : <balance>" format the other account lists use, so the confirm
            // handler's split still finds the id.
            String tempString = account.getAccountId() + "   SGD : " + account.getBalance();
            acctListForWithdraw.addItem(tempString);
        }
        withdraw_AmountSelection.setVisible(false);
        // "Others" tells the confirm handler to read and validate enterAmount instead of a preset
        // value.
        hiddenWithdrawAmount.setText("Others");
        enterAmount.setText("");
        enterAmountPanel.setVisible(true);
        amountSelected.setVisible(false);
        withdrawAcctSelection.setVisible(true);
        withdrawResult.setVisible(false);
        acctListForWithdraw.setVisible(true);
 }

    /**
     * Logs the customer out. The credential fields are cleared first. Only when LogoutController
     * returns "success", in any letter case, is the customer removed and the login card shown;
     * otherwise the menu stays.
     */
    private void logoutActionPerformed(java.awt.event.ActionEvent evt) {
        //getting the button click time
        cal = Calendar.getInstance();
        uiStartTime=dateFormat.format(cal.getTime());
        // Both stamps come from one Calendar reading, so the logout interval has zero length.
        uiEndTime=dateFormat.format(cal.getTime());

        // Cleared before the controller call, so they are empty even if the logout fails.
        NRIC.setText("");
        PIN.setText("");
        secondFactor_OTP.setText("");
        errMsgSecondFactorLogin.setText("");
        errMsgFirstFactorForLogin.setText("");
        String result = LogoutController.executeLogout();
        if (result.equalsIgnoreCase("success")){
            // Drops the static customer state before the login card returns, so the next login
            // starts without the previous customer's lists.
            Customer.removeCurrentCustomer();
            secondFactorLogin.setVisible(false);
            mainMenuPanel.setVisible(false);
            firstFactorLogin.setVisible(true);
            cashWithdraw_Button.setSelected(false);
            balanceInquiry_Button.setSelected(false);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);
            errMsgFirstFactor.setVisible(false);

        }
    }

    /**
     * Enter in the phone field does nothing; only the confirm button submits it.
     */
    private void phoneNumTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Submits a new mobile number. It accepts only digits, records the time the server replied
     * under the reply's key, and on success also updates the number stored on Customer.
     */
    private void confirmButtonForUpdateInfoActionPerformed(java.awt.event.ActionEvent evt) {

        cal = Calendar.getInstance();
        // Ends the update interval started by customerInfoUpdate_ButtonActionPerformed.
        uiEndTime=dateFormat.format(cal.getTime());

        // The pattern allows zero or more digits, so "91234567" passes and an empty field also
        // passes. Text such as "+6591234567" or "9123 4567" is rejected.
        if(phoneNumTextField.getText().matches("[0-9]*")){
            String result = UpdateInfoController.executeUpdateInformation(phoneNumTextField.getText());
            cal = Calendar.getInstance();
            // Stamped right after the reply, before any parsing, so it records when the server
            // answered.
            processEndTime=dateFormat.format(cal.getTime());

            // The controller reply is expected as "<status>&<key>", and the key is used to file
            // the processing end time. No reply at all (null) counts as an error without a key.
            if (result == null) {
                result = "error&null";
            }
            // A reply "success&K1" splits into status "success" and key "K1". The substituted
            // "error&null" gives the key "null".
            String[] resultFromServer = result.split("&");

            processEndTimeHash.put(resultFromServer[1],processEndTime );

            if (resultFromServer[0].equalsIgnoreCase("success")){
                phoneNumUpdatePanel.setVisible(false);
                updateResult.setText("Your Mobile Number Has Been Updated Succesfully!");
                // The number is stored as typed, without the "65" prefix that
                // updatePhoneNumButtonActionPerformed removed for display.
                Customer.setMobileNumber(phoneNumTextField.getText());
                undateInfoResult.setVisible(true);
            }else{
                phoneNumUpdatePanel.setVisible(false);
                updateResult.setText("We are sorry, your mobile number update was unsuccessful.");
                undateInfoResult.setVisible(true);
            }
        }else{
            // Invalid input never reaches the controller, and nothing is recorded in
            // processEndTimeHash.
            phoneNumUpdatePanel.setVisible(false);
            updateResult.setText("Please enter a valid mobile number and try again.");
            undateInfoResult.setVisible(true);
        }
    }

    /**
     * Enter in the transfer amount field does nothing; the value is read when the selection
     * confirm is pressed.
     */
    private void amountToTransferActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens balance inquiry. It counts accounts through getAccountList, not the CASA list the
     * other services use, and lists their ids. With no accounts it shows the overlay instead.
     */
    private void balanceInquiry_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        // Starts an interval, but no handler for this screen stamps uiEndTime, so the next confirm
        // elsewhere closes it.
        uiStartTime=dateFormat.format(cal.getTime());

        int accountListSize = Customer.getAccountList().size();
        if(accountListSize != 0){
            // getAccountList hands out a copy, so the loop below runs over a snapshot of the
            // customer's accounts.
            ArrayList<Account> acctList  = Customer.getAccountList();
            cashWithdraw_Button.setSelected(false);
            balanceInquiry_Button.setSelected(true);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);
            // Emptying and refilling the list fires AccountInquiryListingActionPerformed. The
            // first addItem selects that account, so its details appear at once.
            AccountInquiryListing.removeAllItems();
            // The list is fetched a second time. If this second call returns null, the labels are
            // hidden and the no-account message is shown.
            if(acctList!= null){
                for(Account acct:acctList){
                    String acctID = acct.getAccountId();
                    AccountInquiryListing.addItem(acctID);
                }
            }else{
                noAccountMsg.setText("You do not have an account with tBank.");
                DisplayAccountNo_BalanceInquiry.setVisible(false);
                AccountInquiryListing.setVisible(false);
                titleProduct.setVisible(false);
                DisplayCurrency_BalanceInquiry.setVisible(false);
                DisplayBalance_BalanceInquiry.setVisible(false);
                titleBalance.setVisible(false);
                DisplayAcctProductName.setVisible(false);
            }
            withdraw_content.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(true);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(false);
        }else{
            // No accounts at all: the menu stays, every content panel is hidden, and the overlay
            // explains why, with the inquiry entry highlighted.
            withdraw_AmountSelection.setVisible(false);
            secondFactorLogin.setVisible(false);
            mainMenuPanel.setVisible(true);
            withdraw_content.setVisible(false);
            amountSelected.setVisible(false);
            hiddenAmountPanel.setVisible(false);
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(false);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
            noBorAPanel.setVisible(true);
            noBorAmsg.setText("You do not have any account.");
            cashWithdraw_Button.setSelected(false);
            balanceInquiry_Button.setSelected(true);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);
            withdraw_content.setVisible(false);
            updateInfo_content.setVisible(false);
            balanceInquiryPanel.setVisible(false);
            fundTransferPanel.setVisible(false);
            billPaymentPanel.setVisible(false);
        }
    }

    /**
     * Shows the selected account's balance, currency, product name and the daily figure. It also
     * runs while the list is being cleared or refilled, which is why the account is checked for
     * null.
     */
    private void AccountInquiryListingActionPerformed(java.awt.event.ActionEvent evt) {
        String acctID = (String)AccountInquiryListing.getSelectedItem();
        // The selection is null while the list is cleared, so the lookup gets a null id.
        Account account = Customer.findAccountByAccountId(acctID);
        if(account != null){
            String getBalance = account.getBalance();
            String getCurrency = account.getCurrency();
            String productName = account.getProductName();
            String productID = account.getProductID();
            double remainingToday = account.getDailyTransaction();

            // The product id must be an integer string. A non-numeric id throws
            // NumberFormatException out of this handler and leaves the labels unchanged.
            int prodNum = Integer.parseInt(productID);
            //products 100 to 149 show what is left of a 2000 daily limit
            if (prodNum >=100 && prodNum < 150){
                remainingToday = WithdrawalController.DAILY_LIMIT - remainingToday;
            }
            // String.valueOf on a double always adds a decimal part, so 1700 shows as "1700.0".
            DailyRemaning.setText(String.valueOf(remainingToday));
            DisplayAcctProductName.setText(productName);
            DisplayCurrency_BalanceInquiry.setText(getCurrency);
            DisplayBalance_BalanceInquiry.setText(getBalance);
        }
    }

    /**
     * Selection changes in the source account list need no action; the confirm handler reads the
     * selection.
     */
    private void accountDropdownListForFundTranferActionPerformed(java.awt.event.ActionEvent evt) {
    }


    /**
     * Picks a preset of 50. It loads the CASA accounts into the picker and shows the amount as a
     * label, skipping the free-amount field.
     */
    private void fiftyActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList<Account> acctList  = Customer.getCASAAccountList();
        acctListForWithdraw.removeAllItems();
        for(Account account:acctList){
            String tempString = account.getAccountId() + "   SGD : " + account.getBalance();
            acctListForWithdraw.addItem(tempString);
        }
        // The preset travels to the confirm handler as this label's text.
        hiddenWithdrawAmount.setText("50");
        withdrawAcctSelection.setVisible(true);
        // Copies the same text into the visible label, so the user sees exactly what will be sent.
        amtSelected.setText(hiddenWithdrawAmount.getText());
        amountSelected.setVisible(true);
        withdrawResult.setVisible(false);
        withdraw_AmountSelection.setVisible(false);
    }

    /**
     * Same steps as the 50 preset with "80". Only the stored text differs.
     */
    private void eightyActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList<Account> acctList  = Customer.getCASAAccountList();
        acctListForWithdraw.removeAllItems();
        for(Account account:acctList){
            String tempString = account.getAccountId() + "   SGD : " + account.getBalance();
            acctListForWithdraw.addItem(tempString);
        }
        hiddenWithdrawAmount.setText("80");
        withdrawAcctSelection.setVisible(true);
        amtSelected.setText(hiddenWithdrawAmount.getText());
        amountSelected.setVisible(true);
        withdrawResult.setVisible(false);
        withdraw_AmountSelection.setVisible(false);
    }

    /**
     * Moves the bill form to its summary. It copies the biller, account id, reference and amount
     * into summary labels, then empties both lists, and shows the summary only if the amount is
     * numeric and the reference is non-empty.
     */
    private void confirmButtonForBillPaymentActionPerformed(java.awt.event.ActionEvent evt) {
        resultOfPayBill.setVisible(false);
        // getSelectedItem must be non-null here; with an empty biller list, toString throws.
        orgToPayForDoubleCheck.setText(BillOrgList_BillPayment.getSelectedItem().toString());
        String tempString = (String)AccountListing_BillPayment.getSelectedItem() ;
       // "1001   SGD : 250.00" splits into "1001" and " 250.00". The summary keeps only the id.
       String[] accountParts = tempString.split("   SGD :");
        accountChoosenForBillPayment.setText(accountParts[0]);
        BillingReferenceForCheck.setText(BillingReferenceField.getText());
        amountToPayForDoubleCheck.setText(amountToPay.getText());
        // The lists are emptied only after every selection has been read. Clearing them first
        // would leave nothing selected to copy.
        BillOrgList_BillPayment.removeAllItems();
        AccountListing_BillPayment.removeAllItems();


        // The same numeric pattern as the transfer form, so "120" and "120.5" pass while "" and
        // ".5" fail. The reference check tests only for empty text.
        if(amountToPayForDoubleCheck.getText().matches("-?\\d+(\\.\\d*)?") && !BillingReferenceField.getText().isEmpty()){
            doubleCheckForPayBill.setVisible(true);
            orgAndAcctSelectionPanel.setVisible(false);
        }else{
            orgAndAcctSelectionPanel.setVisible(false);
            paymentResult.setText("Information for bill payment is incomplete.");
            paymentResult1.setText("Please try again.");
            doubleCheckForPayBill.setVisible(false);
            // On invalid input the form is already hidden and its lists are empty. The user must
            // reopen bill payment from the menu to try again.
            resultOfPayBill.setVisible(true);
        }
    }

    /**
     * Sends the summarised bill to BillPaymentController. Only the exact reply "successful"
     * deducts the amount from the cached Account; any other reply is shown as a balance failure.
     */
    private void confirmButtonForBillPaymentDoubleCheck1ActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        // Ends the bill interval started by billPayment_ButtonActionPerformed.
        uiEndTime=dateFormat.format(cal.getTime());

        // Both objects are found from summary label text: the biller by name and the account by
        // id.
        BillingOrg billingOrg = Customer.findBillingOrgByBillingOrgName(orgToPayForDoubleCheck.getText());
        Account account = Customer.findAccountByAccountId(accountChoosenForBillPayment.getText());
        String result = BillPaymentController.executeBillPayment(billingOrg, account, amountToPayForDoubleCheck.getText(), BillingReferenceForCheck.getText());
        // Compared with equals, so letter case matters here, unlike the transfer path.
        if (result.equals("successful")){
            paymentResult.setText("Transaction Successful!");
            paymentResult1.setText("Thank You For Banking With Us");
            // Deducts the same amount text the controller received, so later screens in this
            // session show the reduced balance.
            account.updateBalance(amountToPayForDoubleCheck.getText());
            orgAndAcctSelectionPanel.setVisible(false);
            doubleCheckForPayBill.setVisible(false);
            resultOfPayBill.setVisible(true);
        }else{
            paymentResult.setText("Transaction is unsuccessful");
            paymentResult1.setText("The amount exceeds your account balance");
            doubleCheckForPayBill.setVisible(false);
            resultOfPayBill.setVisible(true);
        }
        // Clears amount and reference after either outcome. The biller and account labels keep
        // their text.
        amountToPayForDoubleCheck.setText("");
        BillingReferenceForCheck.setText("");
    }

    /**
     * Selecting an account does nothing by itself; the confirm button reads the selection.
     */
    private void acctListForWithdrawActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Runs the withdrawal for the selected account. The amount comes from a preset or a validated
     * free amount. On "successful" it updates the vault note counts, daily usage and balance; each
     * other status fills the result view with a fixed message.
     */
    private void confirmButtonForWithdrawAcctSelectionActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        // Ends the withdrawal interval started by the menu button.
        uiEndTime=dateFormat.format(cal.getTime());

        String tempString =(String)acctListForWithdraw.getSelectedItem();
        // Splitting "1001   SGD : 250.00" on "   SGD :" leaves "1001" as the account id.
        String[] tempString2 = tempString.split("   SGD :");
        String acctID =tempString2[0];
        String withdrawalStatus = "";
        String amount= "";


        // A preset is sent unchanged. The "Others" marker switches to validating the free amount.
        if(!(hiddenWithdrawAmount.getText().equalsIgnoreCase("Others"))){
            withdrawalStatus = WithdrawalController.executeCashWithdrawal(acctID, hiddenWithdrawAmount.getText());
            amount = hiddenWithdrawAmount.getText();
        }else{
             try{
                // parseInt throws for empty text, letters, or a value outside the int range, and
                // the catch below turns any of these into "InvalidAmt".
                int amountNumber = Integer.parseInt(enterAmount.getText());
                // The amount must be plain digits, a multiple of 10 and non-zero. "120" passes;
                // "125" and "0" fail. "-10" parses, but the digit pattern rejects it, and so does
                // "+10".
                if(enterAmount.getText().matches("[0-9]*") && amountNumber%10 == 0 && amountNumber != 0){
                    withdrawalStatus = WithdrawalController.executeCashWithdrawal(acctID, enterAmount.getText());
                    amount = enterAmount.getText();
                }else{
                    withdrawalStatus = "InvalidAmt";
                }
             }catch(Exception e){
                 // Parsing failures skip the controller and reach the generic failure message
                 // through the final else branch.
                 withdrawalStatus = "InvalidAmt";
             }
        }

        if (withdrawalStatus.equals("successful")){
            // The returned list gives the number of 10-dollar notes at index 0 and 50-dollar notes
            // at index 1, as used for the labels below.
            ArrayList<String> amountArray = ATM.checkVaultBalance(amount);

            Account account = Customer.findAccountByAccountId(acctID);
            // Daily usage grows by the whole amount. parseInt cannot fail here, because this
            // branch is reached only after a preset or a validated free amount.
            account.updateTransactionLimit(Integer.parseInt(amount));
            String noOf10Dispense = amountArray.get(0);
            String noOf50Dispense = amountArray.get(1);
            // updateBalance deducts the amount and returns the new balance text, which goes
            // straight to the result label.
            String accountBalance = account.updateBalance(amount);

            WtihdrawalStatus.setText("Transaction Successful!");
            WtihdrawalStatus1.setText("Thank You for Banking With Us");
            noOf10DollarNotes.setText(noOf10Dispense);
            noOf50DollarsNotes.setText(noOf50Dispense);
            AccountBalance.setText(accountBalance);

            withdrawAcctSelection.setVisible(false);

            // Success makes every part of the result view visible. The failure branches hide the
            // counts, pictures and balance.
            noOf10DollarNotesInfo.setVisible(true);
            noOf10DollarNotesInfo1.setVisible(true);
            tenDollarsButton.setVisible(true);
            fiftyDollarsButton.setVisible(true);
           InfoBalance.setVisible(true);

           withdrawResult.setVisible(true);
           WtihdrawalStatus.setVisible(true);
           WtihdrawalStatus1.setVisible(true);
           noOf10DollarNotes.setVisible(true);
           noOf50DollarsNotes.setVisible(true);
           AccountBalance.setVisible(true);
        }else if(withdrawalStatus.equalsIgnoreCase("InsufficientCash")){
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(true);
            noOf10DollarNotes.setVisible(false);
            noOf50DollarsNotes.setVisible(false);
            AccountBalance.setVisible(false);
            noOf10DollarNotes.setText("0");
            noOf50DollarsNotes.setText("0");
            WtihdrawalStatus.setText("Transaction is unsuccessful.");
            WtihdrawalStatus1.setText("The withdrawal amount exceeds your account balance.");
            noOf10DollarNotesInfo.setVisible(false);
            noOf10DollarNotesInfo1.setVisible(false);
            tenDollarsButton.setVisible(false);
            fiftyDollarsButton.setVisible(false);
           InfoBalance.setVisible(false);
        }else if(withdrawalStatus.equalsIgnoreCase("ExceedDailyTransaction")){
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(true);
            noOf10DollarNotes.setVisible(false);
            noOf50DollarsNotes.setVisible(false);
            AccountBalance.setVisible(false);
            noOf10DollarNotesInfo.setVisible(false);
            noOf10DollarNotesInfo1.setVisible(false);
            tenDollarsButton.setVisible(false);
            fiftyDollarsButton.setVisible(false);
            noOf10DollarNotes.setText("0");
            noOf50DollarsNotes.setText("0");
            WtihdrawalStatus.setText("Transaction is unsuccessful.");
            WtihdrawalStatus1.setText("The withdrawal amount exceed your daily transaction limit.");
           InfoBalance.setVisible(false);
        }else if(withdrawalStatus.equalsIgnoreCase("InvalidCashVault")){
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(true);
            noOf10DollarNotes.setVisible(false);
            noOf50DollarsNotes.setVisible(false);
            AccountBalance.setVisible(false);
            noOf10DollarNotesInfo.setVisible(false);
            noOf10DollarNotesInfo1.setVisible(false);
            tenDollarsButton.setVisible(false);
            fiftyDollarsButton.setVisible(false);
            noOf10DollarNotes.setText("0");
            noOf50DollarsNotes.setText("0");
            WtihdrawalStatus.setText("Transaction is unsuccessful.");
            WtihdrawalStatus1.setText("This ATM has insufficient cash for your withdrawal");
           InfoBalance.setVisible(false);
        }else{
            withdrawAcctSelection.setVisible(false);
            withdrawResult.setVisible(true);
            noOf10DollarNotes.setVisible(false);
            noOf50DollarsNotes.setVisible(false);
            AccountBalance.setVisible(false);
            noOf10DollarNotesInfo.setVisible(false);
            noOf10DollarNotesInfo1.setVisible(false);
            tenDollarsButton.setVisible(false);
            fiftyDollarsButton.setVisible(false);
            noOf10DollarNotes.setText("0");
            noOf50DollarsNotes.setText("0");
            WtihdrawalStatus.setText("Transaction unsuccessful. Please contact SMUtBank");
            WtihdrawalStatus1.setText("");
           InfoBalance.setVisible(false);
        }
        // The free amount is cleared after every attempt, so returning to "Others" starts from an
        // empty field.
        enterAmount.setText("");
    }

    /**
     * Same steps as the 50 preset, storing "100".
     */
    private void onehundredActionPerformed(java.awt.event.ActionEvent evt) {

        ArrayList<Account> acctList = Customer.getCASAAccountList();

        acctListForWithdraw.removeAllItems();

         		for(Account account : acctList)
         				{
         					String tempString= account.getAccountId() + "   SGD : " + account.getBalance();
         					acctListForWithdraw.addItem(tempString);
         				}

                            hiddenWithdrawAmount.setText("100");

                            withdrawAcctSelection.setVisible(true);
                            amtSelected.setText(hiddenWithdrawAmount.getText());
                            amountSelected.setVisible(true);
                            withdrawResult.setVisible(false);
                            withdraw_AmountSelection.setVisible(false);

    }

    /**
     * Same steps as the 50 preset, storing "200".
     */
    private void twohundredActionPerformed(java.awt.event.ActionEvent evt) {
         ArrayList<Account> acctList = Customer.getCASAAccountList();

        acctListForWithdraw.removeAllItems();

         		for(Account account : acctList)
         				{
         					String tempString= account.getAccountId() + "   SGD : " + account.getBalance();
         					acctListForWithdraw.addItem(tempString);
         				}

                            hiddenWithdrawAmount.setText("200");

                            withdrawAcctSelection.setVisible(true);
                            amtSelected.setText(hiddenWithdrawAmount.getText());
                            amountSelected.setVisible(true);
                            withdrawResult.setVisible(false);
                            withdraw_AmountSelection.setVisible(false);
    }

    /**
     * Same steps as the 50 preset, storing "500".
     */
    private void fivehundredActionPerformed(java.awt.event.ActionEvent evt) {
     ArrayList<Account> acctList = Customer.getCASAAccountList();

        acctListForWithdraw.removeAllItems();

         		for(Account account : acctList)
         				{
         					String tempString= account.getAccountId() + "   SGD : " + account.getBalance();
         					acctListForWithdraw.addItem(tempString);
         				}

                            hiddenWithdrawAmount.setText("500");

                            withdrawAcctSelection.setVisible(true);
                            amtSelected.setText(hiddenWithdrawAmount.getText());
                            amountSelected.setVisible(true);
                            withdrawResult.setVisible(false);
                            withdraw_AmountSelection.setVisible(false);

    }

    /**
     * Loads the ATM configuration from an INI file picked by the user. On success it titles the
     * window with the ATM id and location and opens the login card; on failure it shows the
     * controller's reply and keeps the button.
     */
    private void initializeFileChooserButtonActionPerformed(java.awt.event.ActionEvent evt) {

          ProcessingPanel.setVisible(true);

        // Only files ending in .ini are listed by default. The dialog still allows other file
        // types.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("INI File", "ini");
        fileChooser.setFileFilter(filter);
        // The dialog is modal, so this handler waits here until the user approves or cancels.
        int returnVal = fileChooser.showOpenDialog(this);
        errMsgFirstFactorForLogin.setText("");
        // A cancelled dialog skips initialization and leaves the startup screen unchanged.
        if (returnVal == JFileChooser.APPROVE_OPTION) {

            //Get ATM configuration from the selected INI file
            File file = fileChooser.getSelectedFile();
            // The button is hidden while ATMController reads the file and comes back only if
            // initialization fails.
            initializeFileChooserButton.setVisible(false);
            //return controller response in JLabel
            String responseFromATMCtrl = ATMController.initializeATM(file);
            // Any reply other than "success", in any letter case, is shown as the error text.
            if (responseFromATMCtrl.equalsIgnoreCase("success")) {
                initializePanel.setVisible(false);
                // ATM.getAtmID() is read here only after a successful initialize; the login
                // handlers also pass it to LoginController.
                setTitle("ATM ID: " + ATM.getAtmID() + "  Location: " + ATM.getATMLocation());
                firstFactorLogin.setVisible(true);
            } else {
                initializeFileChooserButton.setVisible(true);
                errMsgInitializeATM.setText(responseFromATMCtrl);
            }
        }
        ProcessingPanel.setVisible(false);
        // Hides the login error panel before the login card first appears, so it opens without an
        // error.
        errMsgFirstFactor.setVisible(false);
    }

    /**
     * Asks ATMController to top up this ATM's cash and reports the outcome. The reply map's
     * "statusMsg" entry must equal "success" exactly.
     */
    private void confirm_buttonForAdminPanelActionPerformed(java.awt.event.ActionEvent evt) {
        HashMap<String, String> topupResult = ATMController.executeTopupCashInventory();
        errMsgFirstFactorForLogin.setText("");
        OnSiteTopup_ResultPanel.setVisible(true);
        OnSiteTopup_TopupPanel.setVisible(false);
        // The literal comes first, so a missing "statusMsg" key counts as failure instead of
        // throwing.
        if ("success".equals(topupResult.get("statusMsg"))) {
            TopupStatus.setText("Top-up Successful!");
        } else {
            TopupStatus.setText("Top-up Unsuccessful. Please Contact Central Administrator.");
        }
    }

    /**
     * Leaves the admin card for the login card without calling a controller.
     */
    private void OnsiteAdmin_LogoutActionPerformed(java.awt.event.ActionEvent evt) {
         initializePanel.setVisible(false);
         adminPanel.setVisible(false);
         firstFactorLogin.setVisible(true);
    }

    /**
     * Chooser events need no handling; showOpenDialog's return value drives initialization.
     */
    private void fileChooserActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void amountToPayActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Nothing happens when the bill result panel is added to a visible hierarchy.
     */
    private void resultOfPayBillAncestorAdded(javax.swing.event.AncestorEvent evt) {
    }

    private void accountToTransferDropdownActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter in the free-amount field does nothing; the confirm button validates and submits it.
     */
    private void enterAmountActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Opens a new QR scanner window on each click. When that window is closing, the NRIC field
     * gets the scanned text, or "Invalid" when the scanner reports "false", and the camera is
     * closed.
     */
    private void barcodeScanButtonActionPerformed(java.awt.event.ActionEvent evt) {
       window = new WebcamQRCode();
       // DISPOSE_ON_CLOSE closes only the scanner window; closing it does not end the ATM process.
       window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
       window.setVisible(true);
       // The listener reads the field window at closing time, which holds the scanner most
       // recently opened.
       window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {

                      // getCloseOrNot returns "false", compared ignoring case, when nothing was
                      // scanned; any other text is taken as the NRIC.
                      if(!(window.getCloseOrNot().equalsIgnoreCase("false"))){
                      NRIC.setText(window.getCloseOrNot());}else{NRIC.setText("Invalid");}
                      // Closes the camera after the NRIC is filled, on both outcomes.
                      window.closeCamera();
            }

});


    }

    /**
     * Opens the phone form showing the stored mobile number without its leading "65". The stored
     * number must have at least two characters, since substring(0, 2) throws otherwise.
     */
    private void updatePhoneNumButtonActionPerformed(java.awt.event.ActionEvent evt) {

                String checkFor65= Customer.getMobileNumber().substring(0, 2);
                String HPNum= Customer.getMobileNumber();

                // "6591234567" becomes "91234567". A number starting "91" keeps all its digits.
                if(checkFor65.equals("65")){HPNum=Customer.getMobileNumber().substring(2);}

                 phoneNumTextField.setText(HPNum);


                updateInfo_content.setVisible(true);
                phoneNumUpdatePanel.setVisible(true);
                undateInfoResult.setVisible(false);
                // Swaps the service choice for the phone form inside updateInfo_content.
                selectServicePanel.setVisible(false);

    }

    /**
     * Opens the preference form listing the customer's CASA accounts. If getAccountPrefList
     * returns null, nothing changes and the service choice stays visible.
     */
    private void updatePreferenceButtonActionPerformed(java.awt.event.ActionEvent evt) {

        // Clearing fires acctListForPreferenceActionPerformed with no selection, which its null
        // check ignores.
        acctListForPreference.removeAllItems();

        if (Customer.getAccountPrefList() != null) {
            for (Account acct : Customer.getCASAAccountList()) {

                // Entries read "<id>  Type : CASA" with two spaces. The selection handler splits
                // on two spaces and the confirm handler on "  Type".
                String tempString = acct.getAccountId() + "  Type : CASA";
                acctListForPreference.addItem(tempString);

            }

            selectServicePanel.setVisible(false);
            preferencePolicy.setVisible(false);
            // The policy panel is hidden and the form shown directly.
            updatePreferencePanel.setVisible(true);

        }

    }

    /**
     * Returns to the service choice with the info-update entry highlighted, hiding every other
     * content and update panel.
     */
    private void DisagreeActionPerformed(java.awt.event.ActionEvent evt) {

        cashWithdraw_Button.setSelected(false);
        balanceInquiry_Button.setSelected(false);
        fundTransfer_Button.setSelected(false);
        billPayment_Button.setSelected(false);
        customerInfoUpdate_Button.setSelected(true);
        balanceInquiryPanel.setVisible(false);
        fundTransferPanel.setVisible(false);
        billPaymentPanel.setVisible(false);
        withdraw_content.setVisible(false);
        updateInfo_content.setVisible(true);
        phoneNumUpdatePanel.setVisible(false);
        undateInfoResult.setVisible(false);
        selectServicePanel.setVisible(true);
        updatePreferencePanel.setVisible(false);
        phoneNumUpdatePanel.setVisible(false);
        undateInfoResult.setVisible(false);
        preferencePolicy.setVisible(false);
    }

    /**
     * Hides only the policy label and leaves the rest of the policy panel in place.
     */
    private void AgreeActionPerformed(java.awt.event.ActionEvent evt) {
        policy.setVisible(false);

    }

    /**
     * Fills the trigger amount and the SMS/Email boxes from the stored preference for the selected
     * account. It does nothing while the list has no selection or no preference exists for that
     * id.
     */
    private void acctListForPreferenceActionPerformed(java.awt.event.ActionEvent evt) {

          AccountPref accountPref = null;
         if(acctListForPreference.getSelectedItem()!=null){
          String tempString = (String) acctListForPreference.getSelectedItem();
          // "1001  Type : CASA" split on two spaces gives "1001" as the first part.
          String[] tempString2 = tempString.split("  ");
          String accountID = tempString2[0];
          accountPref=Customer.findAcctPrefwTransByAccountID(accountID);
         }

        // Fields keep their previous values when no preference is found, so a missing preference
        // leaves the last account's settings on screen.
        if (accountPref != null&&acctListForPreference.getSelectedItem()!=null) {
                dailyLimitTextfield.setText(accountPref.getAmount());
                viaEmail.setSelected(accountPref.getViaEmail());
                viaSMS.setSelected(accountPref.getViaSMS());
        }

    }

    private void dailyLimitTextfieldActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Sends the chosen account's trigger amount and notification choices to PreferenceController.
     * Only the reply "successful" is reported as success.
     */
    private void confirmButtonForPreferenceActionPerformed(java.awt.event.ActionEvent evt) {

                  cal = Calendar.getInstance();
        // Ends the update interval started by the info-update menu button.
        uiEndTime=dateFormat.format(cal.getTime());
                String tempString = (String) acctListForPreference.getSelectedItem();
                // "1001  Type : CASA" split on "  Type" also yields "1001". A selection must
                // exist, or the split throws.
                String[] tempString2 = tempString.split("  Type");
                String accountID = tempString2[0];
                // The trigger amount is passed as raw text; nothing in this handler checks that it
                // is a number.
                String transaction = dailyLimitTextfield.getText();
                boolean bViaEmail = viaEmail.isSelected();
                boolean bViaSMS = viaSMS.isSelected();
                String result = PreferenceController.executePreference(accountID, transaction, bViaEmail, bViaSMS);

            updatePreferencePanel.setVisible(false);
            undateInfoResult.setVisible(true);
        // Compared with equals, so the reply must be exactly lowercase "successful".
        if (result.equals("successful")) {
            updateResult.setText("You have successfully update preference with us!");
        } else {
            updateResult.setText("Sorry, your preference update was unsuccessful.");
        }

    }

    /**
     * Every key pressed in the NRIC field moves uiStartTime, so the login interval is measured
     * from the last keystroke.
     */
    private void NRICKeyPressed(java.awt.event.KeyEvent evt) {
         cal = Calendar.getInstance();
        uiStartTime=dateFormat.format(cal.getTime());

    }

    private void NRICMouseMoved(java.awt.event.MouseEvent evt) {
        // Shows whatever status string JMSUpdateStatusListener last stored. It is visible only
        // while errMsgFirstFactor is showing.
        errMsgFirstFactorForLogin.setText(JMSUpdateStatusListener.atmStatus);
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {

    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
       // Runs before the window's EXIT_ON_CLOSE ends the process, giving ExitController a chance
       // to finish.
       ExitController.executeExit();
    }

    /**
     * Cancels the OTP step. It clears all credential fields and error text and returns to the
     * login card without calling any controller.
     */
    private void goBackButtonActionPerformed(java.awt.event.ActionEvent evt) {

                    NRIC.setText("");
                    PIN.setText("");
                    secondFactor_OTP.setText("");
                    errMsgSecondFactorLogin.setText("");

                    secondFactorLogin.setVisible(false); //hide second Factor Login Panel
                    mainMenuPanel.setVisible(false);
                    firstFactorLogin.setVisible(true);  //show First Factor Login Panel
                    cashWithdraw_Button.setSelected(false);
                    balanceInquiry_Button.setSelected(false);
                    fundTransfer_Button.setSelected(false);
                    billPayment_Button.setSelected(false);
                    customerInfoUpdate_Button.setSelected(false);
                    // Hides the first-factor error panel so the login card opens clean.
                    errMsgFirstFactor.setVisible(false);
    }

    /**
     * Lets the OTP field hold a customer ID that ByPassController accepts in place of the one-time
     * password. On "success" it sets up the same main menu as the OTP path, including the no-CASA
     * override.
     */
    private void bypassbuttonActionPerformed(java.awt.event.ActionEvent evt) {

         String custID = secondFactor_OTP.getText();

        //get bypassStatus from ByPassController
        if (custID != null) {
            // The ID comes from the OTP field. A successful bypass therefore does not call
            // executeSecondFactorLogin.
            String bypassStatus = ByPassController.executeByPass(custID);
            errMsgSecondFactorLogin.setText("");
            // Compared with equals, so only the exact lowercase "success" opens the menu.
            if (bypassStatus.equals("success")) {
                //show main menu with cash withdrawal selected
                cal = Calendar.getInstance();
                // Starts the first menu interval, as in the OTP success path.
                uiStartTime=dateFormat.format(cal.getTime());

                withdraw_AmountSelection.setVisible(true);
                secondFactorLogin.setVisible(false);
                mainMenuPanel.setVisible(true);
                withdraw_content.setVisible(true);
                amountSelected.setVisible(false);
                hiddenAmountPanel.setVisible(false);
                withdrawAcctSelection.setVisible(false);
                withdrawResult.setVisible(false);
                updateInfo_content.setVisible(false);
                balanceInquiryPanel.setVisible(false);
                fundTransferPanel.setVisible(false);
                billPaymentPanel.setVisible(false);
                noBorAPanel.setVisible(false);
                cashWithdraw_Button.setSelected(true);
                balanceInquiry_Button.setSelected(false);
                fundTransfer_Button.setSelected(false);
                billPayment_Button.setSelected(false);
                customerInfoUpdate_Button.setSelected(false);
                customerFullName.setText(Customer.getFullName());
                //check if the customer has Casa account or not
                if (Customer.getCASAAccountList().isEmpty()== true) {
                    withdraw_AmountSelection.setVisible(false);
                    secondFactorLogin.setVisible(false);
                    mainMenuPanel.setVisible(true);
                    withdraw_content.setVisible(false);
                    amountSelected.setVisible(false);
                    hiddenAmountPanel.setVisible(false);
                    withdrawAcctSelection.setVisible(false);
                    withdrawResult.setVisible(false);
                    updateInfo_content.setVisible(false);
                    balanceInquiryPanel.setVisible(false);
                    fundTransferPanel.setVisible(false);
                    billPaymentPanel.setVisible(false);
                    noBorAPanel.setVisible(true);

                    noBorAmsg.setText("You do not have any Current and Savings Account.");

                    cashWithdraw_Button.setSelected(true);
                    balanceInquiry_Button.setSelected(false);
                    fundTransfer_Button.setSelected(false);
                    billPayment_Button.setSelected(false);
                    customerInfoUpdate_Button.setSelected(false);
                    customerFullName.setText(Customer.getFullName());
                }
            } else {
                // A rejected ID keeps the user on the OTP card with this message.
                errMsgSecondFactorLogin.setText("Incorrect Cust ID");
            }
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed and otherwise keeps the default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE and startup continues with the
            // default look.
            java.util.logging.Logger.getLogger(ATM_Client.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(ATM_Client.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(ATM_Client.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ATM_Client.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread, as Swing requires.
            public void run() {
                new ATM_Client().setVisible(true);
            }
        });

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel AccountBalance;
    /**
     * The lists are declared as raw JComboBox, so getSelectedItem returns Object and the handlers
     * cast it to String.
     */
    private javax.swing.JComboBox AccountInquiryListing;
    private javax.swing.JComboBox AccountListing_BillPayment;
    private javax.swing.JButton Agree;
    private javax.swing.JComboBox BillOrgList_BillPayment;
    private javax.swing.JTextField BillingReferenceField;
    private javax.swing.JLabel BillingReferenceForCheck;
    private javax.swing.JLabel BillingReferenceLabel;
    private javax.swing.JLabel DailyRemaning;
    private javax.swing.JButton Disagree;
    private javax.swing.JLabel DisplayAccountNo_BalanceInquiry;
    private javax.swing.JLabel DisplayAcctProductName;
    private javax.swing.JLabel DisplayBalance_BalanceInquiry;
    private javax.swing.JLabel DisplayCurrency_BalanceInquiry;
    private javax.swing.JLabel DisplayCurrency_BalanceInquiry1;
    private javax.swing.JLabel InfoBalance;
    private javax.swing.JLabel InfoForAmtSelected;
    private javax.swing.JLabel InfoForAmtSelection;
    private javax.swing.JLabel InfoForWithdrawAmtEnter;
    private javax.swing.JLabel InfoForWithdrawAmtEnter2;
    private javax.swing.JLabel InfoServiceNotAvailable;
    private javax.swing.JTextField NRIC;
    private javax.swing.JLabel OnSitePanelTitle;
    private javax.swing.JPanel OnSiteTopup_ResultPanel;
    private javax.swing.JPanel OnSiteTopup_TopupPanel;
    private javax.swing.JButton OnsiteAdmin_Logout;
    private javax.swing.JLabel OnsitePanel_Instruction;
    private javax.swing.JButton Others;
    private javax.swing.JPasswordField PIN;
    /**
     * Full-window card with the processing animation. The login and initialize handlers show and
     * hide it.
     */
    private javax.swing.JPanel ProcessingPanel;
    private javax.swing.JLabel TopupStatus;
    private javax.swing.JLabel WtihdrawalStatus;
    private javax.swing.JLabel WtihdrawalStatus1;
    private javax.swing.JLabel accountChoosen;
    private javax.swing.JLabel accountChoosenForBillPayment;
    private javax.swing.JComboBox accountDropdownListForFundTranfer;
    private javax.swing.JPanel accountSelectionPanelForTransfer;
    private javax.swing.JComboBox accountToTransferDropdown;
    private javax.swing.JLabel accountToTransferForCheck;
    private javax.swing.JComboBox acctListForPreference;
    private javax.swing.JComboBox acctListForWithdraw;
    private javax.swing.JPanel adminPanel;
    private javax.swing.JPanel amountSelected;
    private javax.swing.JTextField amountToPay;
    private javax.swing.JLabel amountToPayForDoubleCheck;
    private javax.swing.JTextField amountToTransfer;
    private javax.swing.JLabel amountToTransferForCheck;
    private javax.swing.JLabel amtSelected;
    private javax.swing.JLabel amtSelectedType;
    private javax.swing.JLabel areaCode;
    private javax.swing.JLabel background_image;
    private javax.swing.JLabel backgroundimage;
    private javax.swing.JPanel balanceInquiryPanel;
    private javax.swing.JButton balanceInquiry_Button;
    private javax.swing.JButton barcodeScanButton;
    private javax.swing.JPanel billPaymentPanel;
    private javax.swing.JButton billPayment_Button;
    private javax.swing.JLabel billingReferenceLabel;
    private javax.swing.JButton bypassbutton;
    private javax.swing.JButton cashWithdraw_Button;
    private javax.swing.JButton confirmButtonForBillPayment;
    private javax.swing.JButton confirmButtonForBillPaymentDoubleCheck1;
    private javax.swing.JButton confirmButtonForFundTranferAcctSeceltion;
    private javax.swing.JButton confirmButtonForFundTranferDoubleCheck;
    private javax.swing.JButton confirmButtonForUpdateInfo;
    private javax.swing.JButton confirmButtonForWithdrawAcctSelection;
    private javax.swing.JButton confirm_button;
    private javax.swing.JButton confirm_buttonForAdminPanel;
    private javax.swing.JLabel customerFullName;
    private javax.swing.JButton customerInfoUpdate_Button;
    private javax.swing.JTextField dailyLimitTextfield;
    private javax.swing.JPanel doubleCheckForPayBill;
    private javax.swing.JPanel doubleCheckPanel;
    private javax.swing.JButton eighty;
    private javax.swing.JTextField enterAmount;
    private javax.swing.JPanel enterAmountPanel;
    /**
     * The panel around the first-factor error label. Handlers toggle this panel rather than the
     * label, so hidden text can stay set.
     */
    private javax.swing.JPanel errMsgFirstFactor;
    private javax.swing.JLabel errMsgFirstFactorForLogin;
    private javax.swing.JLabel errMsgInitializeATM;
    private javax.swing.JLabel errMsgSecondFactorLogin;
    private javax.swing.JButton fifty;
    private javax.swing.JButton fiftyDollarsButton;
    private javax.swing.JFileChooser fileChooser;
    private javax.swing.JPanel firstFactorLogin;
    private javax.swing.JButton fivehundred;
    private javax.swing.JPanel fundTransferPanel;
    private javax.swing.JButton fundTransfer_Button;
    private javax.swing.JButton goBackButton;
    private javax.swing.JPanel hiddenAmountPanel;
    /**
     * Holds the withdrawal amount as text, a preset or "Others", between the amount buttons and
     * the confirm handler. Its panel is never shown.
     */
    private javax.swing.JLabel hiddenWithdrawAmount;
    private javax.swing.JLabel infoAboutPayAmount;
    private javax.swing.JLabel infoAboutTransfer;
    private javax.swing.JLabel infoAcctForWithdraw;
    private javax.swing.JLabel infoForAccountTransfer;
    private javax.swing.JLabel infoForAcct;
    private javax.swing.JLabel infoForAmount;
    private javax.swing.JLabel infoForAmountToTransfer;
    private javax.swing.JLabel infoForFundTranfer1;
    private javax.swing.JLabel infoForInitializeATM;
    private javax.swing.JLabel infoForInitializeATM1;
    private javax.swing.JLabel infoForOrg;
    private javax.swing.JLabel infoFromAccountNum;
    private javax.swing.JLabel infoFromAccountNum1;
    private javax.swing.JLabel infoToAccountNo;
    private javax.swing.JLabel infoToPayOrg;
    private javax.swing.JButton initializeFileChooserButton;
    private javax.swing.JPanel initializePanel;
    private javax.swing.JButton confirmButtonForPreference;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel infoForSelectService;
    private javax.swing.JLabel labelForCurrencyType;
    private javax.swing.JLabel labelForNRIC;
    private javax.swing.JLabel labelForNRIC1;
    private javax.swing.JLabel labelForPIN;
    private javax.swing.JLabel lableForAcctListPre;
    private javax.swing.JLabel lableForAcctListPre1;
    private javax.swing.JLabel lableForAcctListPre3;
    private javax.swing.JLabel lableForAcctListPre5;
    private javax.swing.JLabel lableForAcctListPre6;
    private javax.swing.JButton logout;
    private javax.swing.JPanel mainMenuPanel;
    private javax.swing.JLabel noAccountError1;
    private javax.swing.JLabel noAccountMsg;
    private javax.swing.JPanel noBeneficiaryError;
    private javax.swing.JLabel noBeneficiaryErrorMsg;
    /**
     * A single overlay used by several services to say the customer lacks the accounts they need.
     * Every menu handler sets its visibility.
     */
    private javax.swing.JPanel noBorAPanel;
    private javax.swing.JLabel noBorAmsg;
    private javax.swing.JLabel noOf10DollarNotes;
    private javax.swing.JLabel noOf10DollarNotesInfo;
    private javax.swing.JLabel noOf10DollarNotesInfo1;
    private javax.swing.JLabel noOf50DollarsNotes;
    private javax.swing.JButton onehundred;
    private javax.swing.JPanel orgAndAcctSelectionPanel;
    private javax.swing.JLabel orgToPayForDoubleCheck;
    private javax.swing.JLabel paymentResult;
    private javax.swing.JLabel paymentResult1;
    private javax.swing.JLabel phoneNum;
    private javax.swing.JTextField phoneNumTextField;
    private javax.swing.JPanel phoneNumUpdatePanel;
    private javax.swing.JLabel policy;
    private javax.swing.JPanel preferencePolicy;
    private javax.swing.JLabel resultInfo;
    private javax.swing.JLabel resultInfo1;
    private javax.swing.JPanel resultOfPayBill;
    private javax.swing.JButton secondFactorConfirmButton;
    private javax.swing.JPanel secondFactorLogin;
    private javax.swing.JLabel secondFactorLoginBackground1;
    private javax.swing.JPasswordField secondFactor_OTP;
    private javax.swing.JPanel selectServicePanel;
    private javax.swing.JLabel sgdForFundTransfer;
    private javax.swing.JButton tenDollarsButton;
    private javax.swing.JLabel titleBalance;
    private javax.swing.JLabel titleDailyRemaning;
    private javax.swing.JLabel titleProduct;
    private javax.swing.JPanel transferResultPanel;
    private javax.swing.JButton twohundred;
    private javax.swing.JPanel undateInfoResult;
    private javax.swing.JPanel updateInfo_content;
    private javax.swing.JButton updatePhoneNumButton;
    private javax.swing.JButton updatePreferenceButton;
    private javax.swing.JPanel updatePreferencePanel;
    private javax.swing.JLabel updateResult;
    private javax.swing.JCheckBox viaEmail;
    private javax.swing.JCheckBox viaSMS;
    private javax.swing.JLabel welcomeText;
    private javax.swing.JPanel withdrawAcctSelection;
    private javax.swing.JPanel withdrawResult;
    private javax.swing.JPanel withdraw_AmountSelection;
    private javax.swing.JPanel withdraw_content;
    // End of variables declaration//GEN-END:variables
}
