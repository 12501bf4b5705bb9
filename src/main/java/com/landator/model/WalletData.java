/*
 * Holds a WalletHistort in field `d`; without annotations, a reflection mapper binds it by that
 * field name.
 */
package com.landator.model;

public class WalletData {

    public WalletHistort getD() {
        return d;
    }

    public void setD(WalletHistort d) {
        this.d = d;
    }

    private WalletHistort d ;

}
