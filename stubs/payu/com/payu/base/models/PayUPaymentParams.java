// Stand-in for the PayU checkout payment parameters, written from the app's calls:
// new PayUPaymentParams.Builder() with its setters, then build().
package com.payu.base.models;

import java.util.HashMap;

/**
 * The fields the stand-in checkout puts into the hash string and the answer. The environment flag,
 * success/failure URLs and user credential are accepted and not kept: no payment page is loaded
 * and no saved cards exist.
 */
public class PayUPaymentParams {
    public String key, transactionId, amount, productInfo, firstName, email, phone;
    public HashMap<String, Object> additionalParams = new HashMap<>();

    public static class Builder {
        private final PayUPaymentParams params = new PayUPaymentParams();

        public Builder setAmount(String amount) {
            params.amount = amount;
            return this;
        }

        /**
         * Dropped in this stub. The PayU builder keeps the flag to choose production or test
         * servers.
         */
        public Builder setIsProduction(boolean isProduction) {
            return this;
        }

        public Builder setProductInfo(String productInfo) {
            params.productInfo = productInfo;
            return this;
        }

        public Builder setKey(String key) {
            params.key = key;
            return this;
        }

        public Builder setPhone(String phone) {
            params.phone = phone;
            return this;
        }

        public Builder setTransactionId(String transactionId) {
            params.transactionId = transactionId;
            return this;
        }

        public Builder setFirstName(String firstName) {
            params.firstName = firstName;
            return this;
        }

        public Builder setEmail(String email) {
            params.email = email;
            return this;
        }

        public Builder setSurl(String surl) {
            return this;
        }

        public Builder setFurl(String furl) {
            return this;
        }

        public Builder setUserCredential(String userCredential) {
            return this;
        }

        public Builder setAdditionalParams(HashMap<String, Object> additionalParams) {
            params.additionalParams = additionalParams;
            return this;
        }

        public PayUPaymentParams build() {
            return params;
        }
    }
}
