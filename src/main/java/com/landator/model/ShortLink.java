/*
 * Holds a short link and its preview link as strings, read or written by Gson under the shortLink
 * and previewLink keys.
 */
package com.landator.model;

import com.google.gson.annotations.SerializedName;

public class ShortLink {

    @SerializedName("shortLink")
    private String shortLink;
    public String getShortLink() {
        return shortLink;
    }
    @SerializedName("previewLink")
    private String previewLink;
    public String getPreviewLink() {
        return previewLink;
    }

    /**
     * The empty constructor leaves both links null until they are set.
     */
    public ShortLink() {
    }

    public ShortLink(String shortLink, String previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public void setPreviewLink(String previewLink) {
        this.previewLink = previewLink;
    }
}
