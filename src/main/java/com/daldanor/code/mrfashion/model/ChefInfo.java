/*
 * Serializable chef record that parseJson fills from a server JSON object and that getters then
 * read. Scalar fields are copied with optString, so a missing key gives an empty string rather
 * than null. Specialty dishes become Dish objects. Each of the four-, six- and eight-dish menus
 * becomes up to three DishCategory groups, taken in order from keys list1 to list3. parseJson
 * rebuilds every list on each call and returns this, so it can be chained after new ChefInfo().
 */
package com.daldanor.code.mrfashion.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChefInfo implements Serializable {

    private String id;
    /** 厨师名 */
    private String chefName;
    /** 电话 */
    private String mobile;
    /** 服务城市id */
    private String serviceCityId;
    /** 服务城市名 */
    private String serviceCityName;
    /** 服务区域id */
    private String serviceAreaIdList;
    /** 服务区域名 */
    private String serviceAreaNameList;
    /** 健康证 */
    private String healthPhoto;
    /** 厨师照片 */
    private String chefPhoto;
    /** 厨师等级 */
    private String chefLevel;
    /**
     * Never null after parseJson; it is empty when specialty_dish_info_list is absent.
     */
    private List<Dish> specialtyDishInfos;
    /** 特色菜图片 */
    private String specialtyDishPhoto;
    /**
     * 四菜
     */
    private List<DishCategory> fourDishes;
    /**
     * Built the same way as fourDishes, from six_dish_info_list and eight_dish_info_list.
     */
    private List<DishCategory> sixDishes;
    private List<DishCategory> eightDishes;
    /** 地址 */
    private String address;
    /** 创建时间 */
    private String createTime;
    /** 经度 */
    private String longitude;
    /** 纬度 */
    private String latitude;
    /** 厨师状态 */
    private String chefStatus;
    /** 人气状态 */
    private String renqiStatus;
    /** 状态 */
    private String status;
    /** 评论数 */
    private String commentCount;
    /** 订单数 */
    private String orderCount;
    private String orderType;
    private String isCollect;
    private String specialtyDishList;
    private String personPhoto;
    private String introduction;
    private String specialtyCaiXi;


    /**
     * Overwrites the fields from jsonObject, which must be non-null because it is read at once.
     * Calling it again on the same object replaces the earlier lists.
     */
    public ChefInfo parseJson(JSONObject jsonObject) {

        id = jsonObject.optString("id");
        chefName = jsonObject.optString("chef_name");
        mobile = jsonObject.optString("mobile");
        serviceCityId = jsonObject.optString("service_city_id");
        serviceCityName = jsonObject.optString("service_city_name");
        serviceAreaIdList = jsonObject.optString("service_area_id_list");
        serviceAreaNameList = jsonObject.optString("service_area_name_list");
        healthPhoto = jsonObject.optString("health_photo");
        chefPhoto = jsonObject.optString("chef_photo");
        chefLevel = jsonObject.optString("chef_level");
        // 特色菜
        JSONArray specialtyDishArr = jsonObject.optJSONArray("specialty_dish_info_list");
        specialtyDishInfos = new ArrayList<Dish>();
        if (specialtyDishArr != null) {

            // Elements are appended in array order. optJSONObject gives null for an element that
            // is not an object, and that null is passed to fromJson as it is.
            for (int i = 0; i < specialtyDishArr.length(); i++) {
                JSONObject obj = specialtyDishArr.optJSONObject(i);
                specialtyDishInfos.add((new Dish()).fromJson(obj));
            }
        }
        specialtyDishPhoto = jsonObject.optString("specialty_dish_photo");
        // A list key is added only when it is present, is an array and is not empty, always in the
        // order list1, list2, list3. Example: a menu with only list1 and list3 filled gives two
        // categories, at index 0 from list1 and at index 1 from list3.
        fourDishes = new ArrayList<DishCategory>();
        JSONObject fourDishJson = jsonObject.optJSONObject("four_dish_info_list");
        if (fourDishJson != null) {
            if (fourDishJson.has("list1") && fourDishJson.optJSONArray("list1") != null && fourDishJson.optJSONArray("list1").length() > 0) {
                fourDishes.add(new DishCategory(fourDishJson.optJSONArray("list1")));
            }
            if (fourDishJson.has("list2") && fourDishJson.optJSONArray("list2") != null && fourDishJson.optJSONArray("list2").length() > 0) {
                fourDishes.add(new DishCategory(fourDishJson.optJSONArray("list2")));
            }
            if (fourDishJson.has("list3") && fourDishJson.optJSONArray("list3") != null && fourDishJson.optJSONArray("list3").length() > 0) {
                fourDishes.add(new DishCategory(fourDishJson.optJSONArray("list3")));
            }
        }

        // Same three-key rule as the four-dish menu.
        sixDishes = new ArrayList<DishCategory>();
        JSONObject sixDishJson = jsonObject.optJSONObject("six_dish_info_list");
        if (sixDishJson != null) {
            if (sixDishJson.has("list1") && sixDishJson.optJSONArray("list1") != null && sixDishJson.optJSONArray("list1").length() > 0) {
                sixDishes.add(new DishCategory(sixDishJson.optJSONArray("list1")));
            }
            if (sixDishJson.has("list2") && sixDishJson.optJSONArray("list2") != null && sixDishJson.optJSONArray("list2").length() > 0) {
                sixDishes.add(new DishCategory(sixDishJson.optJSONArray("list2")));
            }
            if (sixDishJson.has("list3") && sixDishJson.optJSONArray("list3") != null && sixDishJson.optJSONArray("list3").length() > 0) {
                sixDishes.add(new DishCategory(sixDishJson.optJSONArray("list3")));
            }
        }

        // Same three-key rule again, for the eight-dish menu.
        eightDishes = new ArrayList<DishCategory>();
        JSONObject eightDishJson = jsonObject.optJSONObject("eight_dish_info_list");
        if (eightDishJson != null) {
            if (eightDishJson.has("list1") && eightDishJson.optJSONArray("list1") != null && eightDishJson.optJSONArray("list1").length() > 0) {
                eightDishes.add(new DishCategory(eightDishJson.optJSONArray("list1")));
            }
            if (eightDishJson.has("list2") && eightDishJson.optJSONArray("list2") != null && eightDishJson.optJSONArray("list2").length() > 0) {
                eightDishes.add(new DishCategory(eightDishJson.optJSONArray("list2")));
            }
            if (eightDishJson.has("list3") && eightDishJson.optJSONArray("list3") != null && eightDishJson.optJSONArray("list3").length() > 0) {
                eightDishes.add(new DishCategory(eightDishJson.optJSONArray("list3")));
            }
        }

        address = jsonObject.optString("address");
        createTime = jsonObject.optString("create_time");
        longitude = jsonObject.optString("longitude");
        latitude = jsonObject.optString("latitude");
        chefStatus = jsonObject.optString("chef_status");
        renqiStatus = jsonObject.optString("renqi_status");
        status = jsonObject.optString("status");
        commentCount = jsonObject.optString("comment_count");
        orderCount = jsonObject.optString("order_count");
        orderType = jsonObject.optString("order_type");
        isCollect = jsonObject.optString("is_collect");
        specialtyDishList = jsonObject.optString("specialty_dish_list");
        personPhoto = jsonObject.optString("person_photo");
        // Assigned only when the key exists, so an absent key keeps the earlier value (null on a
        // new object) instead of becoming an empty string.
        if (jsonObject.has("introduction"))
            introduction = jsonObject.optString("introduction");
        specialtyCaiXi = jsonObject.optString("specialty_cai_xi");
        // Both empty text and the literal text "null" become "", so getSpecialtyCaiXi never
        // returns "null" or null after parseJson.
        if (TextUtils.isEmpty(specialtyCaiXi) || "null".equals(specialtyCaiXi))
            specialtyCaiXi = "";
        return this;
    }


    /**
     * The list getters return the internal lists themselves, so changes made by callers change
     * this object.
     */
    public List<DishCategory> getFourDishes() {
        return fourDishes;
    }

    /**
     * The only setter; it lets a caller change the collect flag after parsing without parsing
     * again.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public List<DishCategory> getSixDishes() {
        return sixDishes;
    }

    public List<DishCategory> getEightDishes() {
        return eightDishes;
    }

    /**
     * Can be null when parseJson never saw an introduction key.
     */
    public String getIntroduction() {
        return introduction;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    public String getId() {
        return id;
    }

    public String getServiceAreaNameList() {
        return serviceAreaNameList;
    }

    public String getHealthPhoto() {
        return healthPhoto;
    }

    public String getChefLevel() {
        return chefLevel;
    }

    public String getSpecialtyDishPhoto() {
        return specialtyDishPhoto;
    }

    public String getChefStatus() {
        return chefStatus;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getChefName() {
        return chefName;
    }

    public String getChefPhoto() {
        return chefPhoto;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public List<Dish> getSpecialtyDishInfos() {
        return specialtyDishInfos;
    }

    public String getSpecialtyCaiXi() {
        return specialtyCaiXi;
    }
}
