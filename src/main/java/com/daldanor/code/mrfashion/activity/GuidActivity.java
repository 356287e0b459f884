/*
 * Guide screen that shows four pages in a ViewPager. Each page is a separate inflation of the same
 * guid_page layout, and the list of pages is handed to GuidePagerAdapter.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.daldanor.code.mrfashion.R;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {

	private ViewPager viewPager;
	private List<View> pageViews = new ArrayList<View>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guid);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with a null parent, so each page is a standalone view. Adding or removing one
		// of these lines changes the page count.
		pageViews.add(inflater.inflate(R.layout.guid_page, null));
		pageViews.add(inflater.inflate(R.layout.guid_page, null));
		pageViews.add(inflater.inflate(R.layout.guid_page, null));
		pageViews.add(inflater.inflate(R.layout.guid_page, null));
		viewPager = (ViewPager) findViewById(R.id.guid_viewpager);
		viewPager.setAdapter(new GuidePagerAdapter(this, pageViews));
	}
}
