/*
 * Callback passing a clicked ride history entry together with its list position.
 */
package com.landator.listener;

import com.landator.model.RidesHistory;

public interface RideClickListener {
    void OnClick(RidesHistory ridesHistory, int pos);

}
