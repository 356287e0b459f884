package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProductGroup implements Serializable {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * null is accepted here. The next getItems call replaces it with an empty list.
     */
    public void setItems(List<ProductSummary> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }
    
    /**
     * Never returns null. A missing list is replaced by an empty one stored in the field, so items
     * added to it are kept.
     */
    public List<ProductSummary> getItems(){
        if(items == null){
            items = new ArrayList<ProductSummary>();
        }
        return items;
    }

    private List<ProductSummary> items;
    private String id;
    private String summary;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


}
