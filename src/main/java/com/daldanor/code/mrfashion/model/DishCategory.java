/*
 * Groups dishes built from a JSON array. The constructor turns each array element, in order, into
 * a Dish through Dish.fromJson, and id and name are left for the setters.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DishCategory implements Serializable {
	private String id;
	private String name;
	private List<Dish> dishes = new ArrayList<Dish>();

	public DishCategory(JSONArray dishSections) {
		for (int i = 0; i < dishSections.length(); i++) {
            JSONObject dishJson = dishSections.optJSONObject(i);
            Dish dish = new Dish().fromJson(dishJson);
            dishes.add(dish);
        }
	}

	/**
	 * Returns the live list, so changes made through it show up in this category.
	 */
	public final List<Dish> getDishes() {
		return this.dishes;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getId() {
		return this.id;
	}

	public final void setId(String id) {
		this.id = id;
	}
}
