package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Plain serializable holder. Only id and areaName have getters, so cityId, createTime and
 * shopAddress can be set but not read through this class.
 */
public final class Area implements Serializable {

    private String cityId;
    private String id;
    private String areaName;
    private String createTime;
    private String shopAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }
}
