// Stand-in for the Places SDK prediction, written from the app's calls: getPlaceId(),
// getPrimaryText(null), getFullText(null), and getSecondaryText(null) for the prediction list rows.
package com.google.android.libraries.places.api.model;

import android.text.style.CharacterStyle;

/**
 * One prediction from the server's autocomplete answer. The style argument would mark the matched
 * part of the text; the answer carries no matches, so the text comes back plain.
 */
public class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return primaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
