package MainApp;
import Controller.FundTransferController;
import Controller.LoggingController;
import Controller.LoginController;
import Controller.UpdateInfoController;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.Beneficiary;
import dorviTor.BillingOrg;
import dorviTor.Customer;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ATM_Client extends JFrame {
    
    public static HashMap processEndTimeHash;
    public static String uiStartTime;
    public static String uiEndTime;
    
    public static HashMap<String, String> getProcessEndTimeHash() {
        return processEndTimeHash;
    }

    /******* For DBLogging *****/
    DateFormat dateFormat;
    Calendar cal; 

    private JComboBox AccountListing_BillPayment;
    private JComboBox BillOrgList_BillPayment;
    private JTextField BillingReferenceField;
    private JLabel BillingReferenceForCheck;
    private JLabel InfoServiceNotAvailable;
    private JTextField NRIC;
    private JPanel OnSiteTopup_ResultPanel;
    private JPanel OnSiteTopup_TopupPanel;
    private JPasswordField PIN;
    private JPanel ProcessingPanel;
    private JLabel accountChoosen;
    private JLabel accountChoosenForBillPayment;
    private JComboBox accountDropdownListForFundTranfer;
    private JPanel accountSelectionPanelForTransfer;
    private JComboBox accountToTransferDropdown;
    private JLabel accountToTransferForCheck;
    private JComboBox acctListForWithdraw;
    private JPanel adminPanel;
    private JPanel amountSelected;
    private JTextField amountToPay;
    private JLabel amountToPayForDoubleCheck;
    private JTextField amountToTransfer;
    private JLabel amountToTransferForCheck;
    private JPanel balanceInquiryPanel;
    private JButton balanceInquiry_Button;
    private JPanel billPaymentPanel;
    private JButton billPayment_Button;
    private JButton bypassbutton;
    private JButton cashWithdraw_Button;
    private JLabel customerFullName;
    private JButton customerInfoUpdate_Button;
    private JPanel doubleCheckForPayBill;
    private JPanel doubleCheckPanel;
    private JTextField enterAmount;
    private JPanel enterAmountPanel;
    private JPanel errMsgFirstFactor;
    private JLabel errMsgFirstFactorForLogin;
    private JLabel errMsgSecondFactorLogin;
    private JPanel firstFactorLogin;
    private JPanel fundTransferPanel;
    private JButton fundTransfer_Button;
    private JPanel hiddenAmountPanel;
    private JLabel infoForOrg;
    private JLabel jLabel8;
    private JPanel mainMenuPanel;
    private JLabel noBeneficiaryErrorMsg;
    private JPanel noBorAPanel;
    private JLabel noBorAmsg;
    private JPanel orgAndAcctSelectionPanel;
    private JLabel orgToPayForDoubleCheck;
    private JPanel phoneNumUpdatePanel;
    private JPanel preferencePolicy;
    private JLabel resultInfo;
    private JLabel resultInfo1;
    private JPanel resultOfPayBill;
    private JPanel secondFactorLogin;
    private JPasswordField secondFactor_OTP;
    private JPanel selectServicePanel;
    private JPanel transferResultPanel;
    private JPanel undateInfoResult;
    private JPanel updateInfo_content;
    private JButton updatePhoneNumButton;
    private JButton updatePreferenceButton;
    private JPanel updatePreferencePanel;
    private JPanel withdrawAcctSelection;
    private JPanel withdrawResult;
    private JPanel withdraw_AmountSelection;
    private JPanel withdraw_content;
    
    private void NRICActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void confirm_buttonActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            //reset the bypassbutton
            bypassbutton.setVisible(false);
            cal = Calendar.getInstance();
            uiEndTime = dateFormat.format(cal.getTime());
            String getNRIC = NRIC.getText();

            Customer.setCustomerNRIC(getNRIC);
            String getPin = PIN.getText();
            errMsgSecondFactorLogin.setText("");
            
            if (LoggingController.loggingEnabled == true) {
                errMsgFirstFactor.setVisible(true);
                errMsgFirstFactorForLogin.setText("ATM Services not available.");
            } else {
                if (getNRIC.equalsIgnoreCase("001") && getPin.equalsIgnoreCase("234567")) {
                    firstFactorLogin.setVisible(false);
                    adminPanel.setVisible(true);

                    //initiliase the admin panels...start with topup
                    OnSiteTopup_TopupPanel.setVisible(true);
                    OnSiteTopup_ResultPanel.setVisible(false);
                    errMsgFirstFactor.setVisible(false);

                } 
                else {
                    String getFirstLoginFactorStatus = LoginController.executeFirstFactorLogin(getNRIC, getPin, ATM.getAtmID());
                    ProcessingPanel.setVisible(true);
                    if (getFirstLoginFactorStatus.equalsIgnoreCase("success")) {
                        errMsgFirstFactor.setVisible(false);
                        firstFactorLogin.setVisible(false);
                        secondFactorLogin.setVisible(true);
                        adminPanel.setVisible(false);

                        cal = Calendar.getInstance();
                        uiStartTime = dateFormat.format(cal.getTime());
                    } else {
                        if (getFirstLoginFactorStatus.equalsIgnoreCase("duplicate")) {
                            errMsgFirstFactor.setVisible(true);
                            errMsgFirstFactorForLogin.setText("Your account is currently being used.");
                        } else {
                            errMsgFirstFactor.setVisible(true);
                            errMsgFirstFactorForLogin.setText("PIN is incorrect. Please try again.");
                        }

                    }
                    ProcessingPanel.setVisible(false);
                }
            }
        } catch (Exception e) {
            errMsgFirstFactor.setVisible(true);
            errMsgFirstFactorForLogin.setText("Invalid NRIC/PIN. Please try again.");
        }

    }


    private void secondFactorConfirmButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiEndTime = dateFormat.format(cal.getTime());
        enterAmountPanel.setVisible(false);
        
        String getSecondFactor = secondFactor_OTP.getText();

        String getSecondFactorLoginStatus = LoginController.executeSecondFactorLogin(Customer.getCustomerNRIC(), ATM.getAtmID(), getSecondFactor);

        errMsgSecondFactorLogin.setText("");
        if (getSecondFactorLoginStatus.equals("success")) {

            cal = Calendar.getInstance();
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
            errMsgSecondFactorLogin.setText("OTP is incorrect. Please try again.");
        }

    }

    private void fundTransfer_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        //refresh timer to start fund transfer
        cal = Calendar.getInstance();
        uiStartTime = dateFormat.format(cal.getTime());

        //basic clearing
        noBeneficiaryErrorMsg.setVisible(false);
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
            noBeneficiaryErrorMsg.setText("You do not have any payee.");
        }

        /////////////////////

        mainMenuPanel.setVisible(true);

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

    private void cashWithdraw_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiStartTime = dateFormat.format(cal.getTime());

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

    private void customerInfoUpdate_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
         //check if connection available
        UpdateInfoController.checkConnection();

        
        cal = Calendar.getInstance();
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
        
        if (LoggingController.loggingEnabled == true) {
                updatePhoneNumButton.setVisible(false);
                updatePreferenceButton.setVisible(false);
                jLabel8.setVisible(false);
                InfoServiceNotAvailable.setVisible(true);
            } else {
                updatePhoneNumButton.setVisible(true);
                updatePreferenceButton.setVisible(true);
                jLabel8.setVisible(true);
                InfoServiceNotAvailable.setVisible(false);
            }
        /////////////////////////
        noBorAPanel.setVisible(false);
        
        //panelts for further details for update info
        updatePreferencePanel.setVisible(false);
        phoneNumUpdatePanel.setVisible(false);
        undateInfoResult.setVisible(false);
        preferencePolicy.setVisible(false);

        updatePreferenceButton.setVisible(true);
        if (Customer.getCASAAccountList().size() == 0) {
            updatePreferenceButton.setVisible(false);
        }
    }

    private void billPayment_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiStartTime = dateFormat.format(cal.getTime());


        BillOrgList_BillPayment.setVisible(true);

        BillingReferenceField.setText("");
        amountToPay.setText("");
        orgToPayForDoubleCheck.setText("");
        accountChoosenForBillPayment.setText("");
        amountToPayForDoubleCheck.setText("");
        BillingReferenceForCheck.setText("");

        //basic menus
        cashWithdraw_Button.setSelected(false);
        balanceInquiry_Button.setSelected(false);
        fundTransfer_Button.setSelected(false);
        billPayment_Button.setSelected(true);
        customerInfoUpdate_Button.setSelected(false);

        BillOrgList_BillPayment.removeAllItems();
        AccountListing_BillPayment.removeAllItems();
        ////////////////////////////

        ArrayList<BillingOrg> billingOrgList = Customer.getBillingOrgList();

        if (billingOrgList == null) {

            infoForOrg.setText("You do not have any billing party.");

            BillOrgList_BillPayment.setVisible(false);
        } else {
            ArrayList<Account> acctList = Customer.getCASAAccountList();
            for (Account account : acctList) {
                String tempString = account.getAccountId() + "" + "   " + "SGD : " + account.getBalance();
                AccountListing_BillPayment.addItem(tempString);

            }

            for (BillingOrg billingOrg : billingOrgList) {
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

    private void confirmButtonForFundTranferAcctSeceltionActionPerformed(java.awt.event.ActionEvent evt) {
        //reset
        transferResultPanel.setVisible(false);
        accountSelectionPanelForTransfer.setVisible(false);

        amountToTransferForCheck.setText(amountToTransfer.getText());
        if ((amountToTransferForCheck.getText().isEmpty() == false && amountToTransferForCheck.getText().matches("-?\\d+(\\.\\d*)?") == true) && noBeneficiaryErrorMsg.getText().equalsIgnoreCase("You do not have any payee(s).") != true) {

            String[] arr = ((String) accountDropdownListForFundTranfer.getSelectedItem()).split("   " + "SGD :");
            String acctId = arr[0];
            Account account = Customer.findAccountByAccountId(acctId);
            accountChoosen.setText(account.getAccountId());

            //setup double check
            amountToTransferForCheck.setText(amountToTransfer.getText());
            accountToTransferForCheck.setText(
                    (String) accountToTransferDropdown.getSelectedItem());

            //show double check
            doubleCheckPanel.setVisible(true);
        } else {
            resultInfo.setText("Fund Transfer information is incomplete.");
            resultInfo1.setText("Please try again.");
            transferResultPanel.setVisible(true);
        }

    }


    private void confirmButtonForFundTranferDoubleCheckActionPerformed(java.awt.event.ActionEvent evt) {
        //refresh timer
        cal = Calendar.getInstance();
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

                resultInfo1.setText("The amount to be transferred exceeds your account balance.");
                
                transferResultPanel.setVisible(true);
            }
        //clear amount field
        amountToTransferForCheck.setText("");
    }

}
