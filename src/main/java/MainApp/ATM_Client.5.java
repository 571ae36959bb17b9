package MainApp;

import Controller.ATMController;
import Controller.ByPassController;
import Controller.ExitController;
import Controller.PreferenceController;
import Controller.WebcamQRCode;

import JMSController.JMSUpdateStatusListener;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.AccountPref;
import dorviTor.Customer;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ATM_Client extends javax.swing.JFrame {
    
  WebcamQRCode window=null;
    public static String uiStartTime ;
    public static String uiEndTime;
    DateFormat dateFormat;
   	Calendar cal;

  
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

    private void initializeFileChooserButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                            
        
          ProcessingPanel.setVisible(true);
         
        FileNameExtensionFilter filter = new FileNameExtensionFilter("INI File", "ini");
        fileChooser.setFileFilter(filter);
        int returnVal = fileChooser.showOpenDialog(this);
        errMsgFirstFactorForLogin.setText("");
        if (returnVal == JFileChooser.APPROVE_OPTION) {

            //Get ATM configuration from the selected INI file
            File file = fileChooser.getSelectedFile();
            initializeFileChooserButton.setVisible(false);
            //return controller response in JLabel
            String responseFromATMCtrl = ATMController.initializeATM(file);
            if (responseFromATMCtrl.equalsIgnoreCase("success")) {
                initializePanel.setVisible(false);
                setTitle("ATM ID: " + ATM.getAtmID() + "  Location: " + ATM.getATMLocation());
                firstFactorLogin.setVisible(true);
            } else {
                initializeFileChooserButton.setVisible(true);
                errMsgInitializeATM.setText(responseFromATMCtrl);
            }
        }
        ProcessingPanel.setVisible(false);
        errMsgFirstFactor.setVisible(false);
    }                                                           

    private void confirm_buttonForAdminPanelActionPerformed(java.awt.event.ActionEvent evt) {
         HashMap<String, String> topupResult=new HashMap<>();
        topupResult = ATMController.executeTopupCashInventory();
        errMsgFirstFactorForLogin.setText("");
        OnSiteTopup_ResultPanel.setVisible(true);
        OnSiteTopup_TopupPanel.setVisible(false);
        if (topupResult.get("statusMsg").equals("success")) {
            TopupStatus.setText("Top-up Successful!");
        } else {
            TopupStatus.setText("Top-up Unsuccessful. Please Contact Central Administrator.");
        }
    }                                                         

    private void OnsiteAdmin_LogoutActionPerformed(java.awt.event.ActionEvent evt) {                                                   
         initializePanel.setVisible(false);
         adminPanel.setVisible(false);
         firstFactorLogin.setVisible(true);
    }                                                  

    private void fileChooserActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void amountToPayActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void resultOfPayBillAncestorAdded(javax.swing.event.AncestorEvent evt) {                                          
    }                                         

    private void accountToTransferDropdownActionPerformed(java.awt.event.ActionEvent evt) {                                                          
    }                                                         

    private void enterAmountActionPerformed(java.awt.event.ActionEvent evt) {                                            
    }                                           

    private void barcodeScanButtonActionPerformed(java.awt.event.ActionEvent evt) {
       window = new WebcamQRCode();                        
       window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
       window.setVisible(true);
       window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                 
                      if(!(window.getCloseOrNot().equalsIgnoreCase("false"))){
                      NRIC.setText(window.getCloseOrNot());}else{NRIC.setText("Invalid");}
                      window.closeCamera();
            }

});

 
    }                                              

    private void updatePhoneNumButtonActionPerformed(java.awt.event.ActionEvent evt) {
        
                String checkFor65= Customer.getMobileNumber().substring(0, 2);
                String HPNum= Customer.getMobileNumber();
     
                if(checkFor65.equals("65")){HPNum=Customer.getMobileNumber().substring(2);}
          
                 phoneNumTextField.setText(HPNum);
           
             
                updateInfo_content.setVisible(true);
                phoneNumUpdatePanel.setVisible(true);
                undateInfoResult.setVisible(false);
                selectServicePanel.setVisible(false);
         
    }                                                

    private void updatePreferenceButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                       

        acctListForPreference.removeAllItems();

        if (Customer.getAccountPrefList() != null) {
            for (Account acct : Customer.getCASAAccountList()) {

                String tempString = acct.getAccountId() + "  Type : CASA";
                acctListForPreference.addItem(tempString);

            }

            selectServicePanel.setVisible(false);
            preferencePolicy.setVisible(false);
            updatePreferencePanel.setVisible(true);

        }

    }                                                      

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

    private void AgreeActionPerformed(java.awt.event.ActionEvent evt) {
        policy.setVisible(false);
        
    }                                     

    private void acctListForPreferenceActionPerformed(java.awt.event.ActionEvent evt) {
                                                      
          AccountPref accountPref = null;
         if(acctListForPreference.getSelectedItem()!=null){
          String tempString = (String) acctListForPreference.getSelectedItem();
          String[] tempString2 = tempString.split("  ");
          String accountID = tempString2[0];
          accountPref=Customer.findAcctPrefwTransByAccountID(accountID);
         }

        if (accountPref != null&&acctListForPreference.getSelectedItem()!=null) {
                dailyLimitTextfield.setText(accountPref.getAmount());
                viaEmail.setSelected(accountPref.getViaEmail());
                viaSMS.setSelected(accountPref.getViaSMS());
        }

    }                                                     

    private void dailyLimitTextfieldActionPerformed(java.awt.event.ActionEvent evt) {                                                    
    }                                                   

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
                  cal = Calendar.getInstance();
        uiEndTime=dateFormat.format(cal.getTime());
                String tempString = (String) acctListForPreference.getSelectedItem();
                String[] tempString2 = tempString.split("  Type");
                String accountID = tempString2[0];
                String transaction = dailyLimitTextfield.getText();
                boolean bViaEmail = viaEmail.isSelected();
                boolean bViaSMS = viaSMS.isSelected();
                PreferenceController.executePreference(accountID, transaction, bViaEmail, bViaSMS);
            
            updatePreferencePanel.setVisible(false);
            undateInfoResult.setVisible(true);
        updateResult.setText("You have successfully update preference with us!");
        
    }                                        

    private void NRICKeyPressed(java.awt.event.KeyEvent evt) {                                
         cal = Calendar.getInstance();
        uiStartTime=dateFormat.format(cal.getTime());
        
    }                               

    private void NRICMouseMoved(java.awt.event.MouseEvent evt) {                                
        errMsgFirstFactorForLogin.setText(JMSUpdateStatusListener.atmStatus);
    }                               

    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  

    }                                 

    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
       ExitController.executeExit();
    }                                  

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
                    errMsgFirstFactor.setVisible(false);
    }                                             

    private void bypassbuttonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        
         String custID = secondFactor_OTP.getText();
       
        //get bypassStatus from ByPassController
        if (custID != null) {
            String bypassStatus = ByPassController.executeByPass(custID);
            errMsgSecondFactorLogin.setText("");
            if (bypassStatus.equals("success")) {
                //show main menu with cash withdrawal selected
                cal = Calendar.getInstance();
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
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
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
            public void run() {
                new ATM_Client().setVisible(true);
            }
        });
        
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel ProcessingPanel;
    private javax.swing.JPanel adminPanel;
    private javax.swing.JFileChooser fileChooser;
    private javax.swing.JButton initializeFileChooserButton;
    private javax.swing.JPanel initializePanel;
    private javax.swing.JPasswordField PIN;
    private javax.swing.JPanel amountSelected;
    private javax.swing.JPanel balanceInquiryPanel;
    private javax.swing.JButton balanceInquiry_Button;
    private javax.swing.JPanel billPaymentPanel;
    private javax.swing.JButton billPayment_Button;
    private javax.swing.JButton cashWithdraw_Button;
    private javax.swing.JLabel customerFullName;
    private javax.swing.JButton customerInfoUpdate_Button;
    private javax.swing.JLabel errMsgInitializeATM;
    private javax.swing.JLabel errMsgSecondFactorLogin;
    private javax.swing.JLabel errMsgFirstFactorForLogin;
    private javax.swing.JPanel errMsgFirstFactor;
    private javax.swing.JPanel firstFactorLogin;
    private javax.swing.JPanel fundTransferPanel;
    private javax.swing.JButton fundTransfer_Button;
    private javax.swing.JPanel hiddenAmountPanel;
    private javax.swing.JLabel hiddenWithdrawAmount;
    private javax.swing.JPanel mainMenuPanel;
    private javax.swing.JLabel noBorAmsg;
    private javax.swing.JPanel noBorAPanel;
    private javax.swing.JTextField NRIC;
    private javax.swing.JPasswordField secondFactor_OTP;
    private javax.swing.JPanel secondFactorLogin;
    private javax.swing.JPanel selectServicePanel;
    private javax.swing.JPanel updateInfo_content;
    private javax.swing.JLabel policy;
    private javax.swing.JPanel preferencePolicy;
    private javax.swing.JPanel updatePreferencePanel;
    private javax.swing.JCheckBox viaEmail;
    private javax.swing.JCheckBox viaSMS;
    private javax.swing.JTextField dailyLimitTextfield;
    private javax.swing.JComboBox acctListForPreference;
    private javax.swing.JPanel undateInfoResult;
    private javax.swing.JLabel updateResult;
    private javax.swing.JPanel phoneNumUpdatePanel;
    private javax.swing.JTextField phoneNumTextField;
    
    private javax.swing.JPanel withdrawResult;
    private javax.swing.JPanel withdrawAcctSelection;
    private javax.swing.JPanel withdraw_AmountSelection;
    private javax.swing.JPanel withdraw_content;
    private javax.swing.JComboBox acctListForWithdraw;
    private javax.swing.JLabel amtSelected;
    private javax.swing.JPanel OnSiteTopup_ResultPanel;
    private javax.swing.JPanel OnSiteTopup_TopupPanel;
    private javax.swing.JLabel TopupStatus;
    // End of variables declaration                   
    
}
