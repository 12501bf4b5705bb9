/*
 * Builds the body of a customer login call. It holds the phone number together with the app
 * version, device model, OS version, platform and an fcm_id value. The constructor sets all eight
 * fields, and Gson writes them under snake_case keys that match the field names.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerLoginRequest {

    /**
     * Parameters map one to one onto fields in the same order. The two int parameters go out as
     * JSON numbers and the rest as strings; a null string is either omitted or written as null,
     * depending on the Gson settings.
     */
    public CustomerLoginRequest(String phoneNumber, String versionName, int versionCode, String fcmId, String platform, int osVersionCode, String osVersionName, String deviceModel) {
        super();
        this.phone_number = phoneNumber;
        this.version_name = versionName;
        this.version_code = versionCode;
        this.fcm_id = fcmId;
        this.platform = platform;
        this.os_version_code = osVersionCode;
        this.os_version_name = osVersionName;
        this.device_model = deviceModel;
    }

    @SerializedName("phone_number")
    @Expose
    private String phone_number;
    @SerializedName("version_name")
    @Expose
    private String version_name;
    /**
     * A primitive int, so it is always serialized, as 0 if never set.
     */
    @SerializedName("version_code")
    @Expose
    private int version_code;
    @SerializedName("fcm_id")
    @Expose
    private String fcm_id;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Like version_code, a primitive int that is always written, kept apart from the textual
     * os_version_name.
     */
    @SerializedName("os_version_code")
    @Expose
    private int os_version_code;
    @SerializedName("os_version_name")
    @Expose
    private String os_version_name;
    @SerializedName("device_model")
    @Expose
    private String device_model;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getFcm_id() {
        return fcm_id;
    }

    public void setFcm_id(String fcm_id) {
        this.fcm_id = fcm_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getOs_version_code() {
        return os_version_code;
    }

    public void setOs_version_code(int os_version_code) {
        this.os_version_code = os_version_code;
    }

    public String getOs_version_name() {
        return os_version_name;
    }

    public void setOs_version_name(String os_version_name) {
        this.os_version_name = os_version_name;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

}
