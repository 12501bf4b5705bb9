/*
 * Unwraps a registration reply whose JSON nests its payload under the single key d, and exposes it
 * as a CustomerRegisterationResponce.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRegistrationData {
    /**
     * Null if the reply has no d key.
     */
    @SerializedName("d")
    @Expose
    private CustomerRegisterationResponce customerRegisterationResponce;

    public CustomerRegisterationResponce getCustomerRegisterationResponce() {
        return customerRegisterationResponce;
    }

    public void setCustomerRegisterationResponce(CustomerRegisterationResponce customerRegisterationResponce) {
        this.customerRegisterationResponce = customerRegisterationResponce;
    }
}
