package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Plain serializable holder. Only title and price have getters, so imageUrl, size and color can be
 * set but not read through this class.
 */
public final class ProductSummary implements Serializable {

    private String imageUrl;
    private String title;
    private String price;
    private String size;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
