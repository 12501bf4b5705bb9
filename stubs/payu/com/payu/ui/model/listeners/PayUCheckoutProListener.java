// Stand-in for the PayU checkout listener, written from the methods the app's listeners override.
package com.payu.ui.model.listeners;

import android.webkit.WebView;

import com.payu.base.models.ErrorResponse;

import java.util.HashMap;

public interface PayUCheckoutProListener {
    /** response: a HashMap whose "payuResponse" is the gateway's answer as a JSON string. */
    void onPaymentSuccess(Object response);

    /** response: as in onPaymentSuccess, with "status":"failure". */
    void onPaymentFailure(Object response);

    void onPaymentCancel(boolean isTxnInitiated);

    void onError(ErrorResponse errorResponse);

    /** valueMap: "hashName" and "hashString"; the merchant answers hashName -> SHA-512(hashString + salt). */
    void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener);

    void setWebViewProperties(WebView webView, Object o);
}
