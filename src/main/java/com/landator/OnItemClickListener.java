/*
 * Callback that receives one saved address entry through a method named onItemClickk.
 */
package com.landator;

public interface OnItemClickListener {
    void onItemClickk(AddressManager.AddressInfo addressInfo);
}
