/*
 * Callback that passes a wallet top-up amount, as text, to its implementer.
 */
package com.landator.listener;

public interface AddMoneyListener {
    void rechargeWallet(String amount);
}
