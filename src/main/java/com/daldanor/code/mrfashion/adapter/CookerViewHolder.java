/*
 * Holds the cell_recipe child views that CookerAdapter looks up once when it inflates a row, so
 * binding a recycled row reuses these references instead of searching the layout again.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Created once per inflated cell_recipe view and stored as its tag.
 */
final class CookerViewHolder {

	final CookerAdapter adapter;
	public ImageView specialtyDishImage;
	public ImageView chefPhotoView;
	public ImageView healthPhotoView;
	public TextView chefNameView;
	public TextView specialtyCaiXiView;
	public TextView orderCountView;
	public TextView commentCountView;
	public TextView introductionView;
	public RatingBar ratingBar;

	CookerViewHolder(CookerAdapter cookerAdapter) {
		super();
		adapter = cookerAdapter;
	}
}
