/*
 * Builds and sends the app's requests to the chef service. Each public static method puts its
 * arguments into a JSONObject under the server's field names. toStringEntity turns that object
 * into a UTF-8 body, and the shared HttpHelper sends it to a fixed endpoint with the caller's
 * ApiCallback. Calls are asynchronous and return nothing, so results reach the caller only through
 * the callback. Every method catches any exception raised while building the request and only
 * prints its stack trace, so on that path the callback is never called. addOrder also reads the
 * signed-in user from AppGlobals and flattens dish lists through toDishArray.
 */
package com.daldanor.code.mrfashion.api;

import android.text.TextUtils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.util.codec.StringEncoder;
import com.daldanor.code.mrfashion.model.ContactInfo;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.DishCategory;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.User;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Random;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChefApi {
	/**
	 * Created lazily by getInstance. It holds no per-instance state, because every request method
	 * here is static.
	 */
	private static ChefApi instance = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 * ReservationTimeRequester and SmsCodeRequester call the static request methods through it.
	 */
	public static ChefApi getInstance() {
		if (instance == null) {
			instance = new ChefApi();
		}
		return instance;
	}

	/**
	 * json数据转化
	 * 
	 * @param params
	 *            请求参数
	 */
	private static StringEntity toStringEntity(JSONObject params)
			throws UnsupportedEncodingException {
		// UTF-8 keeps Chinese text, such as names, addresses and the order description, intact in
		// the body. The checked encoding exception goes to each caller's catch block.
		return new StringEntity(params.toString(), "UTF-8");
	}

	/**
	 * 菜品列表转json数组
	 * @param dishes 菜品参数
	 * @throws JSONException 
	 */
	private static JSONArray toDishArray(List<Dish> dishes) throws JSONException
	{
		// Array positions follow list order: dish i goes to index i. An empty list gives an empty
		// array. A null list throws, so addOrder checks size before calling.
		JSONArray dishArray = new JSONArray();
		for(int i=0;i<dishes.size();i++)
		{
			JSONObject dishObj = new JSONObject();
			Dish dish = dishes.get(i);
			dishObj.put("dish_id", dish.getId());
			dishObj.put("dish_name", dish.getName());
			dishObj.put("dish_count", dish.getSellCount());
			dishObj.put("dish_per_price",dish.getPerPrice());
			// If getPhoto returns null, dish_photo is left out of that dish's object, because
			// JSONObject.put with a null value removes the key instead of storing null.
			dishObj.put("dish_photo",dish.getPhoto());
			dishArray.put(i, dishObj);
		}
		return dishArray;
	}
	/***
	 * 发送短信验证码
	 * 
	 * @param phone 手机号码
	 */
	public static void sendSmsVerification(String phone, ApiCallback callback) {
		try {
			// The reply is parsed by whatever callback is passed in. SmsCodeRequester passes
			// SmsCodeResponseHandler, which expects an id and a time in the data.
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// A null phone drops the key, so the body becomes {}. An empty string is still sent as
			// "phone": "".
			requestObject.put("phone", phone);
			params.setBodyEntity(toStringEntity(requestObject));

			// The request runs asynchronously, so this method returns before any response arrives.
			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/sendSMSVerification",
							params, callback);
		} catch (Exception e) {
			// This path is reached only when building the request fails. The callback is not
			// called, so the caller gets no response at all.
			e.printStackTrace();
		}
	}

	/***
	 * 根据key获取其他信息
	 * 
	 * @param key 信息key
	 * */
	public static void getOtherInfo(String key, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("other_key", key);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getOtherInfo",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 通过城市名获取城市 */
	public static void searchCityList(String searchStr, ApiCallback callback){
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// Matching happens on the server. An empty search string is sent as "" and not
			// dropped, since only null values remove a key.
			requestObject.put("search_str", searchStr);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/searchCityList",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 用户登录
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * */
	public static void userLogin(String userName, String password,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// The credentials go into the JSON body. This endpoint, userRegister and
			// forgetPassword use the https scheme, while the other endpoints in this class use
			// http.
			requestObject.put("user_name", userName);
			requestObject.put("user_password", password);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"https://api.example/chef-api-client-interface/chef/service/userLogin",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 用户注册
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * @param msgId
	 *            验证码id
	 * @param verificationCode
	 *            验证码
	 * */
	public static void registerUser(String userName, String password,
			String msgId, String verificationCode, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_name", userName);
			// Same keys as resetPassword except the password key: user_password here,
			// new_user_password there.
			requestObject.put("user_password", password);
			requestObject.put("msg_id", msgId);
			requestObject.put("msg_code", verificationCode);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"https://api.example/chef-api-client-interface/chef/service/userRegister",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 更改用户信息（用户id和头像）
	 * 
	 * @param user
	 *            用户
	 * */
	public static void updateUserInfo(User user, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// Only id and photo are sent, whatever else the User object holds. A null photo
			// removes user_photo instead of sending a null value.
			requestObject.put("id", user.getId());
			requestObject.put("user_photo", user.getUserPhoto());

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/updateUserInfo",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取厨师
	 * 
	 * @param pageSize
	 *            每页数量
	 * @param pageNo
	 *            页码
	 * @param cityId
	 *            服务城市id
	 * @param areaId
	 *            服务地区id，可为空
	 * @param orderType
	 *            服务类型，可为空
	 * @param renqi
	 *            是否查询人气，可为空
	 * */
	public static void getChefList(String pageSize, String pageNo, String cityId,
			String areaId, String orderType, String renqi,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// Paging values are sent as the strings passed in. getOrderList takes ints and
			// converts them itself.
			requestObject.put("page_size", pageSize);
			requestObject.put("page_no", pageNo);
			requestObject.put("service_city_id", cityId);
			// Optional filters are added only when non-empty. For example, an areaId of "" or null
			// leaves service_area_id out, while cityId is put unconditionally.
			if (!TextUtils.isEmpty(areaId)) {
				requestObject.put("service_area_id", areaId);
			}
			if (!TextUtils.isEmpty(orderType)) {
				requestObject.put("order_type", orderType);
			}
			if (!TextUtils.isEmpty(renqi)) {
				requestObject.put("is_renqi", renqi);
			}
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getChefList",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 搜索厨师
	 * 
	 * @param cityId
	 *            服务城市id
	 * @param searchStr
	 *            搜索内容
	 * */
	public static void searchChefList(String cityId, String searchStr,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("service_city_id", cityId);
			requestObject.put("search_str", searchStr);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/searchChefList",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发表意见
	 * 
	 * @param level
	 *            评论等级
	 * @param userId
	 *            评论用户id
	 * @param userName
	 *            评论用户名称
	 * @param content
	 *            评论内容
	 * @param type
	 *            评论类型
	 * @param chefId
	 *            评论厨师id（为空时传0）
	 * @param orderId
	 *            订单id
	 * @param photos
	 *            评论晒单图片地址
	 * */
	public static void addUserComment(String level, String userId,
			String userName, String content, String type, String chefId,
			String orderId, String photos, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			requestObject.put("user_name", userName);
			requestObject.put("content", content);
			requestObject.put("type", type);
			// chef_id is never left out: null, "" and the literal text "null" all become "0". Any
			// other value, such as "15", is sent unchanged.
			if (TextUtils.isEmpty(chefId) || "null".equals(chefId)) {
				requestObject.put("chef_id", "0");
			} else {
				requestObject.put("chef_id", chefId);
			}
			requestObject.put("order_id", orderId);
			requestObject.put("level", level);
			// Photos are optional, so an empty or null value leaves comment_photos out of the
			// body.
			if (!TextUtils.isEmpty(photos)) {
				requestObject.put("comment_photos", photos);
			}
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/addUserComment", params,
					callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加新用户地址
	 * 
	 * @param userId
	 *            用户id
	 * @param phone
	 *            收货人电话
	 * @param name
	 *            收货人姓名
	 * @param cityId
	 *            城市id
	 * @param cityName
	 *            城市名称
	 * @param areaId
	 *            地区id
	 * @param areaName
	 *            地区名称
	 * @param address
	 *            详细地址
	 * @param status
	 *            默认地址状态
	 * */
	public static void addUserAddress(String userId, String phone, String name,
			String cityId, String cityName, String areaId, String areaName,
			String address, String status, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// Same field set as updateUserAddress minus user_address_id, so a field added to one
			// call likely belongs in the other too.
			requestObject.put("user_id", userId);
			requestObject.put("mobile", phone);
			requestObject.put("real_name", name);
			requestObject.put("city_id", cityId);
			requestObject.put("city_name", cityName);
			requestObject.put("area_id", areaId);
			requestObject.put("area_name", areaName);
			requestObject.put("address", address);
			requestObject.put("status", status);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/addUserAddress",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新用户地址
	 * 
	 * @param id
	 *            用户地址id
	 * @param userId
	 *            用户id
	 * @param phone
	 *            收货人电话
	 * @param name
	 *            收货人姓名
	 * @param cityId
	 *            城市id
	 * @param cityName
	 *            城市名称
	 * @param areaId
	 *            地区id
	 * @param areaName
	 *            地区名称
	 * @param address
	 *            详细地址
	 * @param status
	 *            默认地址状态
	 * */
	public static void updateUserAddress(String id, String userId,
			String phone, String name, String cityId, String cityName,
			String areaId, String areaName, String address, String status,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// user_address_id identifies the saved address to update. The other keys mirror
			// addUserAddress.
			requestObject.put("user_address_id", id);
			requestObject.put("user_id", userId);
			requestObject.put("mobile", phone);
			requestObject.put("real_name", name);
			requestObject.put("city_id", cityId);
			requestObject.put("city_name", cityName);
			requestObject.put("area_id", areaId);
			requestObject.put("area_name", areaName);
			requestObject.put("address", address);
			requestObject.put("status", status);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/updateUserAddress", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 获取用户地址列表
	 * 
	 * @param userId
	 *            用户id
	 * */
	public static void getUserAddressList(String userId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getUserAddressList", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据城市id获取当前城市支持的地区
	 * 
	 * @param cityId
	 *            城市id
	 * */
	public static void getAreaList(String cityId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// The city goes under city_id here, while the chef list and search calls send a city
			// id under service_city_id.
			requestObject.put("city_id", cityId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getAreaList",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 根据区域id和预定时间获取推荐厨师列表
	 *
	 * @param areaId
	 *            区域id
	 * @param date
	 *            预定时间
	 * */
	public static void recommendChefList(String areaId, String date,ApiCallback callback)
	{
		try{
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// This key is camelCase reservationTime, while addOrder sends reservation_time. Each
			// spelling has to match what its own endpoint reads.
			requestObject.put("reservationTime", date);
			requestObject.put("service_area_id", areaId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/recommendChefList",
							params, callback);
		}catch (Exception e) {
		e.printStackTrace();
	        }
	}
	/**
	 * 用户找回密码
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            新密码
	 * @param msgId
	 *            验证码id
	 * @param verificationCode
	 *            验证码
	 * */
	public static void resetPassword(String userName, String password,
			String msgId, String verificationCode, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_name", userName);
			// The new password goes under new_user_password. The endpoint path is forgetPassword,
			// not a name matching this method.
			requestObject.put("new_user_password", password);
			requestObject.put("msg_id", msgId);
			requestObject.put("msg_code", verificationCode);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"https://api.example/chef-api-client-interface/chef/service/forgetPassword", params,
					callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 添加收藏
	 * 
	 * @param userId
	 *            用户id
	 * @param chefId
	 *            厨师id
	 * */
	public static void addChefCollect(String userId, String chefId,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("chef_id", chefId);
			requestObject.put("user_id", userId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/addChefCollect",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 添加用户喜爱的菜品
	 * 
	 * @param dishId
	 *            菜品id
	 * @param userId
	 *            用户id
	 * @param chefId
	 *            厨师id
	 * */
	public static void addUserLoveDish(String dishId, String userId,
			String chefId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("dish_id", dishId);
			requestObject.put("user_id", userId);
			requestObject.put("chef_id", chefId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/addUserLoveDish",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * 获取用户收藏的厨师列表
	 * 
	 * @param userId
	 *            用户id
	 * */
	public static void myChefList(String userId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/myChefList",
							params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取厨师详情
	 * 
	 * @param chefId 厨师id
	 * @param userId 用户id
	 * */
	public static void getChefDetails(String chefId, String userId,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// The chef id goes under chefInfo_id here, not chef_id as in the comment and
			// reservation-time calls.
			requestObject.put("chefInfo_id", chefId);
			requestObject.put("user_id", userId);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getChefDetails", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取厨师意见列表
	 * 
	 * @param chefId 厨师id
	 * */
	public static void getUserCommentList(String chefId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("chef_id", chefId);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/getUserCommentList", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据厨师ID获得预定时段
	 * 
	 * @param date
	 *            时间日期
	 * @param chefId
	 *            厨师id
	 * */
	public static void getReservationTime(String date, String chefId,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// ReservationTimeRequester reaches this method with a ReservationTimeCallback. The
			// date string is passed through with no format check.
			requestObject.put("chef_id", chefId);
			requestObject.put("date", date);
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.POST,
							"http://api.example/chef-api-client-interface/chef/service/reservationTime", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 分享文案
	 * */
	public static void getShareContent(ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// There are no arguments, so the body is an empty object, serialised as {}, attached
			// to a GET request.
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper
					.getInstance()
					.send(HttpMethod.GET,
							"http://api.example/chef-api-client-interface/chef/service/getShareContent", params,
							callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 查询用户优惠券
	 * 
	 * @param userId 用户id
	 * @param price 订单金额，可为空
	 * */
	public static void getCouponList(String userId, String price,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			// Without a price, order_price is left out. For example, price "" gives a body holding
			// only user_id.
			if (!TextUtils.isEmpty(price)) {
				requestObject.put("order_price", price);
			}
			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/getCouponList",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* 删除地址 */
	public static void deleteUserAddress(String addressId,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			// Uses the same user_address_id key as updateUserAddress to pick the address.
			requestObject.put("user_address_id", addressId);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/delUserAddress",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 优惠券兑换
	 * 
	 * @param userId
	 *            用户id
	 * @param couponCode
	 *            优惠券码
	 * */
	public static void exchangeCoupon(String userId, String couponCode,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			requestObject.put("coupon_code", couponCode);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/exchangeCoupon",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 用户反馈
	 * 
	 * @param content
	 *            反馈内容
	 * @param user
	 *            反馈人
	 * @param mobile
	 *            手机号
	 * */
	public static void sendFeedback(String content, String user,
			String mobile, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("content", content);
			requestObject.put("user_name", user);
			requestObject.put("mobile", mobile);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/feedback",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取菜品单价信息
	 * */
	public static void getDishPrice(ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			params.setBodyEntity(toStringEntity(requestObject));

			// Same empty-body GET pattern as getShareContent.
			HttpHelper.getInstance().send(HttpMethod.GET,
					"http://api.example/chef-api-client-interface/chef/service/getDishPrice",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取订单列表
	 * 
	 * @param userId 用户id
	 * @param pageNo 页码
	 * @param pageSize 分页大小
	 * @param isComplete 是否取已完成订单
	 * */
	public static void getOrderList(String userId, int pageNo, int pageSize,
			String isComplete, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("user_id", userId);
			// The ints become decimal strings, for example pageNo 2 → "2", the same string form
			// getChefList sends. A null isComplete drops is_complete.
			requestObject.put("page_no", String.valueOf(pageNo));
			requestObject.put("page_size", String.valueOf(pageSize));
			requestObject.put("is_complete", isComplete);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/getOrderList",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 订单详情接口
	 * 
	 * @param orderId 订单id
	 */
	public static void getOrderDetails(String orderId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("order_id", orderId);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/getOrderDetails",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更改订单状态
	 * 
	 * @param orderId 订单id
	 * @param status 订单状态
	 */
	public static void updateOrder(String orderId, String status,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("order_id", orderId);
			requestObject.put("status", status);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/updateOrder",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取订单状态历史记录列表
	 * 
	 * @param orderId 订单id
	 */
	public static void getOrderHistoryList(String orderId, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("order_id", orderId);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/getOrderHistoryList", params,
					callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 支付成功后更改订单状态
	 * 
	 * @param orderId 订单id
	 * @param type 支付方式
	 */
	public static void updateOrderByPay(String orderId, String type,
			ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("order_id", orderId);
			requestObject.put("pay_type", type);

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/updateOrderByPay",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 生成新订单
	 * 
	 * @param orderType 订单类型
	 * @param order 订单（收货地址、费用、优惠券、菜品等）
	 * @param remark 备注
	 * @param isHelpBuy 是否帮买
	 * @param isHelpWash 是否帮洗，为1时附带家政信息
	 * @param place 简单描述，可为空
	 * @param productId 产品id，可为空
	 * @param info 家政信息，可为空
	 */
	public static void addOrder(String orderType, Order order, String remark,
			String isHelpBuy, String isHelpWash, String place,
			String productId, ContactInfo info, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();

			requestObject.put("order_type", orderType);
			// AppGlobals.currentUser must be set. If it is null, the NullPointerException is
			// caught below and no order is posted.
			requestObject.put("user_id", AppGlobals.currentUser.getId());
			requestObject.put("user_name", AppGlobals.currentUser.getUserName());
			// order.getAddress() is dereferenced several times without a check, so an Order
			// without an address also ends in the catch block with nothing sent.
			requestObject.put("real_name", order.getAddress().getRealName());
			requestObject.put("mobile", order.getAddress().getPhone());
			requestObject.put("address", order.getAddress().getAddress());
			requestObject.put("pay_type", order.getPayType());
			requestObject.put("remarks", remark);
			// The full fee and the real fee are sent as the Order reports them. No fee arithmetic
			// is done here.
			requestObject.put("order_all_fee", order.getOrderAllFee());
			requestObject.put("order_real_fee", order.getOrderRealFee());
			requestObject.put("all_count", order.getAllCount());
			requestObject.put("city_id", order.getAddress().getCityId());
			requestObject.put("city_name", order.getAddress().getCityName());
			requestObject.put("area_id", order.getAddress().getAreaId());
			requestObject.put("area_name", order.getAddress().getAreaName());
			// order.getCoupon() is read unconditionally, so it must return a non-null object even
			// when no coupon applies.
			requestObject.put("coupon_id", order.getCoupon().getId());
			requestObject.put("coupon_code", order.getCoupon().getCouponCode());
			requestObject.put("coupon_fee", order.getCoupon().getCouponFee());
			requestObject.put("reservation_time", order.getReservationTime());
			requestObject.put("is_help_buy", isHelpBuy);
			requestObject.put("is_help_wash", isHelpWash);
			// place is sent under two keys, product_desc and quick_describe. Both are left out
			// when place is null or empty.
			if (!TextUtils.isEmpty(place)) {
				requestObject.put("product_desc", place);
			}
			if (!TextUtils.isEmpty(productId)) {
				requestObject.put("product_id", productId);
			}
			if (!TextUtils.isEmpty(place)) {
				requestObject.put("quick_describe", place);
			}
			// Chef fields are optional, so an empty id or name leaves chef_id or chef_name out.
			if (!TextUtils.isEmpty(order.getChefId())) {
				requestObject.put("chef_id", order.getChefId());
			}
			if (!TextUtils.isEmpty(order.getChefName())) {
				requestObject.put("chef_name", order.getChefName());
			}

			// 优先使用订单菜品，否则取第一个分类的菜品
			JSONArray orderDetailArr = null;
			// Dish source order: the order's own dishes if it has any, otherwise the dishes of the
			// first category from getMenus(). For example, no dishes and menus [A with 3 dishes,
			// B] gives A's three dishes, and B is ignored.
			if(order.getDishes()!=null&&order.getDishes().size()>0)
			{
				orderDetailArr = toDishArray(order.getDishes());
			}else
			{
				List<DishCategory> categories =order.getMenus();
				if(categories!=null&&categories.size()>0)
				{
					if(categories.get(0).getDishes()!=null&&categories.get(0).getDishes().size()>0)
					{
						orderDetailArr = toDishArray(categories.get(0).getDishes());
					}
				}				
			}
			// If neither source had dishes, orderDetailArr is still null, so this put removes
			// order_details instead of sending an empty array.
			requestObject.put("order_details", orderDetailArr);

			// The housekeeping text is attached only when info is present and isHelpWash is
			// exactly "1". A value of "0", null or anything else skips it even if info is given.
			if (info != null && "1".equals(isHelpWash)) {
				StringBuffer buf = new StringBuffer();
				if (info != null) {
					// Builds one comma-separated line. For example, time "10:00", scope "A",
					// duration "2" and price "80" give 服务时间:10:00,服务范围:A,服务时长:2,服务费用:80. A null
					// field appends the text "null".
					buf.append("服务时间:");
					buf.append(info.getServiceTime());
					buf.append(",");
					buf.append("服务范围:");
					buf.append(info.getServiceScope());
					buf.append(",");
					buf.append("服务时长:");
					buf.append(info.getDuration());
					buf.append(",");
					buf.append("服务费用:");
					buf.append(info.getPrice());
				}
				requestObject.put("jiazheng_describe", buf.toString());
				// The price is sent a second time as its own field, separate from the text above.
				requestObject.put("jiazheng_price", info.getPrice());
			}

			params.setBodyEntity(toStringEntity(requestObject));

			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/addOrder",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 生成微信订单
	 * 
	 * 请求字段：body 描述信息, order_no 订单号, nonce_str 随机字符串,
	 * spbill_create_ip 订单生成的机器ip, total_fee 金额, type 类型, user_id 用户id
	 */
	public static void requestWeixinPay(Order order, ApiCallback callback) {
		try {
			RequestParams params = new RequestParams();
			JSONObject requestObject = new JSONObject();
            requestObject.put("body", "饭神");
            requestObject.put("order_no", order.getOrderNo());
            // nextInt(10000) yields 0 to 9999, so the text has one to four digits, for example 37
            // → "37". Its bytes then pass through StringEncoder.encode, and the result is sent as
            // nonce_str. A new Random is created on each call.
            String nonce_str = String.valueOf(new Random().nextInt(10000));
            requestObject.put("nonce_str", StringEncoder.encode(nonce_str.getBytes()));
            // spbill_create_ip is the same constant loopback address for every order.
            requestObject.put("spbill_create_ip", "127.0.0.1");
            // total_fee takes the order's real fee, not the full fee that addOrder also sends.
            requestObject.put("total_fee", order.getOrderRealFee());
            requestObject.put("type", "1");
            requestObject.put("user_id", order.getUserId());
			
			params.setBodyEntity(toStringEntity(requestObject));
			
			HttpHelper.getInstance().send(HttpMethod.POST,
					"http://api.example/chef-api-client-interface/chef/service/getWinxinPayParam",
					params, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
