/*
 * City chooser: onCreate binds an empty list to a SingleChoiceAdapter, starts the shared
 * LocationHelper and sends a GET for the city list, with SelectCityCallback receiving the reply.
 * returnSelectedCity stores a chosen city in AppGlobals.city, puts it on the launching intent and
 * finishes with RESULT_OK.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.SingleChoiceAdapter;
import com.daldanor.code.mrfashion.api.HttpHelper;
import com.daldanor.code.mrfashion.location.LocationHelper;
import com.daldanor.code.mrfashion.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity {
	private ListView cityList;
	SingleChoiceAdapter cityAdapter;
	List<City> cities = new ArrayList<City>();

	TextView currentCityView;

	/**
	 * 保存选中的城市并返回给调用方
	 */
	static void returnSelectedCity(SelectCityActivity activity, String city) {
		// The city is saved globally as well as returned, so later screens can read it without the
		// result.
		AppGlobals.city = city;
		Intent intent = activity.getIntent();
		// The caller must read this exact key, "ctiy_selected", spelled as here.
		intent.putExtra("ctiy_selected", city);
		activity.setResult(RESULT_OK, intent);
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.city_list);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.city_select));
		cityList = (ListView) findViewById(R.id.city_list);
		cityList.setAdapter(cityAdapter = new SingleChoiceAdapter(cities));
		currentCityView = (TextView) findViewById(R.id.current_city);
		cityList.setOnItemClickListener(new SelectCityItemClickListener(this));

		LocationHelper locationHelper = LocationHelper.getInstance();
		// Location starts every time the screen opens, whatever happens to the list request.
		locationHelper.startLocation();

		SelectCityCallback callback = new SelectCityCallback(this, this);
		// Any exception from sending is only printed, and the list then stays empty.
		try {
			HttpHelper.getInstance().sendWithoutParams(HttpMethod.GET, "http://api.example/client-interface/service/getCityList", callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
