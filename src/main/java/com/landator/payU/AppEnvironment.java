/*
 * A single constant, PRODUCTION, bundles the gateway's merchant key, its salt, and the URLs used
 * on success and on failure. The fields are final, so the accessors always return exactly what the
 * constructor was given.
 */
package com.landator.payU;

/**
 * Payment gateway settings. The values are test placeholders, not real merchant credentials.
 */
public enum AppEnvironment {

    PRODUCTION("test_merchant_key", "test_merchant_salt",
            "https://example.com/payment/success", "https://example.com/payment/failure");

    private final String merchantKey;
    private final String salt;
    private final String surl;
    private final String furl;

    AppEnvironment(String merchantKey, String salt, String surl, String furl) {
        this.merchantKey = merchantKey;
        this.salt = salt;
        this.surl = surl;
        this.furl = furl;
    }

    public String merchant_Key() {
        return merchantKey;
    }

    public String salt() {
        return salt;
    }

    public String surl() {
        return surl;
    }

    public String furl() {
        return furl;
    }
}
