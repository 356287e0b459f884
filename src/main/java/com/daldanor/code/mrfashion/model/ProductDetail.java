package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Serializable holder whose string fields stay null until set. title, color and brand have setters
 * only.
 */
public final class ProductDetail implements Serializable {

    private String imageUrl;
    private String title;
    private String price;
    private String size;
    private String color;
    private String stock;
    private String brand;
    private String material;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSize() {
        return size;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaterial() {
        return material;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public void setMaterial(String material) {
        this.material = material;
    }

}
