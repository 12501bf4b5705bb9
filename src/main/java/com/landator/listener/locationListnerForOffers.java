/*
 * Callback giving a clicked position together with a selected flag.
 */
package com.landator.listener;

public interface locationListnerForOffers {
void OnItemClick(int position, boolean isSelected);
}
