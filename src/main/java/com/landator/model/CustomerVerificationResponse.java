/*
 * Receives the result of verifying a customer. It holds a status Response, a token, contact and
 * profile data, referral details, app version and update flags, and a list of feedback questions.
 * Gson fills every field from its @SerializedName key. Every non-String field is boxed or an
 * object, so any key absent from the JSON leaves its field null. Several fields are typed Object,
 * so their runtime class depends on the JSON received.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerVerificationResponse {

    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * Kept exactly as received; nothing here validates or trims it.
     */
    @SerializedName("TokenValue")
    @Expose
    private String tokenValue;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: null, a String, a Double
     * for numbers, a Map for objects or a List for arrays. Check the type before casting; the same
     * holds for deviceID, userRole, address, department and dob.
     */
    @SerializedName("CorporateID")
    @Expose
    private Object corporateID;
    @SerializedName("DeviceID")
    @Expose
    private Object deviceID;
    @SerializedName("UserRole")
    @Expose
    private Object userRole;
    @SerializedName("PhoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("Address")
    @Expose
    private Object address;
    @SerializedName("Department")
    @Expose
    private Object department;
    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * Two accessor pairs, getoTP/setoTP and getOTP/setOTP, read and write this one field.
     */
    @SerializedName("OTP")
    @Expose
    private String oTP;
    @SerializedName("__type")
    @Expose
    private String type;
    /**
     * customer_id arrives as a string, not a number, so comparisons must use string equality.
     */
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("dob")
    @Expose
    private Object dob;
    /**
     * A boxed Boolean that is null when force_update is missing, so unboxing it directly in a
     * condition throws NullPointerException.
     */
    @SerializedName("force_update")
    @Expose
    private Boolean forceUpdate;
    /**
     * Integer flags rather than booleans. They are held boxed, so a missing key yields null; check
     * for null before unboxing.
     */
    @SerializedName("is_contacts_synced")
    @Expose
    private Integer isContactsSynced;
    @SerializedName("is_registered")
    @Expose
    private Integer isRegistered;
    @SerializedName("place_server_api_key")
    @Expose
    private String placeServerApiKey;
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("referred_by")
    @Expose
    private String referredBy;
    /**
     * An Integer with no unit stated here; null when reg_lock_duration is absent.
     */
    @SerializedName("reg_lock_duration")
    @Expose
    private Integer regLockDuration;
    /**
     * Null, not an empty list, when feedback_questions is absent. When the key is present, Gson
     * builds a new list of FeedbackQuestion entries.
     */
    @SerializedName("feedback_questions")
    @Expose
    private List<FeedbackQuestion> feedbackQuestions = null;
    /**
     * Read from the key version_code, while D reads versioncode; both hold boxed Integers.
     */
    @SerializedName("version_code")
    @Expose
    private Integer versionCode;
    @SerializedName("version_name")
    @Expose
    private String versionName;

    public String getoTP() {
        return oTP;
    }

    public void setoTP(String oTP) {
        this.oTP = oTP;
    }

    public List<FeedbackQuestion> getFeedbackQuestions() {
        return feedbackQuestions;
    }

    public void setFeedbackQuestions(List<FeedbackQuestion> feedbackQuestions) {
        this.feedbackQuestions = feedbackQuestions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getCorporateID() {
        return corporateID;
    }

    public void setCorporateID(Object corporateID) {
        this.corporateID = corporateID;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Object getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(Object deviceID) {
        this.deviceID = deviceID;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOTP() {
        return oTP;
    }

    public void setOTP(String oTP) {
        this.oTP = oTP;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public Object getUserRole() {
        return userRole;
    }

    public void setUserRole(Object userRole) {
        this.userRole = userRole;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Object getDob() {
        return dob;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Integer getIsContactsSynced() {
        return isContactsSynced;
    }

    public void setIsContactsSynced(Integer isContactsSynced) {
        this.isContactsSynced = isContactsSynced;
    }

    public Integer getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(Integer isRegistered) {
        this.isRegistered = isRegistered;
    }

    public String getPlaceServerApiKey() {
        return placeServerApiKey;
    }

    public void setPlaceServerApiKey(String placeServerApiKey) {
        this.placeServerApiKey = placeServerApiKey;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public Integer getRegLockDuration() {
        return regLockDuration;
    }

    public void setRegLockDuration(Integer regLockDuration) {
        this.regLockDuration = regLockDuration;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
