/*
 * Backs a list view of reviews. getView inflates item_review_list only when no recycled row is
 * given, keeps the row's child views in a ViewHolder stored as the row's tag, and then binds the
 * review at that position. On each bind it masks the user name, formats the date and rebuilds the
 * row of photo thumbnails.
 */
package com.daldanor.code.mrfashion.model;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.util.DensityUtil;

import java.util.List;

/**
 * Adapter for a list of Review rows. getView reads reviews on every call, so changes to that list
 * appear after notifyDataSetChanged.
 */
public final class ReviewAdapter extends BaseAdapter {
	List<Review> reviews;

	public ReviewAdapter(List<Review> reviews) {
		this.reviews = reviews;
	}

	private Review getReview(int position) {
		return reviews.get(position);
	}

	@Override
	public final int getCount() {
		return this.reviews.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.getReview(position);
	}

	@Override
	public final long getItemId(int position) {
		// Positions double as ids, so an item's id changes when the list is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A recycled row already carries its ViewHolder in the tag, so findViewById runs only once
		// per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_review_list, null);
			viewHolder = new ViewHolder(this);
			viewHolder.userNameView = ((TextView) convertView
					.findViewById(R.id.item_review_user_name));
			viewHolder.ratingBar = ((RatingBar) convertView
					.findViewById(R.id.ratingBar));
			viewHolder.contentView = ((TextView) convertView
					.findViewById(R.id.item_review_content));
			viewHolder.timeView = ((TextView) convertView
					.findViewById(R.id.item_review_time));
			viewHolder.imageContainer = ((LinearLayout) convertView
					.findViewById(R.id.item_review_image_container));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final Review review = this.getReview(position);

		String userName = review.getUserName();
		TextView userNameView = viewHolder.userNameView;
		// Mask the last four characters of the user name
		if (TextUtils.isEmpty(userName)) {
			userName = "";
		} else if (userName.length() > 4) {
			// For example, "abcdefgh" becomes "abcd****". A name of four characters or fewer, such
			// as "abcd", is shown unchanged, and a null or empty name becomes blank.
			userName = userName.substring(0, userName.length() - 4) + "****";
		}
		userNameView.setText(userName);

		viewHolder.ratingBar.setRating(review.getLevel());
		viewHolder.contentView.setText(review.getContent());
		viewHolder.timeView.setText(
				DateUtils.formatTimestamp(review.getCreateTime(), "yyyy-MM-dd HH:mm")
			);

		if (review.photos != null && review.photos.size() > 0) {
			viewHolder.imageContainer.setVisibility(View.VISIBLE);
			// Clearing is needed because a recycled row may still hold the thumbnails of the
			// review it showed before.
			viewHolder.imageContainer.removeAllViews();
			// Each thumbnail is a 90dp square, converted to pixels for this device, center-cropped
			// and placed after a 20dp left margin.
			int width = DensityUtil.dip2px(parent.getContext(), 90.0F);
			for (int i = 0; i < review.photos.size(); i++) {
				ImageView imageView = new ImageView(parent.getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
				layoutParams.leftMargin = DensityUtil.dip2px(parent.getContext(), 20.0F);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setLayoutParams(layoutParams);
				// Each photo entry is appended to a fixed base address to form the image URL
				// handed to ImageLoader.
				ImageLoader.getInstance(parent.getContext()).display(
						imageView,
						"http://images.example/" + review.photos.get(i));
				viewHolder.imageContainer.addView(imageView);
			}
		} else {
			// Hiding the container keeps a recycled row from showing old thumbnails when this
			// review has none.
			viewHolder.imageContainer.setVisibility(View.GONE);
		}

		return convertView;
	}
}
