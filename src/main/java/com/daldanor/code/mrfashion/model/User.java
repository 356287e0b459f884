/*
 * Holds a user profile read from JSON. fromJson copies ten keys into string fields, empty when a
 * key is missing, and returns this so it can be chained on a new User. Every field also has a
 * setter. The selected flag is not part of the JSON and changes only through setSelected.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class User implements Serializable {
	private String city;
	private String id;
	private String userName;
	private String remark;
	/**
	 * Selection state for the app's own use. It is false on a new User and fromJson leaves it as
	 * is.
	 */
	private boolean selected;
	private String mobile;
	private String realName;
	private String nickName;
	private String userPhoto;
	private String source;
	private String createTime;

	/**
	 * Overwrites every field except selected, so calling it on an existing User replaces all its
	 * profile data.
	 */
	public final User fromJson(JSONObject user) {
        id = user.optString("id");
        userName = user.optString("user_name");
        nickName = user.optString("nick_name");
        realName = user.optString("real_name");
        userPhoto = user.optString("user_photo");
        source = user.optString("source");
        createTime = user.optString("create_time");
        city = user.optString("city");
        mobile = user.optString("mobile");
        remark = user.optString("remark");
        return this;
    }

	public final String getId() {
		return this.id;
	}

	/**
	 * Returns the same id as getId; there is no separate user id field.
	 */
	public final String getUserId() {
		return this.id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final String getUserName() {
		return this.userName;
	}

	public final void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public final String getNickName() {
		return this.nickName;
	}

	public final void setRealName(String realName) {
		this.realName = realName;
	}

	public final String getRealName() {
		return this.realName;
	}

	public final void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public final String getUserPhoto() {
		return this.userPhoto;
	}

	public final void setSource(String source) {
		this.source = source;
	}

	public final String getSource() {
		return this.source;
	}

	public final void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public final String getCreateTime() {
		return this.createTime;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getCity() {
		return this.city;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final String getRemark() {
		return this.remark;
	}

	public final void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public final String getMobile() {
		return this.mobile;
	}
}
