/*
 * Carries the registration status plus the customer's id, name, email, phone, referral code and
 * picture reference, all as Strings exactly as the server sends them. Gson fills each field from
 * its key and leaves it null when the key is missing, so a reply that carries only a status leaves
 * every detail null. Read the status before the details.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload under "d" of CustomerRegistrationData: the status and the new customer's details the
 * sign-in prefs need, keyed as in CustomerVerificationResponse.
 */
public class CustomerRegisterationResponce {
    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * The customer id is a String even when it looks numeric, so compare it as text.
     */
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("EmailID")
    @Expose
    private String emailID;
    @SerializedName("PhoneNo")
    @Expose
    private String phoneNo;
    /**
     * Kept as sent; null when the key is absent.
     */
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * A String reference only; nothing here loads or validates it.
     */
    @SerializedName("profile_picture")
    @Expose
    private String profilePicture;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
