// Stand-in for the PayU error answer, written from the app's calls: getErrorMessage() in the
// listeners' onError. The stand-in checkout answers by payment success or failure and never by onError.
package com.payu.base.models;

public class ErrorResponse {
    /**
     * Never assigned in this stub, so getErrorMessage always gives null. The PayU class carries
     * the SDK's message.
     */
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
