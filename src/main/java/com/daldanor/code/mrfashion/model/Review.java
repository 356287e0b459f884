/*
 * Holds one review that parseJson reads from JSON, including a numeric level and an optional photo
 * list split from a comma-separated string. Only level, userName, createTime and content have
 * getters; photos is a package-private field.
 */
package com.daldanor.code.mrfashion.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Review {

    private String chefId;
    /** 评论内容 */
    private String content;
    /** 评论新建日期 */
    private String createTime;
    /** 菜名 */
    private String dishName;
    /** id */
    private String id;
    /** 是否显示 */
    private String isShow;
    /** 订单 id */
    private String orderId;
    /** 用户名 */
    private String userName;
    /**
     * 评价等级，为空时为0
     */
    private int level;
    private String type;
    private String userId;
    /**
     * 点评照片列表
     */
    List<String> photos;

    public int getLevel() {
        return level;
    }

    public Review parseJson(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        chefId = jsonObject.optString("chef_id");
        content = jsonObject.optString("content");
        createTime = jsonObject.optString("create_time");
        dishName = jsonObject.optString("dish_name");
        isShow = jsonObject.optString("is_show");
        orderId = jsonObject.optString("order_id");
        userName = jsonObject.optString("user_name");
        // An empty level gives 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException out of parseJson when the text is not an integer.
        level = TextUtils.isEmpty(jsonObject.optString("level")) ? 0 : Integer.parseInt(jsonObject.optString("level"));
        type = jsonObject.optString("type");
        userId = jsonObject.optString("user_id");
        // photos stays null when comment_photos is missing or empty, so code that reads the field
        // must handle null.
        String photoStr = jsonObject.optString("comment_photos");
        if (!TextUtils.isEmpty(photoStr)) {
            photos = new ArrayList<String>();

            // Example: "a.jpg,b.jpg" gives two entries, and "a.jpg" gives one. The text "null"
            // gives an empty list. split drops trailing empty strings, so "a.jpg," gives one
            // entry.
            if (photoStr.contains(",")) {
                String[] array = photoStr.split(",");
                for (int i = 0; i < array.length; i++) {
                    photos.add(array[i]);
                }
            } else if (!"null".equals(photoStr))
                photos.add(photoStr);
        }
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }


}
