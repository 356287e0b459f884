package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Serializable contact holder. Fields are package-private, so classes in this package can read and
 * write them without the accessors.
 */
public final class ContactInfo implements Serializable {

    String name;
    String phone;
    String address;
    String remark;

    public String getName() {
        return name;
    }

    public void setName(String recipientsName) {
        this.name = recipientsName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String recipientsPhone) {
        this.phone = recipientsPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
