/*
 * OTP reply holding an OtpMessage under getresponse and the otp string. The with methods set one
 * field and return this for chaining.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponce {

@SerializedName("getresponse")
@Expose
public OtpMessage getresponse;
@SerializedName("otp")
@Expose
public String otp;

public OtpResponce withGetresponse(OtpMessage getresponse) {
this.getresponse = getresponse;
return this;
}

public OtpResponce withOtp(String otp) {
this.otp = otp;
return this;
}

}
