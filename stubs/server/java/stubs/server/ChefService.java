/*
 * Stand-in for the app's backend, which can't be had: the business side of the chef service
 * (accounts, SMS codes, cities, chefs, addresses, coupons, orders, comments, feedback). Reference
 * data comes from stubs/server/data.json; what the app changes is kept in memory.
 */
package stubs.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ChefService {

	/** A refused request: its text goes to the app as result_desc. */
	static final class Fail extends RuntimeException {
		Fail(String desc) {
			super(desc);
		}
	}

	static final long DAY = 24L * 3600 * 1000;

	final JSONObject data;
	private final Random random = new Random();
	private int nextId;

	final Map<String, JSONObject> users = new LinkedHashMap<>();
	final Map<String, String> passwords = new LinkedHashMap<>();
	final List<JSONObject> sms = new ArrayList<>();
	final List<JSONObject> addresses = new ArrayList<>();
	final List<String> favourites = new ArrayList<>();
	final List<String> likes = new ArrayList<>();
	final List<JSONObject> coupons = new ArrayList<>();
	final List<JSONObject> orders = new ArrayList<>();
	final Map<String, JSONArray> history = new LinkedHashMap<>();
	final List<JSONObject> comments = new ArrayList<>();
	final List<JSONObject> feedback = new ArrayList<>();
	final List<String> uploads = new ArrayList<>();

	ChefService(JSONObject data) throws JSONException {
		this.data = data;
		reset();
	}

	/** Back to the data file: only its users and comments, nothing the app made. */
	synchronized void reset() throws JSONException {
		nextId = 1;
		for (List<?> l : List.of(sms, addresses, favourites, likes, coupons, orders, comments, feedback, uploads)) {
			l.clear();
		}
		users.clear();
		passwords.clear();
		history.clear();
		JSONArray seedUsers = data.optJSONArray("users");
		for (int i = 0; seedUsers != null && i < seedUsers.length(); i++) {
			JSONObject u = seedUsers.getJSONObject(i);
			JSONObject user = newUser(u.getString("user_name"), md5(u.getString("password")));
			user.put("nick_name", u.optString("nick_name"));
		}
		JSONArray seedComments = data.optJSONArray("comments");
		for (int i = 0; seedComments != null && i < seedComments.length(); i++) {
			JSONObject c = new JSONObject(seedComments.getJSONObject(i).toString());
			c.put("id", String.valueOf(nextId++));
			c.put("is_show", "1");
			c.put("type", "1");
			c.put("comment_photos", "");
			comments.add(c);
		}
	}

	synchronized JSONObject state() throws JSONException {
		JSONObject s = new JSONObject();
		JSONArray us = new JSONArray();
		for (JSONObject u : users.values()) {
			us.put(new JSONObject(u.toString()).put("password_md5", passwords.get(u.getString("id"))));
		}
		s.put("users", us);
		s.put("sms", new JSONArray(sms));
		s.put("addresses", new JSONArray(addresses));
		s.put("favourites", new JSONArray(favourites));
		s.put("likes", new JSONArray(likes));
		s.put("coupons", new JSONArray(coupons));
		JSONArray os = new JSONArray();
		for (JSONObject o : orders) {
			os.put(new JSONObject(o.toString()).put("history", history.get(o.getString("id"))));
		}
		s.put("orders", os);
		s.put("comments", new JSONArray(comments));
		s.put("feedback", new JSONArray(feedback));
		s.put("uploads", new JSONArray(uploads));
		return s;
	}

	/** Runs one endpoint; the result is the reply's data. */
	synchronized Object call(String name, JSONObject r) throws JSONException {
		switch (name) {
		case "sendSMSVerification": return sendSms(r);
		case "userLogin": return login(r);
		case "userRegister": return register(r);
		case "forgetPassword": return resetPassword(r);
		case "updateUserInfo": return updateUserInfo(r);
		case "getOtherInfo": return otherInfo(r);
		case "getCityList": return cities("");
		case "searchCityList": return cities(r.optString("search_str"));
		case "getAreaList": return areas(r.optString("city_id"));
		case "getChefList": return chefList(r);
		case "searchChefList": return searchChefs(r);
		case "recommendChefList": return recommendChefs(r);
		case "getChefDetails": return chefJson(chef(r.optString("chefInfo_id")), r.optString("user_id"));
		case "getDishPrice": return data.getJSONObject("prices");
		case "getUserCommentList": return commentList(r.optString("chef_id"));
		case "addChefCollect": return collect(r);
		case "addUserLoveDish": return loveDish(r);
		case "myChefList": return myChefs(r.optString("user_id"));
		case "reservationTime": return reservationTimes(r);
		case "getUserAddressList": return addressList(r.optString("user_id"));
		case "addUserAddress": return addAddress(r);
		case "updateUserAddress": return updateAddress(r);
		case "delUserAddress": return deleteAddress(r);
		case "getCouponList": return couponList(r);
		case "exchangeCoupon": return exchangeCoupon(r);
		case "addOrder": return addOrder(r);
		case "getOrderList": return orderList(r);
		case "getOrderDetails": return order(r.optString("order_id"));
		case "getOrderHistoryList": return orderHistory(r.optString("order_id"));
		case "updateOrder": return updateOrder(r);
		case "updateOrderByPay": return updateOrderByPay(r);
		case "getWinxinPayParam": return weixinPayParam(r);
		case "addUserComment": return addComment(r);
		case "feedback": return addFeedback(r);
		case "getShareContent": return data.getJSONObject("share");
		case "getBannerList": return sorted(data.getJSONArray("banners"), "order_no");
		case "getNoticeList": return sorted(data.getJSONArray("notices"), "notice_order");
		default: return null;
		}
	}

	// ---- accounts and SMS ----

	private JSONObject newUser(String phone, String passwordMd5) throws JSONException {
		String id = String.valueOf(nextId++);
		JSONObject user = new JSONObject();
		user.put("id", id);
		user.put("user_name", phone);
		user.put("nick_name", "");
		user.put("real_name", "");
		user.put("user_photo", "");
		user.put("source", "1");
		user.put("create_time", String.valueOf(System.currentTimeMillis()));
		user.put("city", "");
		user.put("mobile", phone);
		user.put("remark", "");
		users.put(id, user);
		passwords.put(id, passwordMd5);
		return user;
	}

	private JSONObject userByName(String phone) throws JSONException {
		for (JSONObject u : users.values()) {
			if (u.getString("user_name").equals(phone)) {
				return u;
			}
		}
		return null;
	}

	private JSONObject user(String id) throws JSONException {
		JSONObject u = users.get(id);
		if (u == null) {
			throw new Fail("用户不存在，请重新登录");
		}
		return u;
	}

	private static boolean isPhone(String phone) throws JSONException {
		return phone.matches("1\\d{10}");
	}

	private JSONObject sendSms(JSONObject r) throws JSONException {
		String phone = r.optString("phone").trim();
		if (!isPhone(phone)) {
			throw new Fail("手机号码格式不正确");
		}
		JSONObject code = new JSONObject();
		code.put("id", String.valueOf(nextId++));
		code.put("phone", phone);
		code.put("code", String.format("%06d", random.nextInt(1000000)));
		code.put("time", System.currentTimeMillis());
		code.put("used", false);
		sms.add(code);
		// the SMS gateway stand-in: the message goes to the log instead of a phone
		System.out.println("[stub-sms] to " + phone + ": 验证码 " + code.getString("code") + " (msg_id " + code.getString("id") + ")");
		return new JSONObject().put("status", "000000").put("id", code.getString("id")).put("time", String.valueOf(code.getLong("time")));
	}

	/** Checks a code sent to this phone and uses it up. */
	private void useSmsCode(String phone, String msgId, String code) throws JSONException {
		for (JSONObject s : sms) {
			if (s.getString("id").equals(msgId) && s.getString("phone").equals(phone)) {
				if (s.getBoolean("used") || System.currentTimeMillis() - s.getLong("time") > 10 * 60 * 1000) {
					throw new Fail("验证码已失效，请重新获取");
				}
				if (!s.getString("code").equals(code.trim())) {
					throw new Fail("验证码错误");
				}
				s.put("used", true);
				return;
			}
		}
		throw new Fail("请先获取验证码");
	}

	private static boolean isPassword(String password) throws JSONException {
		return password.matches("[A-Za-z0-9]{6,30}");
	}

	private JSONObject login(JSONObject r) throws JSONException {
		JSONObject user = userByName(r.optString("user_name").trim());
		if (user == null || !r.optString("user_password").equalsIgnoreCase(passwords.get(user.getString("id")))) {
			throw new Fail("用户名或密码错误");
		}
		return user;
	}

	private JSONObject register(JSONObject r) throws JSONException {
		String phone = r.optString("user_name").trim();
		String password = r.optString("user_password");
		if (!isPhone(phone)) {
			throw new Fail("手机号码格式不正确");
		}
		if (userByName(phone) != null) {
			throw new Fail("该手机号已注册");
		}
		if (!isPassword(password)) {
			throw new Fail("密码为6-30位数字或字母");
		}
		useSmsCode(phone, r.optString("msg_id"), r.optString("msg_code"));
		return newUser(phone, md5(password));
	}

	private JSONObject resetPassword(JSONObject r) throws JSONException {
		String phone = r.optString("user_name").trim();
		String password = r.optString("new_user_password");
		JSONObject user = userByName(phone);
		if (user == null) {
			throw new Fail("该手机号未注册");
		}
		if (!isPassword(password)) {
			throw new Fail("密码为6-30位数字或字母");
		}
		useSmsCode(phone, r.optString("msg_id"), r.optString("msg_code"));
		passwords.put(user.getString("id"), md5(password));
		return user;
	}

	private JSONObject updateUserInfo(JSONObject r) throws JSONException {
		JSONObject user = user(r.optString("id"));
		user.put("user_photo", r.optString("user_photo"));
		return user;
	}

	static String md5(String text) throws JSONException {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- settings, cities, areas ----

	private JSONObject otherInfo(JSONObject r) throws JSONException {
		String key = r.optString("other_key");
		JSONObject other = data.getJSONObject("other");
		if (!other.has(key)) {
			throw new Fail("未找到该信息");
		}
		return new JSONObject().put("id", key).put("other_key", key).put("other_value", other.getString(key));
	}

	/** Cities whose name contains the text ("上海" finds "上海市"); all for "". */
	private JSONArray cities(String search) throws JSONException {
		JSONArray result = new JSONArray();
		JSONArray cities = data.getJSONArray("cities");
		for (int i = 0; i < cities.length(); i++) {
			JSONObject c = cities.getJSONObject(i);
			String name = c.getString("city_name");
			if (name.contains(search)) {
				result.put(new JSONObject().put("id", c.getString("id")).put("city_name", name).put("create_time", c.get("create_time")));
			}
		}
		return result;
	}

	/** The city by its id or its name (the app sends the name where it says id). */
	private JSONObject city(String idOrName) throws JSONException {
		JSONArray cities = data.getJSONArray("cities");
		for (int i = 0; i < cities.length(); i++) {
			JSONObject c = cities.getJSONObject(i);
			if (c.getString("id").equals(idOrName) || c.getString("city_name").equals(idOrName)) {
				return c;
			}
		}
		return null;
	}

	private JSONArray areas(String cityId) throws JSONException {
		JSONObject city = city(cityId);
		if (city == null) {
			throw new Fail("该城市暂未开通服务");
		}
		JSONArray result = new JSONArray();
		JSONArray areas = city.getJSONArray("areas");
		for (int i = 0; i < areas.length(); i++) {
			JSONObject a = new JSONObject(areas.getJSONObject(i).toString());
			a.put("city_id", city.getString("id"));
			a.put("create_time", city.get("create_time"));
			result.put(a);
		}
		return result;
	}

	private String areaName(String areaId) throws JSONException {
		JSONArray cities = data.getJSONArray("cities");
		for (int i = 0; i < cities.length(); i++) {
			JSONArray areas = cities.getJSONObject(i).getJSONArray("areas");
			for (int j = 0; j < areas.length(); j++) {
				if (areas.getJSONObject(j).getString("id").equals(areaId)) {
					return areas.getJSONObject(j).getString("area_name");
				}
			}
		}
		return "";
	}

	private static JSONArray sorted(JSONArray items, String key) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject o = new JSONObject(items.getJSONObject(i).toString());
			o.put("create_time", 1430000000000L);
			list.add(o);
		}
		list.sort(Comparator.comparingInt(o -> Integer.parseInt(o.optString(key))));
		return new JSONArray(list);
	}

	// ---- chefs and dishes ----

	private List<JSONObject> allChefs() throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		JSONArray chefs = data.getJSONArray("chefs");
		for (int i = 0; i < chefs.length(); i++) {
			list.add(chefs.getJSONObject(i));
		}
		return list;
	}

	private JSONObject chef(String id) throws JSONException {
		for (JSONObject c : allChefs()) {
			if (c.getString("id").equals(id)) {
				return c;
			}
		}
		throw new Fail("该厨师不存在");
	}

	private JSONObject dishJson(String id) throws JSONException {
		JSONArray dishes = data.getJSONArray("dishes");
		for (int i = 0; i < dishes.length(); i++) {
			JSONObject d = dishes.getJSONObject(i);
			if (d.getString("id").equals(id)) {
				JSONObject dish = new JSONObject(d.toString());
				dish.put("dish_photo", "images/dish/" + id + ".jpg");
				dish.put("love_count", String.valueOf(d.getInt("love_count") + count(likes, "|" + id)));
				return dish;
			}
		}
		throw new Fail("该菜品不存在");
	}

	/** How many "a|b" keys end with the given "|b". */
	private static int count(List<String> keys, String suffix) throws JSONException {
		int n = 0;
		for (String k : keys) {
			if (k.endsWith(suffix)) {
				n++;
			}
		}
		return n;
	}

	/** The texts of an array (read one by one: org.json as Android has it is not iterable). */
	private static List<String> strings(JSONArray array) throws JSONException {
		List<String> list = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.getString(i));
		}
		return list;
	}

	private JSONObject menu(JSONArray groups) throws JSONException {
		JSONObject menu = new JSONObject();
		for (int g = 0; g < groups.length() && g < 3; g++) {
			JSONArray list = new JSONArray();
			for (String id : strings(groups.getJSONArray(g))) {
				list.put(dishJson(id));
			}
			menu.put("list" + (g + 1), list);
		}
		return menu;
	}

	private int orderCount(JSONObject chef) throws JSONException {
		int n = chef.getInt("order_count");
		for (JSONObject o : orders) {
			if (o.optString("chef_id").equals(chef.getString("id")) && o.getInt("status") != 0) {
				n++;
			}
		}
		return n;
	}

	private int commentCount(String chefId) throws JSONException {
		int n = 0;
		for (JSONObject c : comments) {
			if (c.getString("chef_id").equals(chefId)) {
				n++;
			}
		}
		return n;
	}

	/** A chef as the app's ChefInfo parses it; is_collect for the given user. */
	private JSONObject chefJson(JSONObject c, String userId) throws JSONException {
		String id = c.getString("id");
		JSONObject city = city(c.getString("city_id"));
		JSONObject chef = new JSONObject();
		chef.put("id", id);
		chef.put("chef_name", c.getString("chef_name"));
		chef.put("mobile", c.getString("mobile"));
		chef.put("service_city_id", city.getString("id"));
		chef.put("service_city_name", city.getString("city_name"));
		List<String> areaNames = new ArrayList<>();
		for (String a : strings(c.getJSONArray("area_ids"))) {
			areaNames.add(areaName(a));
		}
		chef.put("service_area_id_list", String.join(",", strings(c.getJSONArray("area_ids"))));
		chef.put("service_area_name_list", String.join(",", areaNames));
		chef.put("chef_photo", "images/chef/" + id + ".jpg");
		chef.put("health_photo", "images/cert/health_" + id + ".jpg");
		chef.put("person_photo", "images/cert/idcard_" + id + ".jpg,images/cert/idcard_" + id + "_back.jpg");
		chef.put("chef_level", c.getString("chef_level"));
		JSONArray dishes = new JSONArray();
		List<String> photos = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (String d : strings(c.getJSONArray("dishes"))) {
			JSONObject dish = dishJson(d);
			dishes.put(dish);
			photos.add(dish.getString("dish_photo"));
			names.add(dish.getString("dish_name"));
		}
		chef.put("specialty_dish_info_list", dishes);
		chef.put("specialty_dish_photo", String.join(",", photos));
		chef.put("specialty_dish_list", String.join(",", names));
		JSONObject menus = data.getJSONObject("menus");
		chef.put("four_dish_info_list", menu(menus.getJSONArray("four")));
		chef.put("six_dish_info_list", menu(menus.getJSONArray("six")));
		chef.put("eight_dish_info_list", menu(menus.getJSONArray("eight")));
		chef.put("address", c.getString("address"));
		chef.put("create_time", "1420070400000");
		chef.put("longitude", c.getString("longitude"));
		chef.put("latitude", c.getString("latitude"));
		chef.put("chef_status", c.getString("chef_status"));
		chef.put("renqi_status", c.getString("renqi_status"));
		chef.put("status", "1");
		chef.put("comment_count", String.valueOf(commentCount(id)));
		chef.put("order_count", String.valueOf(orderCount(c)));
		chef.put("order_type", "");
		chef.put("is_collect", favourites.contains(userId + "|" + id) ? "1" : "0");
		chef.put("introduction", c.getString("introduction"));
		chef.put("specialty_cai_xi", c.getString("specialty_cai_xi"));
		return chef;
	}

	private List<JSONObject> chefsInCity(String cityId) throws JSONException {
		JSONObject city = city(cityId);
		if (city == null) {
			throw new Fail("该城市暂未开通服务");
		}
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject c : allChefs()) {
			if (c.getString("city_id").equals(city.getString("id"))) {
				list.add(c);
			}
		}
		return list;
	}

	private static int number(String text, int fallback) throws JSONException {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/**
	 * Filters by city, area and popularity, sorts by order_type (1 most orders, 2 most comments,
	 * 3 highest level; none: as listed) and pages; past the last page the list is empty.
	 */
	private JSONArray chefList(JSONObject r) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		String area = r.optString("service_area_id");
		for (JSONObject c : chefsInCity(r.optString("service_city_id"))) {
			if ((area.isEmpty() || strings(c.getJSONArray("area_ids")).contains(area))
					&& (!"1".equals(r.optString("is_renqi")) || "1".equals(c.getString("renqi_status")))) {
				list.add(chefJson(c, ""));
			}
		}
		String sort = r.optString("order_type");
		String key = "1".equals(sort) ? "order_count" : "2".equals(sort) ? "comment_count" : "3".equals(sort) ? "chef_level" : null;
		if (key != null) {
			list.sort(Comparator.comparingInt((JSONObject c) -> Integer.parseInt(c.optString(key))).reversed());
		}
		return page(list, r, 10);
	}

	/** The page page_no (from 1) of page_size items, default size when not sent; past the last page, empty. */
	private static JSONArray page(List<JSONObject> list, JSONObject r, int defaultSize) throws JSONException {
		int size = Math.max(1, number(r.optString("page_size"), defaultSize));
		int from = (Math.max(1, number(r.optString("page_no"), 1)) - 1) * size;
		return new JSONArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
	}

	private JSONArray searchChefs(JSONObject r) throws JSONException {
		String text = r.optString("search_str").trim();
		JSONArray result = new JSONArray();
		for (JSONObject c : chefsInCity(r.optString("service_city_id"))) {
			if (c.getString("chef_name").contains(text)) {
				result.put(chefJson(c, ""));
			}
		}
		return result;
	}

	private boolean isBooked(String chefId, String reservationTime) throws JSONException {
		for (JSONObject o : orders) {
			int status = o.getInt("status");
			if (o.optString("chef_id").equals(chefId) && o.optString("reservation_time").equals(reservationTime)
					&& status >= 1 && status <= 3) {
				return true;
			}
		}
		return false;
	}

	/** Accepting chefs serving the area who are free at that time, most orders first. */
	private JSONArray recommendChefs(JSONObject r) throws JSONException {
		String area = r.optString("service_area_id");
		String time = r.optString("reservationTime");
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject c : allChefs()) {
			if (strings(c.getJSONArray("area_ids")).contains(area) && "1".equals(c.getString("chef_status"))
					&& !isBooked(c.getString("id"), time)) {
				list.add(chefJson(c, ""));
			}
		}
		list.sort(Comparator.comparingInt((JSONObject c) -> Integer.parseInt(c.optString("order_count"))).reversed());
		return new JSONArray(list);
	}

	private JSONArray commentList(String chefId) throws JSONException {
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject c : comments) {
			if (c.getString("chef_id").equals(chefId) && "1".equals(c.getString("is_show"))) {
				list.add(c);
			}
		}
		list.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("create_time")).reversed());
		return new JSONArray(list);
	}

	private String collect(JSONObject r) throws JSONException {
		user(r.optString("user_id"));
		String key = r.optString("user_id") + "|" + chef(r.optString("chef_id")).getString("id");
		if (!favourites.remove(key)) {
			favourites.add(key);
		}
		return "ok";
	}

	private JSONArray myChefs(String userId) throws JSONException {
		user(userId);
		JSONArray result = new JSONArray();
		for (int i = favourites.size() - 1; i >= 0; i--) {
			String[] key = favourites.get(i).split("\\|");
			if (key[0].equals(userId)) {
				result.put(chefJson(chef(key[1]), userId));
			}
		}
		return result;
	}

	private JSONObject loveDish(JSONObject r) throws JSONException {
		user(r.optString("user_id"));
		String key = r.optString("user_id") + "|" + dishJson(r.optString("dish_id")).getString("id");
		boolean removed = likes.remove(key);
		if (!removed) {
			likes.add(key);
		}
		return new JSONObject().put("is_cancle", removed ? "1" : "0");
	}

	/** "MM-dd" of a date sent as "MM-dd" or "yyyy-MM-dd"; today when empty. */
	private static String monthDay(String date) throws JSONException {
		date = date.trim();
		if (date.isEmpty()) {
			return new SimpleDateFormat("MM-dd").format(new Date());
		}
		return date.length() > 5 ? date.substring(date.length() - 5) : date;
	}

	/** The chef's free slots on that day. */
	private JSONArray reservationTimes(JSONObject r) throws JSONException {
		JSONObject chef = chef(r.optString("chef_id"));
		String day = monthDay(r.optString("date"));
		JSONArray slots = data.getJSONArray("reservation_times");
		JSONArray result = new JSONArray();
		for (int i = 0; i < slots.length(); i++) {
			if (!isBooked(chef.getString("id"), day + " " + slots.getString(i))) {
				result.put(new JSONObject().put("id", String.valueOf(i + 1)).put("reservation_interval", slots.getString(i))
						.put("create_time", "1420070400000").put("is_use", "0"));
			}
		}
		return result;
	}

	// ---- addresses ----

	private JSONArray addressList(String userId) throws JSONException {
		user(userId);
		JSONArray result = new JSONArray();
		for (JSONObject a : addresses) {
			if (a.getString("user_id").equals(userId)) {
				result.put(a);
			}
		}
		return result;
	}

	private void setDefault(JSONObject address) throws JSONException {
		for (JSONObject a : addresses) {
			if (a.getString("user_id").equals(address.getString("user_id"))) {
				a.put("status", a == address ? "1" : "0");
			}
		}
	}

	private static final String[] ADDRESS_FIELDS = {"real_name", "mobile", "city_id", "city_name", "area_id", "area_name", "address"};

	private String addAddress(JSONObject r) throws JSONException {
		user(r.optString("user_id"));
		if (r.optString("real_name").trim().isEmpty() || r.optString("address").trim().isEmpty()) {
			throw new Fail("请填写完整的地址信息");
		}
		if (!isPhone(r.optString("mobile").trim())) {
			throw new Fail("手机号码格式不正确");
		}
		JSONObject a = new JSONObject();
		a.put("id", nextId++);
		a.put("user_id", r.optString("user_id"));
		for (String f : ADDRESS_FIELDS) {
			a.put(f, r.optString(f));
		}
		a.put("status", "0");
		a.put("tab", "");
		a.put("create_time", System.currentTimeMillis());
		addresses.add(a);
		if ("1".equals(r.optString("status")) || addressList(a.getString("user_id")).length() == 1) {
			setDefault(a);
		}
		return "ok";
	}

	private JSONObject address(String id, String userId) throws JSONException {
		for (JSONObject a : addresses) {
			if (String.valueOf(a.getInt("id")).equals(id) && (userId == null || a.getString("user_id").equals(userId))) {
				return a;
			}
		}
		throw new Fail("该地址不存在");
	}

	/**
	 * Saves the fields sent. A "make default" request that carries no plausible mobile number
	 * only moves the default and keeps the stored fields.
	 */
	private String updateAddress(JSONObject r) throws JSONException {
		JSONObject a = address(r.optString("user_address_id"), r.optString("user_id"));
		if (isPhone(r.optString("mobile").trim())) {
			for (String f : ADDRESS_FIELDS) {
				if (!r.optString(f).isEmpty()) {
					a.put(f, r.optString(f));
				}
			}
		} else if (!"1".equals(r.optString("status"))) {
			throw new Fail("手机号码格式不正确");
		}
		if ("1".equals(r.optString("status"))) {
			setDefault(a);
		}
		return "ok";
	}

	private String deleteAddress(JSONObject r) throws JSONException {
		JSONObject a = address(r.optString("user_address_id"), null);
		addresses.remove(a);
		if ("1".equals(a.getString("status"))) {
			for (JSONObject other : addresses) {
				if (other.getString("user_id").equals(a.getString("user_id"))) {
					setDefault(other);
					break;
				}
			}
		}
		return "ok";
	}

	// ---- coupons ----

	/** Expired coupons that were never used read as "4". */
	private JSONObject couponJson(JSONObject c) throws JSONException {
		if ("2".equals(c.getString("coupon_status")) && c.getLong("effective_end_time") < System.currentTimeMillis()) {
			c.put("coupon_status", "4");
		}
		return c;
	}

	/** The user's coupons, usable ones first, newest first; with order_price only those usable for it. */
	private JSONArray couponList(JSONObject r) throws JSONException {
		String userId = r.optString("user_id");
		user(userId);
		String price = r.optString("order_price");
		List<JSONObject> list = new ArrayList<>();
		for (JSONObject c : coupons) {
			if (c.getString("user_id").equals(userId)) {
				couponJson(c);
				if (price.isEmpty() || ("2".equals(c.getString("coupon_status"))
						&& new BigDecimal(c.getString("lowest_limit")).compareTo(new BigDecimal(price)) <= 0)) {
					list.add(c);
				}
			}
		}
		Collections.reverse(list);
		list.sort(Comparator.comparing((JSONObject c) -> !"2".equals(c.optString("coupon_status"))));
		return new JSONArray(list);
	}

	private JSONObject exchangeCoupon(JSONObject r) throws JSONException {
		String userId = r.optString("user_id");
		user(userId);
		String code = r.optString("coupon_code").trim();
		JSONArray codes = data.getJSONArray("coupon_codes");
		for (int i = 0; i < codes.length(); i++) {
			JSONObject def = codes.getJSONObject(i);
			if (def.getString("coupon_code").equalsIgnoreCase(code)) {
				for (JSONObject c : coupons) {
					if (c.getString("user_id").equals(userId) && c.getString("coupon_code").equals(def.getString("coupon_code"))) {
						throw new Fail("该兑换码已兑换");
					}
				}
				long now = System.currentTimeMillis();
				JSONObject c = new JSONObject();
				c.put("id", String.valueOf(nextId++));
				for (String f : new String[] {"coupon_code", "coupon_name", "coupon_fee", "lowest_limit", "coupon_type"}) {
					c.put(f, def.getString(f));
				}
				c.put("effective_start_time", now);
				c.put("effective_end_time", now + def.getInt("valid_days") * DAY);
				c.put("is_push", "0");
				c.put("coupon_status", "2");
				c.put("user_id", userId);
				c.put("create_time", now);
				c.put("order_no", "");
				c.put("use_time", "");
				coupons.add(c);
				return couponJson(c);
			}
		}
		throw new Fail("兑换码无效");
	}

	// ---- orders ----

	private static final String[] ORDER_FIELDS = {"order_type", "user_id", "user_name", "real_name", "mobile", "address",
			"city_id", "city_name", "area_id", "area_name", "pay_type", "remarks", "order_all_fee", "all_count",
			"reservation_time", "quick_describe", "product_id", "product_desc", "chef_id", "chef_name",
			"jiazheng_describe", "jiazheng_price"};

	private static final String[] PAY_NAMES = {"", "微信支付", "支付宝支付", "货到付款"};

	private JSONObject offer(String productId) throws JSONException {
		JSONObject offers = data.getJSONObject("offers");
		for (String group : new String[] {"list", "menu"}) {
			JSONArray list = offers.getJSONArray(group);
			for (int i = 0; i < list.length(); i++) {
				if (list.getJSONObject(i).getString("product_id").equals(productId)) {
					return list.getJSONObject(i);
				}
			}
		}
		throw new Fail("该产品不存在");
	}

	private static BigDecimal money(String text) throws JSONException {
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			throw new Fail("订单金额有误");
		}
	}

	private void log(JSONObject order, String operation) throws JSONException {
		String id = order.getString("id");
		history.computeIfAbsent(id, k -> new JSONArray()).put(new JSONObject().put("id", nextId++)
				.put("order_id", Integer.parseInt(id)).put("order_operation", operation).put("create_time", System.currentTimeMillis()));
	}

	private JSONObject addOrder(JSONObject r) throws JSONException {
		JSONObject user = user(r.optString("user_id"));
		String type = r.optString("order_type");
		String payType = r.optString("pay_type");
		if (!type.matches("[1-4]")) {
			throw new Fail("订单类型有误");
		}
		if (!payType.matches("[1-3]")) {
			throw new Fail("请选择支付方式");
		}
		if (r.optString("address").trim().isEmpty()) {
			throw new Fail("请选择地址");
		}
		JSONObject o = new JSONObject();
		for (String f : ORDER_FIELDS) {
			o.put(f, r.optString(f));
		}
		o.put("user_name", user.getString("user_name"));
		BigDecimal all = money(r.optString("order_all_fee"));
		String chefId = r.optString("chef_id");
		if (!chefId.isEmpty() && !"0".equals(chefId)) {
			JSONObject chef = chef(chefId);
			if (!"1".equals(chef.getString("chef_status"))) {
				throw new Fail("抱歉，该厨师安排已满，暂不接单，请选择其他大厨");
			}
			if (isBooked(chefId, o.getString("reservation_time"))) {
				throw new Fail("该厨师此时段已被预约，请选择其他时间");
			}
			o.put("chef_name", chef.getString("chef_name"));
		}
		JSONArray details = new JSONArray();
		if (type.equals("3") || type.equals("4")) {
			JSONObject offer = offer(r.optString("product_id"));
			details.put(new JSONObject().put("id", offer.getString("product_id")).put("dish_name", offer.getString("title"))
					.put("dish_photo", "").put("dish_sell_count", "1").put("per_price", offer.getString("fee"))
					.put("love_count", "0").put("product_desc", r.optString("product_desc")));
		}
		JSONArray sent = r.optJSONArray("order_details");
		for (int i = 0; type.equals("1") && sent != null && i < sent.length(); i++) {
			JSONObject d = sent.getJSONObject(i);
			details.put(new JSONObject().put("id", d.optString("dish_id")).put("dish_name", d.optString("dish_name"))
					.put("dish_photo", d.optString("dish_photo")).put("dish_sell_count", d.optString("dish_count"))
					.put("per_price", d.optString("dish_per_price")).put("love_count", "0"));
		}
		BigDecimal couponFee = BigDecimal.ZERO;
		String couponId = r.optString("coupon_id");
		JSONObject coupon = null;
		if (!couponId.isEmpty() && !"0".equals(couponId)) {
			for (JSONObject c : coupons) {
				if (c.getString("id").equals(couponId) && c.getString("user_id").equals(user.getString("id"))) {
					coupon = couponJson(c);
				}
			}
			if (coupon == null || !"2".equals(coupon.getString("coupon_status"))) {
				throw new Fail("该优惠券不可用");
			}
			if (money(coupon.getString("lowest_limit")).compareTo(all) > 0) {
				throw new Fail("订单金额未达到优惠券使用条件");
			}
			couponFee = money(coupon.getString("coupon_fee"));
		}
		BigDecimal real = all.subtract(couponFee).max(new BigDecimal("0.01"));
		String id = String.valueOf(nextId++);
		long now = System.currentTimeMillis();
		o.put("id", id);
		o.put("order_no", "FS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + id);
		o.put("order_real_fee", real.toPlainString());
		o.put("coupon_id", coupon == null ? "0" : coupon.getString("id"));
		o.put("coupon_code", coupon == null ? "0" : coupon.getString("coupon_code"));
		o.put("coupon_fee", coupon == null ? "0" : coupon.getString("coupon_fee"));
		o.put("is_help_buy", "1".equals(r.optString("is_help_buy")) ? 1 : 0);
		o.put("is_help_wash", "1".equals(r.optString("is_help_wash")) ? 1 : 0);
		o.put("is_comment", "0");
		o.put("status", "3".equals(payType) ? 2 : 1);
		o.put("create_time", now);
		o.put("order_details_list", details);
		if (coupon != null) {
			coupon.put("coupon_status", "3").put("order_no", o.getString("order_no")).put("use_time", String.valueOf(now));
		}
		orders.add(o);
		log(o, "订单已提交，支付方式：" + PAY_NAMES[Integer.parseInt(payType)]);
		return o;
	}

	JSONObject order(String id) throws JSONException {
		for (JSONObject o : orders) {
			if (o.getString("id").equals(id)) {
				return o;
			}
		}
		throw new Fail("该订单不存在");
	}

	/** Unfinished: 待支付, 待服务, 服务中; finished: 交易取消, 服务完成, 评论完成. Newest first. */
	private JSONArray orderList(JSONObject r) throws JSONException {
		String userId = r.optString("user_id");
		user(userId);
		boolean finished = "1".equals(r.optString("is_complete"));
		List<JSONObject> list = new ArrayList<>();
		for (int i = orders.size() - 1; i >= 0; i--) {
			JSONObject o = orders.get(i);
			int status = o.getInt("status");
			if (o.getString("user_id").equals(userId) && finished == (status == 0 || status >= 4)) {
				list.add(o);
			}
		}
		return page(list, r, 5);
	}

	private JSONArray orderHistory(String orderId) throws JSONException {
		order(orderId);
		return history.getOrDefault(orderId, new JSONArray());
	}

	/** The user's own changes: cancel ("0") a 待支付 or 待服务 order, or mark a 待支付 order paid ("2"). */
	private String updateOrder(JSONObject r) throws JSONException {
		JSONObject o = order(r.optString("order_id"));
		int status = o.getInt("status");
		String target = r.optString("status");
		if ("0".equals(target) && (status == 1 || status == 2)) {
			o.put("status", 0);
			for (JSONObject c : coupons) {
				if (c.getString("id").equals(o.getString("coupon_id")) && "3".equals(c.getString("coupon_status"))) {
					c.put("coupon_status", "2").put("order_no", "").put("use_time", "");
				}
			}
			log(o, "订单已取消");
		} else {
			throw new Fail("当前订单状态不能进行此操作");
		}
		return "ok";
	}

	private String updateOrderByPay(JSONObject r) throws JSONException {
		JSONObject o = order(r.optString("order_id"));
		String payType = r.optString("pay_type");
		if (!payType.matches("[1-3]")) {
			throw new Fail("请选择支付方式");
		}
		if (o.getInt("status") != 1) {
			throw new Fail("该订单不是待支付状态");
		}
		o.put("pay_type", payType);
		if ("3".equals(payType)) {
			o.put("status", 2);
		}
		log(o, "支付方式：" + PAY_NAMES[Integer.parseInt(payType)]);
		return "ok";
	}

	/**
	 * Parameters for the WeChat pay request of an unpaid order. No merchant account stands
	 * behind them: they are signed here with a local key only.
	 */
	private JSONObject weixinPayParam(JSONObject r) throws JSONException {
		JSONObject o = null;
		for (JSONObject order : orders) {
			if (order.getString("order_no").equals(r.optString("order_no"))) {
				o = order;
			}
		}
		if (o == null) {
			throw new Fail("该订单不存在");
		}
		if (o.getInt("status") != 1) {
			throw new Fail("该订单不是待支付状态");
		}
		JSONObject p = new JSONObject();
		p.put("appid", "YOUR_WECHAT_APP_ID");
		p.put("partnerid", "0000000000");
		p.put("package_str", "wx" + md5(o.getString("order_no")).substring(0, 24));
		p.put("nonce_str", r.optString("nonce_str").isEmpty() ? md5(String.valueOf(random.nextInt())) : r.optString("nonce_str"));
		p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		p.put("sign_type", "MD5");
		p.put("pay_sign", md5("appid=" + p.getString("appid") + "&noncestr=" + p.getString("nonce_str") + "&package=Sign=WXPay&partnerid="
				+ p.getString("partnerid") + "&prepayid=" + p.getString("package_str") + "&timestamp=" + p.getString("timestamp")
				+ "&key=stub").toUpperCase());
		return p;
	}

	/** The chef's side, which the app lacks: 待服务 or 服务中 moves on to 服务完成. */
	synchronized JSONObject serve(String orderId) throws JSONException {
		JSONObject o = order(orderId);
		int status = o.getInt("status");
		if (status != 2 && status != 3) {
			throw new Fail("该订单不是待服务状态");
		}
		if (status == 2) {
			log(o, "厨师开始服务");
		}
		o.put("status", 4);
		log(o, "服务完成");
		return o;
	}

	// ---- comments, feedback, uploads ----

	private String addComment(JSONObject r) throws JSONException {
		JSONObject user = user(r.optString("user_id"));
		JSONObject o = order(r.optString("order_id"));
		if (!o.getString("user_id").equals(user.getString("id"))) {
			throw new Fail("该订单不存在");
		}
		if (o.getInt("status") == 5) {
			throw new Fail("该订单已评价");
		}
		if (o.getInt("status") != 4) {
			throw new Fail("订单服务完成后才能评价");
		}
		int level = number(r.optString("level"), 0);
		if (level < 1 || level > 5) {
			throw new Fail("请评分");
		}
		if (r.optString("content").trim().isEmpty()) {
			throw new Fail("请输入评价内容");
		}
		List<String> names = new ArrayList<>();
		JSONArray details = o.getJSONArray("order_details_list");
		for (int i = 0; i < details.length(); i++) {
			names.add(details.getJSONObject(i).getString("dish_name"));
		}
		String chefId = r.optString("chef_id");
		if (chefId.isEmpty() || "0".equals(chefId)) {
			chefId = o.getString("chef_id").isEmpty() ? "0" : o.getString("chef_id");
		}
		JSONObject c = new JSONObject();
		c.put("id", String.valueOf(nextId++));
		c.put("chef_id", chefId);
		c.put("content", r.optString("content"));
		c.put("create_time", System.currentTimeMillis());
		c.put("dish_name", names.isEmpty() ? o.optString("quick_describe") : String.join(",", names));
		c.put("is_show", "1");
		c.put("order_id", o.getString("id"));
		c.put("user_name", user.getString("user_name"));
		c.put("level", String.valueOf(level));
		c.put("type", r.optString("type"));
		c.put("user_id", user.getString("id"));
		c.put("comment_photos", r.optString("comment_photos"));
		comments.add(c);
		o.put("status", 5);
		o.put("is_comment", "1");
		log(o, "用户已评价");
		return "ok";
	}

	private String addFeedback(JSONObject r) throws JSONException {
		if (r.optString("content").trim().isEmpty()) {
			throw new Fail("请输入反馈内容");
		}
		feedback.add(new JSONObject().put("id", String.valueOf(nextId++)).put("content", r.optString("content"))
				.put("user_name", r.optString("user_name")).put("mobile", r.optString("mobile"))
				.put("create_time", System.currentTimeMillis()));
		return "ok";
	}

	synchronized void uploaded(String path) throws JSONException {
		uploads.add(path);
	}
}
