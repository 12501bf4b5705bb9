/*
 * Callback that delivers the pending feedback entries as a list.
 */
package com.landator.listener;

import com.landator.model.FeedBackList;

import java.util.List;

public interface FeedBackListener {
    void getPendingFeedBack(List<FeedBackList> feedBackLists);
}
