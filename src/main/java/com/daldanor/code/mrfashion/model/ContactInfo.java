/*
 * Plain serializable holder of four text values (service time, scope, duration and price), each
 * with a getter and a setter. Nothing here parses or checks them, so any string, including null,
 * is kept as given.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

public final class ContactInfo implements Serializable {

    String serviceTime;
    String serviceScope;
    String duration;
    String price;

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
