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

/**
 * Binds ChefInfo rows. The image loads start again on every bind, including for recycled cells.
 */
public final class RecipeAdapter extends BaseAdapter {

	List<ChefInfo> recipes;

	public RecipeAdapter(List<ChefInfo> recipes) {
		super();
		this.recipes = recipes;
	}

	private ChefInfo getRecipeAt(int position) {
		return recipes.get(position);
	}

	@Override
	public final int getCount() {
		return recipes.size();
	}

	@Override
	public final Object getItem(int position) {
		return getRecipeAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		ChefInfo recipe;
		RecipeViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.cell_recipe, null);
			holder = new RecipeViewHolder(this);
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
			holder = (RecipeViewHolder) convertView.getTag();
		}
		recipe = getRecipeAt(position);
		// When the specialty photo is empty, no load is started and the dish image shows the default.
		if (!TextUtils.isEmpty(recipe.getSpecialtyDishPhoto())) {
			String photo;
			// Only the first comma-separated name is used, so "a.jpg,b.jpg" loads "a.jpg".
			if (recipe.getSpecialtyDishPhoto().contains(",")) {
				photo = recipe.getSpecialtyDishPhoto().split(",")[0];
			} else {
				photo = recipe.getSpecialtyDishPhoto();
			}
			ImageLoader.getInstance(parent.getContext()).setLoadFailedImage(
					parent.getContext().getResources()
							.getDrawable(R.drawable.ic_default));
			ImageLoader.getInstance(parent.getContext()).display(
					holder.specialtyDishImage, "http://server.example/" + photo);
		} else {
			holder.specialtyDishImage.setImageResource(R.drawable.ic_default);
		}
		ImageLoader.getInstance(parent.getContext()).display(
				holder.chefPhotoView, "http://server.example/" + recipe.getChefPhoto());
		holder.chefNameView.setText(recipe.getChefName());
		holder.specialtyCaiXiView.setText(recipe.getSpecialtyCaiXi());
		holder.orderCountView.setText(recipe.getOrderCount());
		// The comment count is wrapped in parentheses, so 12 shows as "(12)".
		holder.commentCountView.setText("(" + recipe.getCommentCount() + ")");
		String level = recipe.getChefLevel();
		// An empty value or the literal text "null" gives zero stars. Any other value must parse
		// as a decimal integer ("4" gives 4 stars), or parseInt throws.
		int rank = (!TextUtils.isEmpty(level) && !"null".equals(level)) ? Integer
				.parseInt(recipe.getChefLevel()) : 0;
		holder.ratingBar.setRating(rank);
		holder.introductionView.setText(recipe.getIntroduction());
		return convertView;
	}
}
