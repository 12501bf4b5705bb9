/*
 * Holds one notification as the server sends it and as the local table stores it: the server id,
 * title, description, date and time strings, and the read flag. uniqueId is the only field the app
 * sets on its own side.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification, read from the server and stored in the Room table "notification". Field
 * names are the column names. uniqueId is the local autoincrement key and is not in the JSON; 0
 * means not yet stored.
 */
public class NotificationList {
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * Date and time arrive as separate Strings and are never parsed here, so sorting them as text
     * gives the right order only if the server's format sorts that way.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * A Boolean, so a missing "isRead" leaves null. Boolean.TRUE.equals(getIsRead()) treats null
     * as unread, while unboxing null throws NullPointerException.
     */
    @SerializedName("isRead")
    @Expose
    private Boolean isRead;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The server's id, a String, distinct from the local uniqueId.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * An int, so unlike the other fields it can never be null.
     */
    private int uniqueId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }
}
