/*
 * Extends OkHttp's Callback, so implementers also write onResponse and onFailure, plus
 * onTaskStart.
 */
package com.landator.listener;

import okhttp3.Callback;

public interface ProcessListener extends Callback {
    public void onTaskStart();
}
