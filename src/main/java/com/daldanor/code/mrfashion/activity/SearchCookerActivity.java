/*
 * Chef search screen: on a search tap it hides the keyboard, requires a non-empty trimmed name
 * and, when AppGlobals.currentGroup is set, calls ChefApi.searchChefList with that group's city
 * name and the typed name. Results are shown through a CookerAdapter bound once in onCreate to the
 * cookers list, and list taps go to SearchCookerItemClickListener.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.CookerAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchCookerActivity extends BaseActivity implements View.OnClickListener {

	private EditText cookerNameEdit;
	private ListView resultList;
	CookerAdapter cookerAdapter;
	/**
	 * The adapter is given this list in onCreate, so results must go into this same instance to
	 * appear.
	 */
	List<ChefInfo> cookers = new ArrayList<ChefInfo>();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search:
			// The keyboard is hidden before any check, even when the name turns out to be empty.
			ActivityUtils.hideSoftInput(this);
			boolean valid = true;
			String name = cookerNameEdit.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				valid = false;
				ToastUtils.showToast(this, "请输入厨师姓名");
			}
			// With no current group the search is skipped, and no message is shown.
			if (valid && AppGlobals.currentGroup != null) {
				SearchCookerCallback callback = new SearchCookerCallback(this, this, "正在搜索");
				String cookerName = cookerNameEdit.getText().toString().trim();
				ChefApi api = ChefApi.getInstance();
				api.searchChefList(AppGlobals.currentGroup.getCityName(), cookerName, callback);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_cooker);
		initTitleBar();
		titleBar.setTitle("搜索");
		titleBar.setRightText("");
		cookerNameEdit = (EditText) findViewById(R.id.cooker_name);
		findViewById(R.id.search).setOnClickListener(this);
		resultList = (ListView) findViewById(R.id.cooker_list);
		// The adapter is both kept in the field and set on the list.
		resultList.setAdapter(cookerAdapter = new CookerAdapter(cookers));
		resultList.setOnItemClickListener(new SearchCookerItemClickListener(this));
	}
}
