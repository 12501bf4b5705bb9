/*
 * Callback that hands a list of strings to its implementer.
 */
package com.landator.listener;

import java.util.List;

public interface DummyServiceInterface {
    public void onUpdateDummyData(List<String> mData);

}
