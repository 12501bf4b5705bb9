/*
 * Callback passing the view and position of a favourite address entry.
 */
package com.landator.listener;

import android.view.View;

public interface onFavAddressListener {
    void onUpdateFavAddress(View v, int pos);
}
