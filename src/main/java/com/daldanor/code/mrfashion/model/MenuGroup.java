/*
 * Bundles a title, a subtitle and a list of DishCategory objects given to the constructor. The
 * getters return those same references, so changing the returned list changes the group's list.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.List;

public final class MenuGroup implements Serializable {
	String title;
	String subtitle;
	List<DishCategory> categories;

	public MenuGroup(String title, String subtitle, List<DishCategory> categories) {
		this.title = title;
		this.subtitle = subtitle;
		this.categories = categories;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	public final List<DishCategory> getCategories() {
		return this.categories;
	}
}
