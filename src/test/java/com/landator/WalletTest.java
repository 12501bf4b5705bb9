package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.landator.activity.Activity_Wallet;
import com.landator.activity.Activity_WalletTransfer;
import com.landator.payU.PayUCheckoutActivity;
import com.landator.util.AppPreferences;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J14: the wallet, adding money through PayU, and wallet-to-wallet transfer. */
public class WalletTest extends AppTest {

    /**
     * Runs before every test, so each screen loads as customer 1001 with that phone number. The
     * tests expect its server balance to start at 500.
     */
    @Before
    public void signIn() {
        AppPreferences.saveData(app, "customer_id", "1001");
        AppPreferences.saveData(app, "userNumber", "9876500001");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads through the decor view so the same lookup serves activities and dialog views.
     */
    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private double wallet(String id) {
        return server.state.customer(id).wallet;
    }

    /** Enters the amount in the add-money dialog shown under the tag and confirms it. */
    private void addMoney(androidx.fragment.app.FragmentActivity host, String tag, String amount) {
        // The dialog is shown asynchronously, so the helper waits for its fragment before filling
        // the amount. After the tap, idling runs whatever the confirm click posted.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)).getView();
        ((EditText) dialog.findViewById(R.id.edtAmountRecharge)).setText(amount);
        tap(dialog.findViewById(R.id.btn_add_addMoney));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays on the checkout screen and returns the recharge result it shows. */
    private String pay(PayUCheckoutActivity checkout) {
        ((EditText) checkout.findViewById(R.id.etEmail)).setText("rider@mail.example");
        // Moves the main looper clock two seconds ahead before paying, so anything the checkout
        // screen posted with a delay has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(checkout.findViewById(R.id.pay_now_button));
        waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("RechargeStatus") != null);
        // The outcome text is taken from the RechargeStatus fragment's balance view.
        return text(checkout.getSupportFragmentManager().findFragmentByTag("RechargeStatus").getView(), R.id.tvViewBalance);
    }

    @Test
    public void walletShowsBalanceAndHistoryAndOnlyAPaidRechargeRaisesIt() {
        // The server's first history entry is displayed in the second row, so it is bound at
        // position 1.
        server.state.customer("1001").history.get(0).addProperty("cashback", 1);     // the recharge, shown second, earned a cashback
        ActivityController<Activity_Wallet> controller = Robolectric.buildActivity(Activity_Wallet.class).setup();
        Activity_Wallet wallet = controller.get();
        RecyclerView history = wallet.findViewById(R.id.recyclerView_wallet);
        waitFor(() -> history.getAdapter() != null);
        // The balance is shown as a double after the rupee sign: 500 becomes 500.0.
        assertEquals("₹ 500.0", text(wallet, R.id.tv_walletBalance_wallet));
        assertEquals(2, history.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = history.getAdapter().createViewHolder(history, 0);
        // One holder is bound first to the cashback row, then to the payment row. This shows
        // whether binding clears a star left by the earlier row.
        history.getAdapter().bindViewHolder(row, 1);
        history.getAdapter().bindViewHolder(row, 0);        // the row reused for the payment, as a scroll does: no cashback star
        assertNull(((ImageView) row.itemView.findViewById(R.id.imageviewss)).getDrawable());

        tap(wallet.findViewById(R.id.btn_addMoney_wallet));
        addMoney(wallet, "fragment_recharge_amount", "300");
        PayUCheckoutActivity unpaid = next(wallet, PayUCheckoutActivity.class);
        assertEquals("300", text(unpaid, R.id.etAmount));
        assertEquals("Recharge Failed", pay(unpaid));
        settle();
        assertEquals(500, wallet(("1001")), 0);

        tap(wallet.findViewById(R.id.btn_addMoney_wallet));
        addMoney(wallet, "fragment_recharge_amount", "300");
        // The finally block restores the unpaid default even if the assertion fails, so other
        // tests are not affected.
        PayUCheckoutPro.answerPaidForTest(true);
        try {
            assertEquals("Recharge Success!!", pay(next(wallet, PayUCheckoutActivity.class)));
        } finally {
            PayUCheckoutPro.answerPaidForTest(false);
        }
        // 500 + 300 = 800 once the paid recharge is recorded.
        assertEquals(800, wallet("1001"), 0);
        // A pause and resume make the screen load again: the balance shows 800.0, and the history
        // grows from 2 rows to 3.
        controller.pause().resume();
        waitFor(() -> text(wallet, R.id.tv_walletBalance_wallet).equals("₹ 800.0") && history.getAdapter().getItemCount() == 3);
    }

    @Test
    @Config(qualifiers = "ko")
    public void transferHistoryReadsTheServersDatesUnderAnotherLanguage() {
        Activity_Wallet wallet = Robolectric.buildActivity(Activity_Wallet.class).setup().get();
        tap(wallet.findViewById(R.id.btn_transfer_wallet));
        Activity_WalletTransfer transfer = next(wallet, Activity_WalletTransfer.class);
        RecyclerView history = transfer.findViewById(R.id.recyclerViewWalletTransfer);
        waitFor(() -> history.getAdapter() != null);
        RecyclerView.ViewHolder row = history.getAdapter().createViewHolder(history, 0);
        history.getAdapter().bindViewHolder(row, 0);
        assertTrue(text(row.itemView, R.id.tv_transactionDate).contains("2024"));
    }

    @Test
    public void transferRefusesUnknownNumberAndWrongOtpThenMovesTheAmountWithTheSmsOtp() {
        // A fixed code lets the test type and send a known correct code.
        server.state.fixedOtp = "4321";
        Activity_Wallet wallet = Robolectric.buildActivity(Activity_Wallet.class).setup().get();
        tap(wallet.findViewById(R.id.btn_transfer_wallet));
        Activity_WalletTransfer transfer = next(wallet, Activity_WalletTransfer.class);
        waitFor(() -> text(transfer, R.id.tv_walletBalance).contains("500"));
        EditText number = transfer.findViewById(R.id.editText);

        // The number is typed with the +91 prefix and extra spaces. 9876500099 has no customer, so
        // checking it gives the not-registered toast.
        number.setText("+91   9876500099");
        tap(transfer.findViewById(R.id.btn_checkValidty));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This Number is Not Registered"));

        number.setText("+91   9876500002");
        tap(transfer.findViewById(R.id.btn_checkValidty));
        addMoney(transfer, "fragment_walletTransfer", "150");
        // The server keys the transfer OTP by the sender's number, 9876500001, not the
        // recipient's.
        waitFor(() -> server.state.transferOtps.containsKey("9876500001"));
        settle();
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        ((Pinview) otpDialog.findViewById(R.id.etd_OTP_walletTransfer)).setValue("1111");
        tap(otpDialog.findViewById(R.id.btn_confirm_walletTranfer));
        settle();
        // A wrong code shows the dialog's error and moves no money.
        assertEquals(View.VISIBLE, otpDialog.findViewById(R.id.tv_msg_error_walletTranfer).getVisibility());
        assertEquals(500, wallet("1001"), 0);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4321 is your wallet transfer code");
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION);
        // The SMS code 4321 completes the transfer of 150. The recipient reaches 350, so it held
        // 200 before, and the sender goes from 500 to 350.
        waitFor(() -> wallet("1002") == 350);
        assertEquals(350, wallet("1001"), 0);
        waitFor(() -> text(transfer, R.id.tv_walletBalance).contains("350"));
        // The latest dialog is now the success dialog with its OK button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk) != null);
    }

    /** Types the code in the latest OTP dialog and confirms it. */
    private static Dialog confirmOtp(String code) {
        // Returns the dialog so callers can inspect its error view after the tap.
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        ((Pinview) otpDialog.findViewById(R.id.etd_OTP_walletTransfer)).setValue(code);
        tap(otpDialog.findViewById(R.id.btn_confirm_walletTranfer));
        return otpDialog;
    }

    @Test
    public void failedOtpRequestOrTransferAsksForTheOtpAgainAndALateSmsSendsNothingMore() {
        server.state.fixedOtp = "4321";
        Activity_WalletTransfer transfer = Robolectric.buildActivity(Activity_WalletTransfer.class).setup().get();
        waitFor(() -> text(transfer, R.id.tv_walletBalance).contains("500"));
        EditText number = transfer.findViewById(R.id.editText);
        number.setText("+91   9876500002");
        tap(transfer.findViewById(R.id.btn_checkValidty));
        waitFor(() -> transfer.getSupportFragmentManager().findFragmentByTag("fragment_walletTransfer") != null);
        // The server is taken down only after the transfer dialog is up, so only the OTP request
        // fails. The typed correct code then gets the error view.
        server.state.down = true;   // the OTP request fails
        addMoney(transfer, "fragment_walletTransfer", "150");
        settle();
        assertEquals(View.VISIBLE, confirmOtp("4321").findViewById(R.id.tv_msg_error_walletTranfer).getVisibility());

        server.state.down = false;
        Runnable askOtp = () -> {   // each confirm clears the number
            number.setText("+91   9876500002");
            tap(transfer.findViewById(R.id.btn_checkValidty));
            addMoney(transfer, "fragment_walletTransfer", "150");
            waitFor(() -> server.state.transferOtps.containsKey("9876500001"));
            settle();
        };
        // A fresh OTP is issued with the server up, then the transfer call itself is made to fail.
        askOtp.run();
        server.state.down = true;   // the transfer call fails
        confirmOtp("4321");
        waitFor(() -> "Failed ".equals(ShadowToast.getTextOfLatestToast()));
        server.state.down = false;
        askOtp.run();
        // The failed transfer moved nothing, and asking for a new OTP sends nothing either.
        assertEquals(500, wallet("1001"), 0);   // nothing sent before the new OTP is confirmed
        confirmOtp("4321");
        waitFor(() -> "Money Transfered".equals(ShadowToast.getTextOfLatestToast()));
        // 500 - 150 = 350 after the one successful transfer.
        assertEquals(350, wallet("1001"), 0);

        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)   // the SMS arrives after the typed code
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4321 is your wallet transfer code"), SmsRetriever.SEND_PERMISSION);
        settle();
        // Exactly one walletTransfer request reached the server across the whole test, so the late
        // SMS triggered no second transfer.
        assertEquals(1, server.state.requests.stream().filter(r -> r.op.equals("walletTransfer")).count());
    }

    @Test
    public void transferAmountStaysCappedWhenTheProcessReturns() {
        Activity_Wallet wallet = Robolectric.buildActivity(Activity_Wallet.class).setup().get();
        tap(wallet.findViewById(R.id.btn_transfer_wallet));
        Intent open = shadowOf(wallet).getNextStartedActivity();
        // The screen is built from the intent the wallet started, with a controller kept so it can
        // be recreated later.
        ActivityController<Activity_WalletTransfer> controller = Robolectric.buildActivity(Activity_WalletTransfer.class, open).setup();
        waitFor(() -> text(controller.get(), R.id.tv_walletBalance).contains("500"));
        ((EditText) controller.get().findViewById(R.id.editText)).setText("+91   9876500002");
        tap(controller.get().findViewById(R.id.btn_checkValidty));
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("fragment_walletTransfer") != null);

        // The recreated screen must still cap the amount at the 500 balance: asking to send 600
        // gives the low-balance toast.
        Activity_WalletTransfer back = restartedFromSavedState(controller);
        addMoney(back, "fragment_walletTransfer", "600");
        assertEquals("Your wallet Balance is low , Please update  first", ShadowToast.getTextOfLatestToast());
    }
}
