/*
 * Plain holder for a payment record: cab number, amount, transaction id, pay mode and bank
 * reference number, set together through the constructor or one at a time.
 */
package com.landator.payU;

public class PayUParams {
    String cabno;
    /**
     * Amount is a double here, unlike the string amounts of the Gson payment models.
     */
    double amount;
    String transid;
    String paymode,bank_ref_number;

    public PayUParams(String cabno, double amount, String transid, String paymode, String bank_ref_number) {
        this.cabno = cabno;
        this.amount = amount;
        this.transid = transid;
        this.paymode = paymode;
        this.bank_ref_number = bank_ref_number;
    }

    /**
     * The accessor pair getCab_no and setCab_no reads and writes the cabno field, so the property
     * name differs from the field name.
     */
    public String getCab_no() {
        return cabno;
    }

    public void setCab_no(String cab_no) {
        this.cabno = cab_no;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getBank_ref_number() {
        return bank_ref_number;
    }

    public void setBank_ref_number(String bank_ref_number) {
        this.bank_ref_number = bank_ref_number;
    }


}
