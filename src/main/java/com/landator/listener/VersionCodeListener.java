/*
 * Pair of callbacks, one carrying a version code and one carrying a stop flag.
 */
package com.landator.listener;

public interface VersionCodeListener {
    void getVersionCode(int code);
    void getIsStop(boolean isStop);

}
