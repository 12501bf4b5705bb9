/*
 * Sorts retrieved-SMS broadcasts into three outcomes. A consent intent goes to onSuccess, a plain
 * message goes to the parent's OTP handling, and a timeout is reported as failure. The fallback
 * calls the parent, which checks the action and the Status extra again before reading the message.
 */
package com.landator.reciever;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * SMS User Consent receiver: passes the consent intent on success and reports a timeout as failure.
 * A retrieved message without a consent intent (SMS Retriever) goes to SMSBroadcastReceiver's bound listener.
 */
public class SmsReceiver extends SMSBroadcastReceiver {
    /**
     * An instance field, unlike the parent's static listener. It must be set before a broadcast
     * arrives: while it is null every outcome is dropped, even a plain message the parent could
     * have handled.
     */
    public SmsBroadCastReceiverListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null || listener == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        // Status codes other than SUCCESS and TIMEOUT reach neither branch and are ignored.
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            if (consentIntent != null) listener.onSuccess(consentIntent);
            else super.onReceive(context, intent);
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            listener.onFailure();
        }
    }

    public interface SmsBroadCastReceiverListener {
        void onSuccess(Intent consentIntent);

        void onFailure();
    }
}
