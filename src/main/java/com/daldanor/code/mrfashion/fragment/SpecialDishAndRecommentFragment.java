package com.daldanor.code.mrfashion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.GroupedListAdapter;
import com.daldanor.code.mrfashion.adapter.MultiSelectAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.DishCategory;
import com.daldanor.code.mrfashion.model.MenuGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SpecialDishAndRecommentFragment extends BaseFragment {

	RadioButton dishCountButton;
	ListView dishListView;
	ExpandableListView packageListView;
	MultiSelectAdapter dishAdapter;
	GroupedListAdapter packageAdapter;
	ChefInfo cooker;
	/**
	 * Price totals arrive as strings through the arguments.
	 */
	String packageTotals;
	String basePackageTotals;
	private MenuGroup foodPackage;
	List<Dish> selectedDishes = new ArrayList<Dish>();
	List<DishCategory> selectedPackages = new ArrayList<DishCategory>();
	List<Dish> dishes = new ArrayList<Dish>();
	List<DishCategory> packages = new ArrayList<DishCategory>();
	private int dishCount = 0;

	private OnDishLikeListener dishLikeListener = new DishLikeListener(this);

	/**
	 * Every value goes into the arguments bundle, so cooker and foodPackage must be Serializable.
	 */
	public static SpecialDishAndRecommentFragment newInstance(ChefInfo cooker,
			MenuGroup foodPackage, int dishCount, String packageTotals,
			String basePackageTotals) {
		SpecialDishAndRecommentFragment instance = new SpecialDishAndRecommentFragment();
		Bundle cacheArgs = new Bundle();
		cacheArgs.putSerializable("cooker_info", cooker);
		cacheArgs.putSerializable("food_package_list", foodPackage);
		cacheArgs.putInt("dish_count", dishCount);
		cacheArgs.putString("package_totals", packageTotals);
		cacheArgs.putString("base_package_totals", basePackageTotals);
		instance.setArguments(cacheArgs);
		return instance;
	}

	/**
	 * Adds 15 per dish to the base price using BigDecimal, so ("100", 3) gives "145". basePrice
	 * must be decimal text; null or non-numeric text throws.
	 */
	protected static String calcTotalPrice(int dishCount, String basePrice) {
		BigDecimal sum = new BigDecimal(basePrice);
		sum = sum.add(new BigDecimal(15).multiply(new BigDecimal(dishCount)));
		return sum.toString();
	}

	ItemCheckListener dishCheckListener = new DishCheckListener(this);

	DishToggleListener packageSelectListener = new RecommendCheckListener(this);

	/**
	 * Shows the selected count and the maximum; at creation the maximum is the number of dishes.
	 */
	void updateCountText(int selectedCount, int maxCount) {
		dishCountButton.setText("拿手菜(" + selectedCount + "-" + maxCount + ")");
	}

	// Toggles a dish; at most 8 dishes may be checked at once
	static void toggleDish(SpecialDishAndRecommentFragment fragment,
			int position) {
		Boolean checked = fragment.dishAdapter.getCheckedStates()
				.get(position);
		// A position with no map entry counts as unchecked.
		Boolean newChecked = !(checked == null ? false : checked);
		fragment.dishAdapter.getCheckedStates().put(position, newChecked);
		// The full count runs only once more than 8 positions have entries. With 8 dishes checked
		// and a 9th tapped, the count is 9, so that position is set back to false, the list is
		// redrawn, a toast is shown and the listener is not told.
		if (fragment.dishAdapter.getCheckedStates().size() > 8) {
			int checkedCount = 0;
			for (int i = 0; i < fragment.dishes.size(); i++) {
				if (fragment.dishAdapter.getCheckedStates().get(i) != null
						&& fragment.dishAdapter.getCheckedStates()
								.get(i)) {
					checkedCount++;
				}
			}
			if (checkedCount > 8) {
				fragment.dishAdapter.getCheckedStates().put(position, false);
				fragment.dishAdapter.notifyDataSetChanged();
				ToastUtils.showToastOnTopActivity("您最多选择8个菜");
				return;
			}
		}
		fragment.dishCheckListener.onCheck(
				fragment.dishes.get(position), newChecked);
		fragment.dishAdapter.notifyDataSetChanged();
	}

	static void likeDish(SpecialDishAndRecommentFragment fragment,
			Dish dish) {
		// Needs AppGlobals.currentUser and cooker to be non-null.
		FavoriteCallback callback = new FavoriteCallback(fragment, dish);
		ChefApi.getInstance().addUserLoveDish(dish.getId(),
				AppGlobals.currentUser.getUserId(),
				fragment.cooker.getId(), callback);
	}

	// Only one package can be checked at a time
	static void togglePackage(SpecialDishAndRecommentFragment fragment,
			int position) {
		Boolean checked = fragment.packageAdapter.getCheckedStates()
				.get(position);
		Boolean newChecked = !(checked == null ? false : checked);
		// Clearing the map before storing the new value keeps at most one package checked, and
		// tapping the checked package again unchecks it.
		fragment.packageAdapter.getCheckedStates().clear();
		fragment.packageAdapter.getCheckedStates().put(position, newChecked);
		fragment.packageSelectListener.onToggle(
				fragment.packages.get(position), newChecked);
		fragment.packageAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView is kept, so later calls return the same view and do not add the dishes and
		// packages a second time.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_cook_dish, null);
			RadioGroup tabGroup = (RadioGroup) rootView
					.findViewById(R.id.layout_dish_menu);
			tabGroup.setOnCheckedChangeListener(new SpecialTabListener(this));
			rootView.findViewById(R.id.btn_reserv_now).setOnClickListener(
					new BookNowClickListener(this));
			cooker = (ChefInfo) getArguments().getSerializable("cooker_info");
			// cooker must be present in the arguments and its specialty list must be non-null, or
			// this throws.
			dishes.addAll(cooker.getSpecialtyDishInfos());
			foodPackage = (MenuGroup) getArguments().getSerializable(
					"food_package_list");
			if (foodPackage != null && foodPackage.getCategories() != null) {
				packages.addAll(foodPackage.getCategories());
				if (packages != null) {
					for (int i = 0; i < packages.size(); i++) {
						// Every category's id and name are overwritten with the menu group's title
						// and subtitle.
						packages.get(i).setId(foodPackage.getTitle());
						packages.get(i).setName(foodPackage.getSubtitle());
					}
				}
			}
			dishCount = getArguments().getInt("dish_count");
			packageTotals = getArguments().getString("package_totals");
			basePackageTotals = getArguments().getString("base_package_totals");
			dishListView = (ListView) rootView.findViewById(R.id.list_dish);
			// dishCount from the arguments is passed to the adapter together with the dishes and
			// the check listener.
			dishAdapter = new MultiSelectAdapter(dishCount, dishes,
					dishCheckListener);
			dishCountButton = (RadioButton) rootView
					.findViewById(R.id.radio_dish);
			updateCountText(0, dishes.size());
			dishAdapter.setLikeListener(dishLikeListener);
			dishListView.setAdapter(dishAdapter);
			dishListView
					.setOnItemClickListener(new DishItemClickListener(this));

			packageListView = (ExpandableListView) rootView
					.findViewById(R.id.lexpand_dish);
			packageAdapter = new GroupedListAdapter(packages,
					packageSelectListener);
			packageAdapter.setLikeListener(dishLikeListener);
			packageListView.setAdapter(packageAdapter);

			int count = packageAdapter.getGroupCount();
			// Every package group starts expanded.
			for (int i = 0; i < count; i++) {
				packageListView.expandGroup(i);
			}
			packageListView
					.setOnGroupClickListener(new GroupClickListener(this));
			packageListView.setOnChildClickListener(new ChildClickListener(
					this));
		}
		return rootView;
	}

}
