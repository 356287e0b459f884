/*
 * Review screen for an order. It collects a star rating, text and up to three photos, then posts
 * the review against the order's chef and id. Each picked photo is saved as a JPEG file and kept
 * both as an UploadFile and as a preview bitmap. When there are photos, publishing hands off to a
 * CommentUploadRunnable on a new thread. Without photos, publishing calls submitReview directly.
 * submitReview sends uploadedImageName as the image name.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.api.UploadFile;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.util.ActivityUtils;
import com.daldanor.code.mrfashion.util.DensityUtil;
import com.daldanor.code.mrfashion.util.ImagePicker;
import com.daldanor.code.mrfashion.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends PublicationModuleActivity implements View.OnClickListener {
	RatingBar ratingBar;

	private Order order;
	private LinearLayout photoContainer;
	/**
	 * photoReviews and photoBitmaps are appended together, so entry i in each list is the same
	 * photo. The size of photoReviews is what enforces the three-photo cap.
	 */
	List<UploadFile> photoReviews = new ArrayList<UploadFile>();
	String uploadedImageName;
	private List<Bitmap> photoBitmaps = new ArrayList<Bitmap>();
	/**
	 * Shown by the picker in this order: album first, then camera. The choice goes to
	 * optionListener.
	 */
	String[] photoOptions = { "相册", "拍照" };
	private TextSelectedCallback optionListener = new CommentOptionListener(this);

	@Override
	public final void initViews() {
		titleBar.setTitle(getResources().getString(R.string.title_comment));
		titleBar.setLeftClickListener(new CommentCloseListener(this));

		findViewById(R.id.row_rate).setVisibility(View.VISIBLE);
		ratingBar = (RatingBar) findViewById(R.id.rating_bar);

		order = (Order) getIntent().getSerializableExtra("order");
		contentInput.setHint("说些什么吧...");

		findViewById(R.id.row_photo_title).setVisibility(View.VISIBLE);
		photoContainer = (LinearLayout) findViewById(R.id.photo_container);
		findViewById(R.id.add_photo).setOnClickListener(this);
	}

	@Override
	public final void publish() {
		// Cleared on every publish, so a name left over from an earlier attempt is not sent with a
		// photo-less review.
		uploadedImageName = null;
		if (photoReviews.size() > 0) {
			new Thread(new CommentUploadRunnable(this)).start();
		} else {
			submitReview();
		}
	}

	final void submitReview() {
		CommentPublishCallback callback = new CommentPublishCallback(this, this);
		String content = contentInput.getText().toString().trim();
		// The rating is cast to int, which drops any fraction. For example, 4.5 stars sends "4".
		String star = String.valueOf((int) ratingBar.getRating());
		// Requires AppGlobals.currentUser to be set. The order's chef id and order id identify the
		// review target.
		ChefApi.getInstance().addUserComment(star, AppGlobals.currentUser.getUserId(), AppGlobals.currentUser.getUserName(), content, "1", order.getChefId(), order.getId(),
				uploadedImageName, callback);
	}

	@Override
	public final void showEmptyInputError() {
		ToastUtils.showToast(this, getResources().getString(R.string.comment_error_empty));
	}

	@Override
	protected final boolean checkInput() {
		// A rating of zero or less blocks publishing and shows a toast.
		if (ratingBar.getRating() <= 0) {
			ToastUtils.showToastOnTopActivity("请评分");
			return false;
		} else {
			return true;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A throwaway ImageView receives the picked image from ImagePicker, and only its drawable
		// is used afterwards.
		ImageView imageView = new ImageView(this);
		ImageView result = new ImagePicker().handleResult(requestCode, resultCode, data, imageView, this);
		if (result != null && result.getDrawable() != null) {
			Bitmap bmp = ImageUtils.drawableToBitmap(result.getDrawable());
			// The name is the current time in milliseconds plus ".jpg", used as both part name and
			// path. If saving fails, the photo is not added.
			String fileName = System.currentTimeMillis() + ".jpg";
			if (ImageUtils.saveBitmap(bmp, fileName)) {
				UploadFile uploadFile = new UploadFile();
				uploadFile.partName = fileName;
				uploadFile.filePath = fileName;
				photoReviews.add(uploadFile);
				photoBitmaps.add(ImageUtils.drawableToBitmap(result.getDrawable()));
				refreshPhotoViews();
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Rebuilds the whole row from photoBitmaps on each call. Every preview is a 90dp
	 * center-cropped square with a 20dp left margin.
	 */
	private void refreshPhotoViews() {
		photoContainer.removeAllViews();
		for (int i = 0; i < photoBitmaps.size(); i++) {
			ImageView view = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 90), DensityUtil.dip2px(this, 90));
			params.leftMargin = DensityUtil.dip2px(this, 20);
			view.setLayoutParams(params);
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setImageBitmap(photoBitmaps.get(i));
			photoContainer.addView(view);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.add_photo:
				ActivityUtils.hideSoftInput(this);
				// The picker opens only while fewer than three photos are held. At three, a toast
				// appears instead.
				if (photoReviews.size() < 3)
					PopupPickerFactory.showArrayPicker(this, findViewById(R.id.root), photoOptions, optionListener);
				else {
					ToastUtils.showToastOnTopActivity("至多上传3张图片");
				}
				break;
		}
	}

}
