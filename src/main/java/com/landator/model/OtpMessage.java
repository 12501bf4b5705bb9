/*
 * Status part of an OTP reply, read from the Message and Status keys. Each with method sets one
 * field and returns this, so calls can chain.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class OtpMessage {

@SerializedName("Message")
@Expose
public String message;
@SerializedName("Status")
@Expose
public Integer status;

public OtpMessage withMessage(String message) {
this.message = message;
return this;
}

public OtpMessage withStatus(Integer status) {
this.status = status;
return this;
}

}
