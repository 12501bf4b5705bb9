/*
 * Accepts only the SMS Retriever action, reads the Status extra, and on success passes the message
 * text to a static OTPListener. The field is static and inherited, so SmsReceiver's fallback
 * reaches this same listener.
 */
package com.landator.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.landator.listener.OTPListener;

/**
 * SMS Retriever receiver: hands the text of a retrieved message to the bound listener, which picks
 * the OTP digits out of it.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    private static OTPListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // Timeouts and all other status codes are dropped without telling the listener. With no
        // listener bound, a successful message is lost. If the message extra is absent, null is
        // passed on.
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && otpListener != null) {
            otpListener.messageReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        }
    }

    /**
     * Replaces the static listener shared by all instances.
     */
    public static void bindListener(OTPListener listener) {
        otpListener = listener;
    }
}
