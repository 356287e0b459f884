package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Serializable dish record. String fields start null and calories starts at 0, so an unset calorie
 * count reads as 0. remark, orderNo and createTime have setters but no getter here, and all fields
 * change only through setters.
 */
public final class DishInfo implements Serializable{

    
    private String dishName;
    /**单位名*/
    private String unitName;
    /**价格*/
    private String price;
    private String remark;
    private String orderNo;
    private String phone;
    private String createTime;
    private String photo;
    private String status;
    private String address;
    private String ingredients;
    private int calories;
    public String getPrice() {
        return price;
    }
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    public void setCalories(int calories) {
        this.calories = calories;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getUnitName() {
        return unitName;
    }
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getPhoto() {
        return photo;
    }
    public int getCalories() {
        return calories;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getIngredients() {
        return ingredients;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getDishName() {
        return dishName;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getAddress() {
        return address;
    }
    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }
    public String getPhone() {
        return phone;
    }
    public void setDishName(String dishName) {
        this.dishName = dishName;
    }
    public void setAddress(String address) {
        this.address = address;
    }
   public void setPhone(String phone) {
        this.phone = phone;
    }
    
    

  
}
