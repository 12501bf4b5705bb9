/*
 * Callback with onStart plus onSuccess and onFailure carrying Strings; TaskParams is empty.
 */
package com.landator.listener;

public interface TaskListener {

    interface TaskParams {

    }

    void onStart();

    void onSuccess(String response);

    void onFailure(String reason);
}
