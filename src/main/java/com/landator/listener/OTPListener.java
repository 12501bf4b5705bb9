/*
 * Callback that passes the text of a received message to its implementer.
 */
package com.landator.listener;

public interface OTPListener
{
    void messageReceived(String messageText);
}
