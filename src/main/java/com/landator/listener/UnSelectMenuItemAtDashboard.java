/*
 * Single-method callback: unSelect takes no arguments and returns nothing.
 */
package com.landator.listener;

public interface UnSelectMenuItemAtDashboard {
    public void unSelect();
}
