/*
 * Binds a list of ChefInfo entries to recipe cells, showing the specialty dish image, chef photo,
 * name, cuisine, order count, bracketed comment count, star rating and introduction. A cell is
 * inflated and its views looked up only when no recycled view is offered; otherwise the
 * CookerViewHolder kept in the view's tag is reused. Photos are fetched through the ImageLoader
 * singleton by appending the stored path to the server base URL.
 */
package com.daldanor.code.mrfashion.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.model.ChefInfo;

import java.util.List;

public final class CookerAdapter extends BaseAdapter {

	List<ChefInfo> cookers;

	public CookerAdapter(List<ChefInfo> cookers) {
		super();
		this.cookers = cookers;
	}

	private ChefInfo getCookerAt(int position) {
		return cookers.get(position);
	}

	@Override
	public final int getCount() {
		return cookers.size();
	}

	@Override
	public final Object getItem(int position) {
		return getCookerAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		ChefInfo cooker;
		CookerViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.cell_recipe, null);
			holder = new CookerViewHolder(this);
			holder.specialtyDishImage = (ImageView) convertView
					.findViewById(R.id.img_specialty_dish);
			holder.chefPhotoView = (ImageView) convertView
					.findViewById(R.id.img_chef_photo);
			holder.healthPhotoView = (ImageView) convertView
					.findViewById(R.id.img_health_photo);
			holder.chefNameView = (TextView) convertView
					.findViewById(R.id.tv_chef_name);
			holder.specialtyCaiXiView = (TextView) convertView
					.findViewById(R.id.tv_specialty_caixi);
			holder.orderCountView = (TextView) convertView
					.findViewById(R.id.tv_order_count);
			holder.commentCountView = (TextView) convertView
					.findViewById(R.id.tv_comment_count);
			holder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.rb_chef_stars);
			holder.introductionView = (TextView) convertView
					.findViewById(R.id.tv_introduction);
			convertView.setTag(holder);
		} else {
			holder = (CookerViewHolder) convertView.getTag();
		}
		cooker = getCookerAt(position);
		// When the specialty photo is empty, no load is started and the dish image shows the default.
		if (!TextUtils.isEmpty(cooker.getSpecialtyDishPhoto())) {
			String photo;
			// A field listing several photos separated by commas shows only the first, so
			// "a.jpg,b.jpg" loads "a.jpg".
			if (cooker.getSpecialtyDishPhoto().contains(",")) {
				photo = cooker.getSpecialtyDishPhoto().split(",")[0];
			} else {
				photo = cooker.getSpecialtyDishPhoto();
			}
			// The failure image is set on the loader before display, so a dish photo that cannot
			// be fetched shows ic_default.
			ImageLoader.getInstance(parent.getContext()).setLoadFailedImage(
					parent.getContext().getResources()
							.getDrawable(R.drawable.ic_default));
			ImageLoader.getInstance(parent.getContext()).display(
					holder.specialtyDishImage, "http://server.example/" + photo);
		} else {
			// Setting the default explicitly matters for recycled cells, which would otherwise
			// keep the previous row's dish image.
			holder.specialtyDishImage.setImageResource(R.drawable.ic_default);
		}
		ImageLoader.getInstance(parent.getContext()).display(
				holder.chefPhotoView, "http://server.example/" + cooker.getChefPhoto());
		holder.chefNameView.setText(cooker.getChefName());
		holder.specialtyCaiXiView.setText(cooker.getSpecialtyCaiXi());
		holder.orderCountView.setText(cooker.getOrderCount());
		holder.commentCountView.setText("(" + cooker.getCommentCount() + ")");
		String level = cooker.getChefLevel();
		// An empty level or the literal text "null" gives zero stars; otherwise the level is
		// parsed as an integer, so "4" shows four stars, and non-numeric text throws
		// NumberFormatException.
		int rank = (!TextUtils.isEmpty(level) && !"null".equals(level)) ? Integer
				.parseInt(cooker.getChefLevel()) : 0;
		holder.ratingBar.setRating(rank);
		holder.introductionView.setText(cooker.getIntroduction());
		return convertView;
	}
}
