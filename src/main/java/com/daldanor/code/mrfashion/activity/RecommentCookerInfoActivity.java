/*
 * Lists recommended cookers. It reads the ChefList from the cooker_infos extra, shows its chefs
 * through CookerAdapter, and hands item clicks to RecommentCookerItemClickListener with this
 * activity.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.CookerAdapter;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.ChefList;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: RecommentCookerInfoActivity.java
 * @Description: 推荐厨师
 */
public class RecommentCookerInfoActivity extends BaseActivity {

	private ListView cookerListView;
	private CookerAdapter cookerAdapter;
	List<ChefInfo> cookers = new ArrayList<ChefInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommentcooker_info);
		initTitleBar();
		titleBar.setTitle("推荐厨师");
		cookerListView = (ListView) findViewById(R.id.titlebar_list);
		// The extra must be present, since getChefs is called on it without a null check. The
		// result replaces the initial empty list before the adapter is built.
		cookers = ((ChefList) getIntent().getSerializableExtra("cooker_infos"))
				.getChefs();
		cookerAdapter = new CookerAdapter(cookers);
		cookerListView.setAdapter(cookerAdapter);
		cookerListView.setOnItemClickListener(new RecommentCookerItemClickListener(this));
	}
}
