/*
 * Callback that passes an unread count, as a string, to its implementer.
 */
package com.landator.listener;

public interface UnreadCountInterface {
    public void getUnreadCount(String unreadCount);

}
