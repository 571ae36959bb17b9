package MainApp;
import Controller.BillPaymentController;
import Controller.LogoutController;
import Controller.UpdateInfoController;
import Controller.WithdrawalController;

import dorviTor.ATM;
import dorviTor.Account;
import dorviTor.BillingOrg;
import dorviTor.Customer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ATM_Client extends javax.swing.JFrame {
    public static String uiStartTime, uiEndTime, processEndTime;
    DateFormat dateFormat;
    Calendar cal;
    public static HashMap processEndTimeHash;
    
    private javax.swing.JLabel AccountBalance;
    private javax.swing.JComboBox AccountInquiryListing;
    private javax.swing.JComboBox AccountListing_BillPayment;
    private javax.swing.JComboBox BillOrgList_BillPayment;
    private javax.swing.JTextField BillingReferenceField;
    private javax.swing.JLabel BillingReferenceForCheck;
    private javax.swing.JLabel DailyRemaning;
    private javax.swing.JLabel DisplayAccountNo_BalanceInquiry;
    private javax.swing.JLabel DisplayAcctProductName;
    private javax.swing.JLabel DisplayBalance_BalanceInquiry;
    private javax.swing.JLabel DisplayCurrency_BalanceInquiry;
    private javax.swing.JLabel InfoBalance;
    private javax.swing.JTextField NRIC;
    private javax.swing.JPasswordField PIN;
    private javax.swing.JLabel WtihdrawalStatus;
    private javax.swing.JLabel WtihdrawalStatus1;
    private javax.swing.JLabel accountChoosenForBillPayment;
    private javax.swing.JComboBox acctListForWithdraw;
    private javax.swing.JPanel amountSelected;
    private javax.swing.JTextField amountToPay;
    private javax.swing.JLabel amountToPayForDoubleCheck;
    private javax.swing.JLabel amtSelected;
    private javax.swing.JPanel balanceInquiryPanel;
    private javax.swing.JButton balanceInquiry_Button;
    private javax.swing.JPanel billPaymentPanel;
    private javax.swing.JButton billPayment_Button;
    private javax.swing.JButton cashWithdraw_Button;
    private javax.swing.JButton customerInfoUpdate_Button;
    private javax.swing.JPanel doubleCheckForPayBill;
    private javax.swing.JTextField enterAmount;
    private javax.swing.JPanel enterAmountPanel;
    private javax.swing.JPanel errMsgFirstFactor;
    private javax.swing.JLabel errMsgFirstFactorForLogin;
    private javax.swing.JLabel errMsgSecondFactorLogin;
    private javax.swing.JButton fiftyDollarsButton;
    private javax.swing.JPanel firstFactorLogin;
    private javax.swing.JPanel fundTransferPanel;
    private javax.swing.JButton fundTransfer_Button;
    private javax.swing.JPanel hiddenAmountPanel;
    private javax.swing.JLabel hiddenWithdrawAmount;
    private javax.swing.JPanel mainMenuPanel;
    private javax.swing.JLabel noAccountMsg;
    private javax.swing.JPanel noBorAPanel;
    private javax.swing.JLabel noBorAmsg;
    private javax.swing.JLabel noOf10DollarNotes;
    private javax.swing.JLabel noOf10DollarNotesInfo;
    private javax.swing.JLabel noOf10DollarNotesInfo1;
    private javax.swing.JLabel noOf50DollarsNotes;
    private javax.swing.JPanel orgAndAcctSelectionPanel;
    private javax.swing.JLabel orgToPayForDoubleCheck;
    private javax.swing.JLabel paymentResult;
    private javax.swing.JLabel paymentResult1;
    private javax.swing.JTextField phoneNumTextField;
    private javax.swing.JPanel phoneNumUpdatePanel;
    private javax.swing.JPanel resultOfPayBill;
    private javax.swing.JPanel secondFactorLogin;
    private javax.swing.JPasswordField secondFactor_OTP;
    private javax.swing.JButton tenDollarsButton;
    private javax.swing.JLabel titleBalance;
    private javax.swing.JLabel titleProduct;
    private javax.swing.JPanel undateInfoResult;
    private javax.swing.JPanel updateInfo_content;
    private javax.swing.JLabel updateResult;
    private javax.swing.JPanel withdrawAcctSelection;
    private javax.swing.JPanel withdrawResult;
    private javax.swing.JPanel withdraw_AmountSelection;
    private javax.swing.JPanel withdraw_content;
    
    private void secondFactor_OTPActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Lists CASA accounts and switches to free-amount entry. The "Others" marker tells the confirm
     * handler to read enterAmount instead of a preset value.
     */
    private void OthersActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList<Account> acctList  = Customer.getCASAAccountList();
        acctListForWithdraw.removeAllItems();
        for(Account account:acctList){
            String tempString = account.getAccountId() + "   SGD : " + account.getBalance();
            acctListForWithdraw.addItem(tempString);
        }
        withdraw_AmountSelection.setVisible(false);
        hiddenWithdrawAmount.setText("Others");
        enterAmount.setText("");
        enterAmountPanel.setVisible(true);
        amountSelected.setVisible(false);
        withdrawAcctSelection.setVisible(true);
        withdrawResult.setVisible(false);
        acctListForWithdraw.setVisible(true);        
 }

    /**
     * Clears the login fields before calling logout, so the credentials are gone even if logout
     * fails. The start and end times are both set from this single click.
     */
    private void logoutActionPerformed(java.awt.event.ActionEvent evt) {
        //getting the button click time
        cal = Calendar.getInstance();
        uiStartTime=dateFormat.format(cal.getTime());
        uiEndTime=dateFormat.format(cal.getTime());
        
        NRIC.setText("");
        PIN.setText("");
        secondFactor_OTP.setText("");
        errMsgSecondFactorLogin.setText("");
        errMsgFirstFactorForLogin.setText("");
        String result = LogoutController.executeLogout();
        // The customer session and the main menu are dropped only when logout succeeds; otherwise
        // the screen stays as it was.
        if (result.equalsIgnoreCase("success")){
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
    
    private void phoneNumTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    /**
     * Updates the mobile number. Only digits are accepted, and the empty string also matches
     * "[0-9]*", so a blank field is sent to the controller.
     */
    private void confirmButtonForUpdateInfoActionPerformed(java.awt.event.ActionEvent evt) {
       
        cal = Calendar.getInstance();
        uiEndTime=dateFormat.format(cal.getTime());
        
        if(phoneNumTextField.getText().matches("[0-9]*")){
            String result = UpdateInfoController.executeUpdateInformation(phoneNumTextField.getText());
            cal = Calendar.getInstance();
            processEndTime=dateFormat.format(cal.getTime());
            
            // The controller reply is expected as "<status>&<key>", and the key is used to file
            // the processing end time. A reply without "&" makes index 1 fail.
            String[] resultFromServer = result.split("&");
            
            processEndTimeHash.put(resultFromServer[1],processEndTime );
            
            if (resultFromServer[0].equalsIgnoreCase("success")){
                phoneNumUpdatePanel.setVisible(false);
                updateResult.setText("Your Mobile Number Has Been Updated Succesfully!");
                // The local customer record changes only after the server reports success.
                Customer.setMobileNumber(phoneNumTextField.getText());
                undateInfoResult.setVisible(true);
            }else{
                phoneNumUpdatePanel.setVisible(false);
                updateResult.setText("We are sorry, your mobile number update was unsuccessful.");
                undateInfoResult.setVisible(true);
            }
        }else{
            phoneNumUpdatePanel.setVisible(false);
            updateResult.setText("Please enter a valid mobile number and try again.");
            undateInfoResult.setVisible(true);
        }
    }
    
    private void amountToTransferActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    /**
     * Opens balance inquiry, or shows the "no account" panel when the customer holds no accounts.
     * uiStartTime is recorded first, so it marks when the button was clicked.
     */
    private void balanceInquiry_ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiStartTime=dateFormat.format(cal.getTime());
        
        int accountListSize = Customer.getAccountList().size();
        if(accountListSize != 0){
            // The list is cloned, so the loop below runs over a snapshot of the customer's
            // accounts.
            ArrayList<Account> acctList  = (ArrayList)Customer.getAccountList().clone();
            cashWithdraw_Button.setSelected(false);
            balanceInquiry_Button.setSelected(true);
            fundTransfer_Button.setSelected(false);
            billPayment_Button.setSelected(false);
            customerInfoUpdate_Button.setSelected(false);
            // Old entries are cleared before refilling, so accounts from an earlier visit or
            // customer do not pile up.
            AccountInquiryListing.removeAllItems();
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
     * Shows the balance, currency, product name and daily figure for the selected account id. The
     * combo fires this handler while it is being refilled, and then the selection may not match
     * any account, so a null lookup result is skipped.
     */
    private void AccountInquiryListingActionPerformed(java.awt.event.ActionEvent evt) {
        String acctID = (String)AccountInquiryListing.getSelectedItem();
        Account account = Customer.findAccountByAccountId(acctID);
        if(account != null){
            String getBalance = account.getBalance();
            String getCurrency = account.getCurrency();
            String productName = account.getProductName();
            String productID = account.getProductID();
            double remainingToday = account.getDailyTransaction();
            
            // The product id is expected to be numeric; a non-numeric id makes parseInt throw.
            int prodNum = Integer.parseInt(productID);
            //products 100 to 149 show what is left of a 2000 daily limit
            if (prodNum >=100 && prodNum < 150){
                // For example, with 350.00 already transacted today, 2000.00 - 350.00 = 1650.00 is
                // displayed. For other products the raw daily transaction figure is shown
                // unchanged.
                remainingToday = 2000.00 - remainingToday;
            }
            DailyRemaning.setText(String.valueOf(remainingToday));
            DisplayAcctProductName.setText(productName);
            DisplayCurrency_BalanceInquiry.setText(getCurrency);
            DisplayBalance_BalanceInquiry.setText(getBalance);
        }
    }
    
    private void accountDropdownListForFundTranferActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    
    /**
     * The preset amount is stored as text in a label, and the confirm handler reads it from there.
     */
    private void fiftyActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList<Account> acctList  = Customer.getCASAAccountList();
        acctListForWithdraw.removeAllItems();
        for(Account account:acctList){
            String tempString = account.getAccountId() + "   SGD : " + account.getBalance();
            acctListForWithdraw.addItem(tempString);
        }
        hiddenWithdrawAmount.setText("50");
        withdrawAcctSelection.setVisible(true);
        amtSelected.setText(hiddenWithdrawAmount.getText()); 
        amountSelected.setVisible(true);
        withdrawResult.setVisible(false);
        withdraw_AmountSelection.setVisible(false);
    }
    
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
     * Copies the bill payment inputs onto the confirmation panel, then clears both combo boxes, so
     * they must be repopulated before another payment.
     */
    private void confirmButtonForBillPaymentActionPerformed(java.awt.event.ActionEvent evt) {
        resultOfPayBill.setVisible(false);
        orgToPayForDoubleCheck.setText(BillOrgList_BillPayment.getSelectedItem().toString());
        String tempString = (String)AccountListing_BillPayment.getSelectedItem() ;
       // Takes the account id from an entry formatted "<accountId>   SGD : <balance>", as in the
       // withdrawal listings.
       String[] accountParts = tempString.split("   SGD :");
        accountChoosenForBillPayment.setText(accountParts[0]);
        BillingReferenceForCheck.setText(BillingReferenceField.getText());
        amountToPayForDoubleCheck.setText(amountToPay.getText());
        BillOrgList_BillPayment.removeAllItems();
        AccountListing_BillPayment.removeAllItems();
        
                
        // The amount must look like an optionally signed decimal, such as "12", "12." or "-5.50",
        // and the billing reference must be non-empty. Otherwise the incomplete-information result
        // is shown instead of the confirmation.
        if(amountToPayForDoubleCheck.getText().matches("-?\\d+(\\.\\d*)?") && !BillingReferenceField.getText().isEmpty()){
            doubleCheckForPayBill.setVisible(true);
            orgAndAcctSelectionPanel.setVisible(false);
        }else{
            orgAndAcctSelectionPanel.setVisible(false);
            paymentResult.setText("Information for bill payment is incomplete.");
            paymentResult1.setText("Please try again.");
            doubleCheckForPayBill.setVisible(false);
            resultOfPayBill.setVisible(true);
        }
    }
    
    /**
     * Submits the confirmed payment. The organisation and account are looked up again by the text
     * shown on the confirmation labels, so those labels must keep the exact name and id.
     */
    private void confirmButtonForBillPaymentDoubleCheck1ActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiEndTime=dateFormat.format(cal.getTime());
        
        BillingOrg billingOrg = Customer.findBillingOrgByBillingOrgName(orgToPayForDoubleCheck.getText());
        Account account = Customer.findAccountByAccountId(accountChoosenForBillPayment.getText());
        String result = BillPaymentController.executeBillPayment(billingOrg, account, amountToPayForDoubleCheck.getText(), BillingReferenceForCheck.getText());
        if (result.equals("successful")){
            paymentResult.setText("Transaction Successful!");
            paymentResult1.setText("Thank You For Banking With Us");
            // The local balance is reduced only on a "successful" reply. Any other reply is
            // reported to the user as exceeding the balance.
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
        // The confirmation fields are cleared whatever the outcome, so a repeated click cannot
        // resend the same payment details.
        amountToPayForDoubleCheck.setText("");
        BillingReferenceForCheck.setText("");
    }
    
    private void acctListForWithdrawActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    /**
     * Completes a cash withdrawal for the account chosen in acctListForWithdraw and shows one of
     * four outcomes. The amount comes from hiddenWithdrawAmount, which holds either a fixed preset
     * ("50", "80") or the marker "Others", in which case the amount is typed into enterAmount.
     */
    private void confirmButtonForWithdrawAcctSelectionActionPerformed(java.awt.event.ActionEvent evt) {
        cal = Calendar.getInstance();
        uiEndTime=dateFormat.format(cal.getTime());
        
        String tempString =(String)acctListForWithdraw.getSelectedItem();
        // Combo entries are built as "<accountId>   SGD : <balance>", so splitting on three spaces
        // plus "SGD :" leaves the bare account id in element 0. Changing the entry format in the
        // listing handlers breaks this lookup.
        String[] tempString2 = tempString.split("   SGD :"); 
        String acctID =tempString2[0];
        String withdrawalStatus = "";
        String amount= "";        

        
        if(!(hiddenWithdrawAmount.getText().equalsIgnoreCase("Others"))){
            withdrawalStatus = WithdrawalController.executeCashWithdrawal(acctID, hiddenWithdrawAmount.getText());
            amount = hiddenWithdrawAmount.getText();
        }else{
             // parseInt throws on empty, non-numeric or out-of-int-range text, and the catch turns
             // that into "InvalidAmt". For example, "" or "12a" is rejected before any controller
             // call.
             try{
                int amountNumber = Integer.parseInt(enterAmount.getText());
                // The typed amount must be digits only, a non-zero multiple of 10. So 120 passes,
                // while 125, 0 and "-20" are rejected. The regex also rejects a leading sign that
                // parseInt alone would accept.
                if(enterAmount.getText().matches("[0-9]*") && amountNumber%10 == 0 && amountNumber != 0){
                    withdrawalStatus = WithdrawalController.executeCashWithdrawal(acctID, enterAmount.getText());
                    amount = enterAmount.getText();
                }else{
                    withdrawalStatus = "InvalidAmt";
                }
             }catch(Exception e){
                 withdrawalStatus = "InvalidAmt";
             }
        }
   
        // Only a "successful" status reaches this branch, so amount is never empty when parsed
        // below. Any status not matched by the branches that follow, including "InvalidAmt", falls
        // through to the generic failure message.
        if (withdrawalStatus.equals("successful")){
            // Element 0 of the returned list is shown as the count of 10-dollar notes and element
            // 1 as the count of 50-dollar notes.
            ArrayList<String> amountArray = ATM.checkVaultBalance(amount);
            
            Account account = Customer.findAccountByAccountId(acctID);
            // The daily usage is updated before the balance, and both are changed locally only
            // after the controller reports success.
            account.updateTransactionLimit(Integer.parseInt(amount));
            String noOf10Dispense = amountArray.get(0);
            String noOf50Dispense = amountArray.get(1);
            String accountBalance = account.updateBalance(amount);

            WtihdrawalStatus.setText("Transaction Successful!");
            WtihdrawalStatus1.setText("Thank You for Banking With Us");
            noOf10DollarNotes.setText(noOf10Dispense);
            noOf50DollarsNotes.setText(noOf50Dispense);
            AccountBalance.setText(accountBalance);
            
            withdrawAcctSelection.setVisible(false);
            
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
        // The typed amount is cleared on every outcome, so the next "Others" withdrawal starts
        // from an empty field.
        enterAmount.setText("");
    }
    
}
