/*
 * Single-method callback: hideShimer takes no arguments and returns nothing.
 */
package com.landator.listener;

public interface UpdateShimmer {
    public void hideShimer();
}
