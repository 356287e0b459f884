/*
 * Holds one dish read from a JSON object. fromJson copies each key into a string field and returns
 * the same instance, so callers can write new Dish().fromJson(json). After that, only the love
 * count can be changed.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class Dish implements Serializable {
	private String description;
	private String sellCount;
	private String perPrice;
	private String loveCount;
	private String photo;
	private String name;
	private String id;


	/**
	 * Needs a non-null object. A missing key becomes an empty string through optString. The
	 * exception is description: it keeps its previous value (null on a fresh Dish) unless
	 * product_desc is present.
	 */
	public final Dish fromJson(JSONObject object) {
        id = object.optString("id");
        name = object.optString("dish_name");
        photo = object.optString("dish_photo");
        sellCount = object.optString("dish_sell_count");
        perPrice = object.optString("per_price");
        loveCount = object.optString("love_count");
        if (object.has("product_desc")) {
        	description = object.optString("product_desc");
        }
        
        return this;
    }

	public final String getDescription() {
		return this.description;
	}

	public final void setLoveCount(String loveCount) {
		this.loveCount = loveCount;
	}

	public final String getLoveCount() {
		return this.loveCount;
	}

	public final String getPerPrice() {
		return this.perPrice;
	}

	public final String getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final String getPhoto() {
		return this.photo;
	}
	public final String getSellCount() {
		return this.sellCount;
	}
}
