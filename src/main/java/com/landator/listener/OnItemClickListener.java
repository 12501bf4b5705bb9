/*
 * Callback reporting the index of the clicked item to its implementer.
 */
package com.landator.listener;

public interface OnItemClickListener {
    void onItemClick(int index);
}
