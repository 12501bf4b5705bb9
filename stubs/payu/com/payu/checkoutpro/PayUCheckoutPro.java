// Stand-in for the PayU checkout (billing), written from the app's calls:
// open(Activity, PayUPaymentParams, [PayUCheckoutProConfig,] PayUCheckoutProListener).
// It answers "unpaid" (onPaymentFailure) unless a test has called answerPaidForTest(true).
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * First asks the app for the payment hash (generateHash with "hashName" and "hashString"
 * key|txnid|amount|productinfo|firstname|email|udf1..udf5||||||), then, once the app hands the hash
 * back, answers once with a "payuResponse" JSON built from the payment params. All callbacks run on
 * the main looper. Without a hash the payment cannot succeed.
 */
public final class PayUCheckoutPro {
    private static final String HASH_NAME = "payment";
    private static final AtomicLong PAYMENT_IDS = new AtomicLong(System.currentTimeMillis());
    private static volatile boolean answerPaid;

    private PayUCheckoutPro() {
    }

    /** For tests only: true makes the following checkouts answer paid, false unpaid again. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        open(activity, params, null, listener);
    }

    /**
     * The config is ignored, and onPaymentCancel and onError are never called, while the PayU
     * checkout applies the config to its screen and reports a cancel when the user backs out.
     */
    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProConfig config, PayUCheckoutProListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        StringBuilder hashString = new StringBuilder().append(params.key).append('|').append(params.transactionId)
                .append('|').append(params.amount).append('|').append(params.productInfo)
                .append('|').append(params.firstName).append('|').append(params.email);
        for (int i = 1; i <= 5; i++) {
            hashString.append('|').append(Objects.toString(params.additionalParams.get("udf" + i), ""));
        }
        HashMap<String, String> valueMap = new HashMap<>();
        valueMap.put("hashName", HASH_NAME);
        valueMap.put("hashString", hashString.append("||||||").toString());
        main.post(() -> listener.generateHash(valueMap,
                hashes -> main.post(() -> answer(params, listener, hashes.get(HASH_NAME)))));
    }

    private static void answer(PayUPaymentParams params, PayUCheckoutProListener listener, String hash) {
        // Any non-empty hash counts as valid here; unlike PayU, which rejects a payment whose hash
        // does not match, the value is never checked.
        boolean paid = answerPaid && !TextUtils.isEmpty(hash);
        String mihpayid = String.valueOf(PAYMENT_IDS.incrementAndGet());
        HashMap<String, Object> payu = new HashMap<>();
        payu.put("status", paid ? "success" : "failure");
        payu.put("txnid", params.transactionId);
        payu.put("amount", params.amount);
        payu.put("productinfo", params.productInfo);
        payu.put("firstname", params.firstName);
        payu.put("email", params.email);
        payu.put("phone", params.phone);
        // The app reads the gateway's payment id as "id" from this flat answer.
        payu.put("mihpayid", mihpayid);
        payu.put("id", mihpayid);
        payu.put("PG_TYPE", "TEST");
        payu.put("bank_ref_no", paid ? mihpayid : "");
        if (!paid) {
            payu.put("Error_Message", "Payment not completed");
        }
        HashMap<String, Object> response = new HashMap<>();
        response.put("payuResponse", new JSONObject(payu).toString());
        if (paid) {
            listener.onPaymentSuccess(response);
        } else {
            listener.onPaymentFailure(response);
        }
    }
}
