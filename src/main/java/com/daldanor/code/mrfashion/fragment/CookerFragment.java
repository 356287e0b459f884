package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.activity.SearchCookerActivity;
import com.daldanor.code.mrfashion.adapter.ItemClickListener;
import com.daldanor.code.mrfashion.adapter.ItemSelectListener;
import com.daldanor.code.mrfashion.adapter.CookerAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.Area;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chef list with pull-to-refresh at both ends and district and price filter popups shown over the
 * list.
 */
public class CookerFragment extends BaseFragment implements OnClickListener {
	
	/** The pull list. */
	protected PullToRefreshListView pullList;
	
	/** The adapter. */
	protected CookerAdapter adapter;
	
	/** The items. */
	protected List<ChefInfo> items = new ArrayList<ChefInfo>();
	
	/** The keyword. */
	protected String keyword;
	
	/** The range filter. */
	Area districtFilter = new Area();
	
	/** The sort type. */
	String sortType;
	
	/** The sort text. */
	TextView sortText;
	
	/** The district text. */
	TextView districtText;
	
	/** The district icon. */
	ImageView districtIcon;
	
	/** The sort icon. */
	ImageView sortIcon;

	/**
	 * Resets the district filter to its inactive look.
	 */
	void resetDistrictFilter() {
		districtIcon.setImageDrawable(getResources().getDrawable(R.drawable.local_normal));
		districtText.setTextColor(getResources().getColor(R.color.cooker_filter_color));
		districtText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_down), null);
	}

	/**
	 * Resets the sort filter to its inactive look.
	 */
	void resetSortFilter() {
		sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.order_normal));
		sortText.setTextColor(getResources().getColor(R.color.cooker_filter_color));
		sortText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_down), null);
	}

	/**
	 * Opens the cooker search page.
	 */
	void openSearchCooker() {
		startActivity(new Intent(getActivity(), SearchCookerActivity.class));
	}

	/**
	 * Inits the views.
	 *
	 * @param view the view
	 */
	public void initViews(View view) {
		// Must run first: initTitleBar reads rootView, which onCreateView assigns before calling
		// this method.
		initTitleBar();
		this.titleBar.setLeftVisibility(View.GONE);
		this.titleBar.setRightText(getResources().getString(R.string.apply_for_cook));
		this.titleBar.setSubtitle("");
		this.titleBar.setBackground(getResources().getDrawable(R.drawable.ch_topbar));
		this.titleBar.setRightClickListener(new CookerSearchClickListener(this));
		pullList = (PullToRefreshListView) view.findViewById(R.id.cooker_list);
		adapter = new CookerAdapter(items);
		pullList.setAdapter(adapter);
		// Both pull directions fire the same refresh listener; loadMore tells them apart with
		// isHeaderShown.
		pullList.setMode(Mode.BOTH);
		pullList.setOnRefreshListener(new CookerRefreshListener(this));
		pullList.setOnItemClickListener(new CookerItemClickListener(this));
		sortIcon = (ImageView) view.findViewById(R.id.sort_icon);
		sortText = (TextView) view.findViewById(R.id.sort_text);
		sortIcon.setOnClickListener(this);
		sortText.setOnClickListener(this);
		districtIcon = (ImageView) view.findViewById(R.id.district_icon);
		districtText = (TextView) view.findViewById(R.id.district_text);
		districtIcon.setOnClickListener(this);
		districtText.setOnClickListener(this);
	}

	/**
	 * Load data.
	 *
	 * @param range the range
	 * @param sortType the sort type
	 * @param keyword the keyword
	 */
	protected final void loadData(String range, String sortType, String keyword) {
		// With no current group, no request is sent and the list keeps its current contents.
		if (AppGlobals.currentGroup != null) {
			// Always asks for page "1" with pageSize entries, so by default the first 10 chefs.
			ChefApi.getInstance().getChefList(String.valueOf(pageSize), "1", AppGlobals.currentGroup.getCityName(), range, sortType, keyword,
					new CookerFirstPageCallback(this, getActivity()));
		}
	}

	/**
	 * Refresh.
	 */
	public void refresh() {
		loadInitial();
	}

	/**
	 * 默认的一页加载数据量
	 */
	private final int defaultPageSize = 10;

	/**
	 * 一页加载的数据量
	 */
	protected int pageSize = defaultPageSize;

	/**
	 * 当前Page，从1开始
	 */
	protected int pageNo = 1;

	/** The page number before the filters last changed. */
	int previousPageNo = 1;

	/**
	 * Load more data, if pull down, will load from the first page, if pull up.<br/>
	 * load the next page
	 */
	public void loadMore() {
		// A visible header means a pull-down, which reloads the first page with the current
		// filters. A pull-up requests page pageNo instead.
		if (pullList.isHeaderShown()) {
			loadData(districtFilter.getId(), sortType, keyword);
		} else {
			if (AppGlobals.currentGroup != null) {
				// With pageNo 1 and pageSize 10, this asks for the first ten chefs.
				ChefApi.getInstance().getChefList(String.valueOf(pageSize), String.valueOf(pageNo), AppGlobals.currentGroup.getCityName(), districtFilter.getId(), sortType, keyword,
						new CookerMorePageCallback(this, getActivity()));
			}
		}
		// With no current group neither pull sends a request, so the pull ends here.
		if (AppGlobals.currentGroup == null) {
			pullList.onRefreshComplete();
		}
	}
	
	/**
	 * Load initial data.
	 */
	public void loadInitial() {
		// Sends no range, sort type or keyword, even if filters were chosen. The filter fields
		// themselves are left unchanged.
		loadData(null, null, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first load happens here, after onCreateView has created pullList.
		refresh();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result reloads the unfiltered first page, whatever the request or result code. A new
		// city (13105) also sets the district filter back to 全城.
		if (requestCode == 13105) {
			districtFilter = new Area();
			if (rootView != null) {
				((TextView) rootView.findViewById(R.id.header_bottom)).setText("全城");
			}
		}
		loadInitial();
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/** The range cancel action. */
	private PopupDismissAction districtResetAction = new DistrictResetAction(this);
	
	/** The district selected listener. */
	private ItemClickListener districtSelectListener = new DistrictSelectListener(this);
	
	/** The sort cancel action. */
	private PopupDismissAction sortResetAction = new SortResetAction(this);
	
	/** 
	 * The price select listener. 
	 */
	private ItemSelectListener sortSelectListener = new SortSelectListener(this); 
	
	/**
	 * Handle click.
	 *
	 * @param view the view
	 */
	public void onClick(View view) {
		// The icon and the text of each filter open the same popup.
		switch (view.getId()) {
			case R.id.district_icon:
			case R.id.district_text:
				districtIcon.setImageDrawable(getResources().getDrawable(R.drawable.ch_spinner_active));
				districtText.setTextColor(getResources().getColor(R.color.green_base));
				districtText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.selector_drop_icon), null);
				// A fixed first entry comes before the group's districts. Without a current group,
				// it is the only entry.
				List<Area> rangeList = new ArrayList<Area>();
				Area allDistrict = new Area();
				allDistrict.setAreaName("全城");
				rangeList.add(allDistrict);
				if (AppGlobals.currentGroup != null) {
					rangeList.addAll(AppGlobals.currentGroup.getItems());
				}
				// Both popups are anchored to the district_sort view inside rootView.
				PopupPickerFactory.showBeanDropDown(getActivity(), rangeList, rootView.findViewById(R.id.district_sort), districtSelectListener, districtResetAction);
				break;
			case R.id.sort_icon:
			case R.id.sort_text:
				sortIcon.setImageDrawable(getResources().getDrawable(R.drawable.ch_sort));
				sortText.setTextColor(getResources().getColor(R.color.green_base));
				sortText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.selector_drop_icon), null);
				// Price ranges come from a string array resource, not from the server.
				List<String> sortOptions = Arrays.asList(
						getResources().getStringArray(R.array.cooker_price_range));
				PopupPickerFactory.showStringDropDown(getActivity(), sortOptions, rootView.findViewById(R.id.district_sort), sortSelectListener, sortResetAction);
				break;
			default:
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, layout_ attributes on the layout's root element are ignored.
		this.rootView = inflater.inflate(R.layout.fragment_cooker, null);
		initViews(rootView);
		return this.rootView;
	}
}
