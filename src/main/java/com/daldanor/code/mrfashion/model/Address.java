/*
 * Holds one address as a Serializable value object: contact name and phone, city and area as
 * paired id and name strings, street text, a status string, a tab string and an owner id. Getters
 * return fields as stored and setters overwrite them, with no validation or trimming, so empty or
 * null values pass through unchanged. Default Java serialization writes every field, including
 * those without getters.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Serializable address record. String fields start null and id starts at 0, so an unset id
 * reads as 0. tab, userId and createTime have setters but no getter here, and all fields
 * change only through setters.
 */
public final class Address implements Serializable{

    
    private String realName;
    /**城市名*/
    private String cityName;
    /**城市id*/
    private String cityId;
    private String tab;
    private String userId;
    private String phone;
    private String createTime;
    private String status;
    /**
     * areaId and areaName are separate fields and nothing here keeps them matching, so a caller
     * changing one must also set the other.
     */
    private String areaId;
    private String address;
    private String areaName;
    private int id;
    public String getCityId() {
        return cityId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * setCityId leaves cityName and both area fields untouched, so moving an address to another
     * city keeps the old area until it is set again.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public String getCityName() {
        return cityName;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public String getAreaId() {
        return areaId;
    }
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
    public String getStatus() {
        return status;
    }
    /**
     * id is a primitive int, unlike the string ids of Area and Banner.
     */
    public int getId() {
        return id;
    }
    public void setTab(String tab) {
        this.tab = tab;
    }
    public String getAreaName() {
        return areaName;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getRealName() {
        return realName;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getAddress() {
        return address;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public String getPhone() {
        return phone;
    }
    public void setRealName(String realName) {
        this.realName = realName;
    }
    public void setAddress(String address) {
        this.address = address;
    }
   public void setPhone(String phone) {
        this.phone = phone;
    }
    
    

  
}
