/*
 * Lists user reviews for the chef whose id arrives as "cooker_info_id". It requests the comment
 * list with a CustomReviewCallback and shows the reviews list through a ReviewAdapter.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.ReviewAdapter;
import com.daldanor.code.mrfashion.model.Review;

import java.util.ArrayList;
import java.util.List;

public class CustomReviewActivity extends BaseActivity {
	List<Review> reviews = new ArrayList<Review>();
	private ListView listView;
	ReviewAdapter reviewAdapter;
	private String cookerInfoId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		cookerInfoId = getIntent().getStringExtra("cooker_info_id");
		// The request is sent before listView and reviewAdapter are assigned further down in this
		// method.
		ChefApi.getInstance().getUserCommentList(cookerInfoId, new CustomReviewCallback(this, this));
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.title_details_comments));
		
		listView = (ListView) findViewById(R.id.list_view);
		// The adapter wraps the same reviews list the activity holds.
		reviewAdapter = new ReviewAdapter(reviews);
		listView.setAdapter(reviewAdapter);
	}
}
