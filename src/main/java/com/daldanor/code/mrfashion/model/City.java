/*
 * Serializable city with an id, a name, a creation time and a list of Area items, all set through
 * setters.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class City implements Serializable {

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<Area> items) {
        this.items = items;
    }

    public String getId() {
        return id;
    }
    
    /**
     * Creates and keeps an empty list on the first call when none was set, so callers never get
     * null and can add items to it directly.
     */
    public List<Area> getItems(){
        if(items == null){
            items = new ArrayList<Area>();
        }
        return items;
    }

    private List<Area> items;
    private String cityName;
    private String createTime;

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


}
