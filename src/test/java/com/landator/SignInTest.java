package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.landator.activity.Activity_CustomerRegisteration;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.Activity_EditProfile;
import com.landator.activity.Activity_OTP_Verification;
import com.landator.activity.Activity_User_Verification;
import com.landator.database.AppDatabase;
import com.landator.util.AppPreferences;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/** J3, J4 and J5: sign in with a phone number, verify the OTP (typed or from SMS), resend, route; register; profile. */
public class SignInTest extends AppTest {

    /** The sign-in screen as the launch opens it, the number typed and next tapped. */
    static Activity_User_Verification typeNumber(String number) {
        // setup() runs the full create-start-resume cycle. The drain loop that follows removes
        // every intent queued at launch, so the only started activity a caller sees later is the
        // one tapping next produces.
        Activity_User_Verification screen = Robolectric.buildActivity(Activity_User_Verification.class).setup().get();
        while (shadowOf(screen).getNextStartedActivity() != null) ;   // permission request and number hint picker, dismissed
        ((EditText) screen.findViewById(R.id.user_number)).setText(number);
        // No waiting here: the sign-in request is answered asynchronously, and callers wait on the
        // outcome themselves.
        tap(screen.findViewById(R.id.btn_next_user_verification));
        return screen;
    }

    /** Signs in up to the OTP screen the sign-in screen opens. */
    Activity_OTP_Verification otpScreen(String number) {
        Activity_User_Verification screen = typeNumber(number);
        // peek leaves the intent queued so next() can still take it. get would consume it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen, Activity_OTP_Verification.class);
    }

    /**
     * setValue fills every Pinview box at once, then verify is tapped. Callers check the result
     * themselves.
     */
    static void verify(Activity_OTP_Verification otp, String code) {
        ((Pinview) otp.findViewById(R.id.etd_OTP)).setValue(code);
        tap(otp.findViewById(R.id.btn_verify));
    }

    @Test
    public void knownNumberSignsInWithTypedOtpAndLaterStartsSkipSignIn() {
        // Customer data arrives with the OTP answer, before any code is typed: the id extra, the
        // stored name, and one stored feedback question per seeded question.
        Activity_OTP_Verification otp = otpScreen("9876500001");
        assertEquals("1001", otp.getIntent().getStringExtra("customer_id"));
        assertEquals("Asha Patil", AppPreferences.getData(app, "userName"));
        assertEquals(server.state.seed.getAsJsonArray("feedbackQuestions").size(),
                AppDatabase.getDatabase(app).loginResponseDao().getAllFeedbackMOdel().size());
        // The code the server recorded for this number is the right one, so the test needs no
        // fixed OTP.
        verify(otp, server.state.otps.get("9876500001"));
        next(otp, Activity_Dashboard.class);
        assertTrue(AppPreferences.getBoolean(app, "isLoggedIn"));

        // A fresh sign-in screen goes straight to the dashboard because isLoggedIn persists in
        // preferences.
        Activity_User_Verification again = Robolectric.buildActivity(Activity_User_Verification.class).setup().get();
        next(again, Activity_Dashboard.class);
        assertNull(shadowOf(again).getNextStartedActivity());   // no number hint picker over the dashboard
    }

    @Test
    public void fixedDemoNumberIsVerifiedByTheServerLikeAnyOther() {
        Activity_OTP_Verification otp = otpScreen("0123456789");
        // The demo number is treated as unregistered (0), and the OTP passed on must be the
        // server's, not a code built into the app.
        assertEquals(0, otp.getIntent().getIntExtra("isRegistered", -1));
        assertEquals(server.state.otps.get("0123456789"), otp.getIntent().getStringExtra("user_otp"));
    }

    @Test
    public void newNumberIsVerifiedFromTheSmsThenRegistersWithTheLinkReferralCode() {
        // Stored in brackets, yet the server's referredBy is asserted below as ASHA1001, so
        // registration must strip them.
        AppPreferences.saveData(app, "RefferedBy", "[ASHA1001]");   // as the splash stores a referral link
        Activity_OTP_Verification otp = otpScreen("9000000009");
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + server.state.otps.get("9000000009") + " is your sign-in code. FA+9qCX9VSu");
        // The broadcast carries the same permission as the SMS Retriever's own, so the OTP
        // screen's receiver accepts it and reads the code from the message. settle lets the
        // verification it starts finish.
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION);
        settle();
        Activity_CustomerRegisteration registration = next(otp, Activity_CustomerRegisteration.class);
        // A new number goes to registration and is not yet marked as logged in.
        assertFalse(AppPreferences.contains(app, "isLoggedIn"));

        ((EditText) registration.findViewById(R.id.edt_name)).setText("Kiran Rao");
        ((EditText) registration.findViewById(R.id.edt_email)).setText("kiran@example.com");
        tap(registration.findViewById(R.id.btn_register));
        // Registration is sent to the server asynchronously, so the test waits until a screen has
        // been started before taking it.
        waitFor(() -> shadowOf(registration).peekNextStartedActivity() != null);
        next(registration, Activity_Dashboard.class);
        State.Customer c = server.state.byPhone("9000000009");
        assertEquals("ASHA1001", c.referredBy);
        assertEquals(c.id, AppPreferences.getData(app, "customer_id"));
        assertEquals(c.referralCode, AppPreferences.getData(app, "referralCode"));
        assertEquals("kiran@example.com", AppPreferences.getData(app, "userEmail"));
        assertTrue(AppPreferences.getBoolean(app, "isLoggedIn"));
    }

    @Test
    public void invalidReferralCodeIsRefused() {
        // Opened directly with only the userNumber extra, skipping the OTP steps.
        Activity_CustomerRegisteration registration = Robolectric.buildActivity(Activity_CustomerRegisteration.class,
                new Intent(app, Activity_CustomerRegisteration.class).putExtra("userNumber", "9000000009")).setup().get();
        ((EditText) registration.findViewById(R.id.edt_name)).setText("Kiran Rao");
        ((EditText) registration.findViewById(R.id.edt_email)).setText("kiran@example.com");
        EditText code = registration.findViewById(R.id.edt_referral_code);
        code.setText("NOSUCH1");
        tap(registration.findViewById(R.id.btn_register));
        // The refusal comes back from the server, so the test waits for the field error. It then
        // checks that no customer was created and no screen was started.
        waitFor(() -> code.getError() != null);
        assertEquals("Invalid referral code", code.getError().toString());
        assertNull(server.state.byPhone("9000000009"));
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void profileToCompleteGetsEmailAndPictureThenSignsIn() {
        // This number's record, customer 1003, is not registered yet, so verification leads to
        // profile editing rather than the dashboard.
        Activity_OTP_Verification otp = otpScreen("9876500003");
        verify(otp, server.state.otps.get("9876500003"));
        Activity_EditProfile profile = next(otp, Activity_EditProfile.class);

        // Granted up front so tapping the picture opens the chooser without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(profile.findViewById(R.id.img_profile));
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser dialog fragment, looked up by the tag it was shown under after the main
        // looper ran its pending transactions.
        DialogFragment chooser = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("");
        tap(chooser.getDialog().findViewById(R.id.layout_choose_from_gallery));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profile.getSupportFragmentManager().findFragmentByTag(""));   // the chooser dismissed itself
        // A real 40x40 JPEG in the cache gives the app a file it can decode and upload. A write
        // failure becomes an AssertionError, so the test method need not declare IOException.
        File picture = new File(app.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) { throw new AssertionError(e); }
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // Answers the gallery intent as a picker would, with RESULT_OK and a file Uri.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload is asynchronous. Only after the server stores a picture and the toast appears
        // is the saved preference compared with the server's path.
        waitFor(() -> server.state.customer("1003").picture != null);
        waitFor(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(server.state.customer("1003").picture, AppPreferences.getData(app, "uploaded_customer_pic"));

        ((EditText) profile.findViewById(R.id.edt_email)).setText("meera.j@example.com");
        // Saving sends the email and marks the customer registered (registered becomes 1), then
        // opens the dashboard.
        tap(profile.findViewById(R.id.btn_save));
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        next(profile, Activity_Dashboard.class);
        assertEquals("meera.j@example.com", server.state.customer("1003").email);
        assertEquals(1, server.state.customer("1003").registered);
        assertEquals("meera.j@example.com", AppPreferences.getData(app, "userEmail"));
        assertTrue(AppPreferences.getBoolean(app, "isLoggedIn"));
    }

    @Test
    public void wrongOtpIsRefusedAndOnlyTheResentOneIsAccepted() {
        Activity_OTP_Verification otp = otpScreen("9876500003");
        String first = server.state.otps.get("9876500003");
        // Picks a code that cannot be the real one: 1111 if the server issued 0000, otherwise
        // 0000.
        verify(otp, first.equals("0000") ? "1111" : "0000");
        TextView message = otp.findViewById(R.id.textview_message);
        assertEquals("Please Enter Valid OTP", message.getText().toString());
        // A refused code starts nothing.
        assertNull(shadowOf(otp).getNextStartedActivity());

        View resend = otp.findViewById(R.id.txt_resend_otp);
        // Settles repeatedly for up to 20 s of wall time, waiting for the resend link. The
        // assertion after the loop reports a timeout clearly.
        long end = System.currentTimeMillis() + 20000;
        while (resend.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) settle();
        assertEquals(View.VISIBLE, resend.getVisibility());   // after the 15 s countdown
        // The resent code is forced to differ from the first, so accepting the old code would
        // show. For example, a first code of 4321 makes it 8765, and any other makes it 4321.
        server.state.fixedOtp = first.equals("4321") ? "8765" : "4321";
        tap(resend);
        waitFor(() -> message.getText().toString().startsWith("New otp"));
        // The resend replaces the code the server holds for the number.
        assertEquals(server.state.fixedOtp, server.state.otps.get("9876500003"));
        verify(otp, first);
        // The superseded first code is refused even though it was valid before the resend.
        assertNull(shadowOf(otp).getNextStartedActivity());
        verify(otp, server.state.fixedOtp);
        // The extra is compared as the string true, not a boolean.
        assertEquals("true", next(otp, Activity_EditProfile.class).getIntent().getStringExtra("isverifed"));
    }

    @Test
    public void shortNumberIsNotSentAndAnUnreachableServerIsReported() {
        Activity_User_Verification screen = Robolectric.buildActivity(Activity_User_Verification.class).setup().get();
        ((EditText) screen.findViewById(R.id.user_number)).setText("987650000");
        // Nine digits leave next disabled, so nothing is sent.
        assertFalse(screen.findViewById(R.id.btn_next_user_verification).isEnabled());   // next can't be tapped

        // With down set, the sign-in request gets no usable answer, and the screen must report it
        // with a toast.
        server.state.down = true;
        typeNumber("9876500002");
        waitFor(() -> "Server Not Responding Please Try Again Later".equals(ShadowToast.getTextOfLatestToast()));
    }
}
