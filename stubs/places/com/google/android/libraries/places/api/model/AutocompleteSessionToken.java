// Stand-in for the Places SDK session token, written from the app's calls: newInstance() only.
// The stand-in's requests carry no token.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
