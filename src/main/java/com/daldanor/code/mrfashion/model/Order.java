/*
 * Models an order read from a JSON object. fromJson fills the scalar fields from snake_case keys
 * and builds new Address and Coupon objects from flat keys on that same object. It maps the
 * numeric status through OrderStatus.fromIndex and turns order_details_list into Dish objects with
 * Dish.fromJson. Menus and dishes are never read from JSON: they stay null until their setters are
 * called. fromJson returns this, so it can be chained on a new Order.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Order implements Serializable {
	private List<DishCategory> menus;
	private String chefName;
	private String reservationTime;
	private String allCount;
	private Address address;
	private boolean isHelpBuy;
	private boolean isHelpWash;
	private String id;
	private String orderAllFee;
	private String mobile;
	private String payType;
	private String orderNo;
	private String chefId;
	private String isComment;
	private Coupon coupon;
	private String createTime;
	/**
	 * Package-private, and filled only by fromJson when order_details_list holds at least one
	 * element.
	 */
	List<Dish> orderDetails;
	private String realName;
	private String userName;
	private String remarks;
	private String orderRealFee;
	private String orderType;
	private String userId;
	private OrderStatus status;
	private List<Dish> dishes;
	private String quickDescribe;

	/**
	 * A missing key gives an empty string from optString and 0 from optInt.
	 */
	public final Order fromJson(JSONObject order) {

        id = order.optString("id");
        orderType = order.optString("order_type");
        orderNo = order.optString("order_no");
        userId = order.optString("user_id");
        userName = order.optString("user_name");
        realName = order.optString("real_name");
        mobile = order.optString("mobile");

        // The address fields always form a new Address, even when the keys are absent.
        Address address = new Address();
        address.setAddress(order.optString("address"));
        address.setCityId(order.optString("city_id"));
        address.setCityName(order.optString("city_name"));
        address.setAreaId(order.optString("area_id"));
        address.setAreaName(order.optString("area_name"));
        this.setAddress(address);

        payType = order.optString("pay_type");
        remarks = order.optString("remarks");
        orderAllFee = order.optString("order_all_fee");
        orderRealFee = order.optString("order_real_fee");
        allCount = order.optString("all_count");
        // optInt gives 0 for a missing or non-numeric status, which fromIndex maps to
        // STATE_SERVICE_CANCEL. A value outside 0 to 5, such as 6, yields null.
        status = OrderStatus.fromIndex(order.optInt("status"));

        // Like the address, the coupon is always a new object, so getCoupon returns a Coupon after
        // fromJson even when no coupon keys are present.
        Coupon coupon = new Coupon();
        coupon.setId(order.optString("coupon_id"));
        coupon.setCouponCode(order.optString("coupon_code"));
        coupon.setCouponFee(order.optString("coupon_fee"));
        this.setCoupon(coupon);

        reservationTime = order.optString("reservation_time");
        createTime = order.optString("create_time");

        // Only the number 1 sets these flags; 0, 2 or a missing key all give false.
        isHelpBuy = order.optInt("is_help_buy") == 1;
        isHelpWash = order.optInt("is_help_wash") == 1;
        isComment = order.optString("is_comment");
        chefId = order.optString("chef_id");
        // A chef_name whose text reads "null" is stored as an empty string. Any other value,
        // including the empty string for a missing key, is kept as read.
        if ("null".equals(order.optString("chef_name"))) {
        	chefName = "";
        } else {
        	chefName = order.optString("chef_name");
        }
        

        JSONArray orderDetailsList = order.optJSONArray("order_details_list");
        // An absent or empty array leaves orderDetails untouched, so on a new Order it stays null
        // rather than becoming an empty list. Callers of getOrderDetails must handle null.
        if (orderDetailsList != null && orderDetailsList.length() > 0) {
        	orderDetails = new ArrayList<Dish>();
			for (int i = 0; i < orderDetailsList.length(); i++) {
	            JSONObject orderDetail = orderDetailsList.optJSONObject(i);
	            // optJSONObject gives null for an element that is not an object, and Dish.fromJson
	            // needs a non-null object.
	            Dish dish = new Dish().fromJson(orderDetail);
	            orderDetails.add(dish);
	        }
		}
        
        this.quickDescribe = order.optString("quick_describe");
        

		return this;
	}

	public final String getQuickDescribe()
	{
	return this.quickDescribe;
	}

	public final void setAddress(Address address)
	{
	this.address = address;
	}

	public final void setCoupon(Coupon coupon)
	{
	this.coupon = coupon;
	}

	public final void setChefId(String chefId)
	{
	this.chefId = chefId;
	}

	/**
	 * menus and dishes have only setters and getters; fromJson never touches them.
	 */
	public final void setMenus(List<DishCategory> menus)
	{
	this.menus = menus;
	}

	public final String getChefId()
	{
	return this.chefId;
	}

	public final void setChefName(String chefName)
	{
	this.chefName = chefName;
	}

	public final void setDishes(List<Dish> dishes)
	{
	this.dishes = dishes;
	}

	public final String getChefName()
	{
	return this.chefName;
	}

	public final void setAllCount(String allCount)
	{
	this.allCount = allCount;
	}

	public final String getId()
	{
	return this.id;
	}

	public final void setPayType(String payType)
	{
	this.payType = payType;
	}

	public final String getOrderType()
	{
	return this.orderType;
	}

	public final void setOrderAllFee(String orderAllFee)
	{
	this.orderAllFee = orderAllFee;
	}

	public final String getUserId()
	{
	return this.userId;
	}

	public final void setOrderRealFee(String orderRealFee)
	{
	this.orderRealFee = orderRealFee;
	}

	public final String getRealName()
	{
	return this.realName;
	}

	public final void setReservationTime(String reservationTime)
	{
	this.reservationTime = reservationTime;
	}

	public final String getMobile()
	{
	return this.mobile;
	}

	public final String getAllCount()
	{
	return this.allCount;
	}

	public final String getOrderNo()
	{
	return this.orderNo;
	}

	public final Coupon getCoupon()
	{
	return this.coupon;
	}

	public final String getPayType()
	{
	return this.payType;
	}

	public final Address getAddress()
	{
	return this.address;
	}

	public final List<DishCategory> getMenus()
	{
	return this.menus;
	}

	public final List<Dish> getDishes()
	{
	return this.dishes;
	}

	public final OrderStatus getStatus()
	{
	return this.status;
	}

	public final boolean isHelpBuy()
	{
	return this.isHelpBuy;
	}

	public final boolean isHelpWash()
	{
	return this.isHelpWash;
	}

	public final String getOrderAllFee()
	{
	return this.orderAllFee;
	}

	public final String getOrderRealFee()
	{
	return this.orderRealFee;
	}

	public final String getReservationTime()
	{
	return this.reservationTime;
	}

	public final String getCreateTime()
	{
	return this.createTime;
	}

	public final List<Dish> getOrderDetails()
	{
	return this.orderDetails;
	}
}
