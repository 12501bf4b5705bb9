/*
 * Single-method callback: updateDate passes one date String to its implementer.
 */
package com.landator.listener;

public interface ContinueLeaveDateListener {
    public void updateDate(String dateString);
}
