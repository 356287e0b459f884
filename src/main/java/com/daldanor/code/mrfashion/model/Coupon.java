/*
 * Serializable coupon record that parseJson fills from JSON and that accessors read or change.
 * Before parsing, id, couponCode and couponFee start as "0" and the other fields start as null.
 * Amounts, limits and times stay as text, so callers must convert them before doing arithmetic or
 * comparing dates.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class Coupon implements Serializable {

    /** 序号 */
    private String id = "0";
    /** 优惠券代码 */
    private String couponCode = "0";
    /** 优惠券金额 */
    private String couponFee = "0";
    /** 优惠券结束时间 */
    private String effectiveEndTime;
    /** 优惠券状态 */
    private String couponStatus;
    /** 用户 id */
    private String userId;
    /** 优惠券类型 */
    private String couponType;
    /** 优惠券创建时间 */
    private String createTime;
    /** 订单号 */
    private String orderNo;
    /** 使用时间 */
    private String useTime;
    /** 使用限制价格 */
    private String lowestLimit;
    /** 优惠券名字 */
    private String couponName;
    /** 优惠券开始时间 */
    private String effectiveStartTime;
    /** 是否被推送 */
    private String isPush;


    /**
     * Overwrites all fourteen fields with optString and returns this. A missing id, coupon_code or
     * coupon_fee key therefore replaces the "0" default with "". The defaults last only for a
     * coupon that is never parsed or that is built with the setters.
     */
    public Coupon parseJson(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        couponCode = jsonObject.optString("coupon_code");
        couponFee = jsonObject.optString("coupon_fee");
        effectiveStartTime = jsonObject.optString("effective_start_time");
        effectiveEndTime = jsonObject.optString("effective_end_time");
        isPush = jsonObject.optString("is_push");
        couponStatus = jsonObject.optString("coupon_status");
        userId = jsonObject.optString("user_id");
        couponType = jsonObject.optString("coupon_type");
        createTime = jsonObject.optString("create_time");
        orderNo = jsonObject.optString("order_no");
        useTime = jsonObject.optString("use_time");
        lowestLimit = jsonObject.optString("lowest_limit");
        couponName = jsonObject.optString("coupon_name");
        return this;
    }

    /**
     * Only id, couponCode and couponFee have setters, so a coupon can be built by hand; the other
     * exposed fields are read-only after parsing.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(String couponFee) {
        this.couponFee = couponFee;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponName() {
        return couponName;
    }

}
