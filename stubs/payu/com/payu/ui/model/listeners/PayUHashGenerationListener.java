// Stand-in for the PayU hash callback, written from the app's calls: onHashGenerated(hashName -> hash).
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> hashes);
}
