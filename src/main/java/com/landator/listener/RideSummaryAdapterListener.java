/*
 * Callback whose onClickRecyclerViewItemPosition receives one int position from its caller.
 */
package com.landator.listener;

public interface RideSummaryAdapterListener {

    public void onClickRecyclerViewItemPosition(int position);
}
