/*
 * Click callback giving the view, its position and whether it was long-pressed.
 */
package com.landator.listener;

import android.view.View;

public interface ItemClickListener {
    public void onClick(View view, int position,boolean isLongClick);

}
