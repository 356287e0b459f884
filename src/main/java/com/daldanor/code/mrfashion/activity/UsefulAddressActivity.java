/*
 * Lists the user's saved addresses in a swipe menu list, where they can be picked, edited,
 * deleted, added or set as default. The list is reloaded from the server on every onResume through
 * AddressListCallback. The adapter, listeners and swipe handlers all work on the addresses list
 * and addressAdapter fields. The static helpers start server calls whose response classes receive
 * this activity, and selectAddress returns a tapped entry to the caller. Loading and default
 * changes read AppGlobals.currentUser, so a logged-in user is needed.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.AddressAdapter;
import com.daldanor.code.mrfashion.adapter.OnDefaultAddressListener;
import com.daldanor.code.mrfashion.adapter.OnEditAddressListener;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.Address;

import java.util.ArrayList;
import java.util.List;

public class UsefulAddressActivity extends BaseActivity {
	
	/**
	 * Passed to the adapter in onCreate and read by position in selectAddress, so a position must
	 * index this list.
	 */
	List<Address> addresses = new ArrayList<Address>();
	
	private SwipeMenuListView addressListView;
	
	AddressAdapter addressAdapter ;
	private OnDefaultAddressListener defaultAddressListener = new AddressDefaultListener(this);
	/**
	 * Both listeners are built when the fields are initialised, so they exist before onCreate
	 * hands them to the adapter.
	 */
	private OnEditAddressListener editAddressListener = new AddressEditListener(this);
	
	// Hands the chosen address back to the caller and closes the screen
	static void selectAddress(UsefulAddressActivity activity, int position) {
		Address address = activity.addresses.get(position);
		Intent intent = activity.getIntent();
		intent.putExtra("common_address", address);
		// The caller finds the address under the "common_address" extra.
		activity.setResult(RESULT_OK, intent);
		activity.finish();
	}
	
	static void deleteAddress(UsefulAddressActivity activity, Address address) {
		// The response handler gets both the activity and the deleted address. The request itself
		// sends only the address id as a string.
		AddressDeleteResponse callback = new AddressDeleteResponse(activity, activity, address);
		ChefApi.getInstance().deleteUserAddress(String.valueOf(address.getId()), callback);
	}
	
	// Saves the address again with the default flag set
	static void setDefaultAddress(UsefulAddressActivity activity, Address address, int position) {
		// position goes only to the response handler. The request itself is built from the address
		// fields.
		AddressDefaultResponse callback = new AddressDefaultResponse(activity, activity, "正在更改默认地址...", position);
		// Every stored field is resent unchanged except the default flag, sent as "1".
		ChefApi.getInstance().updateUserAddress(String.valueOf(address.getId()), AppGlobals.currentUser.getId(),
				address.getPhone(), address.getRealName(), address.getCityId(),
				address.getCityName(), address.getAreaId(), address.getAreaName(),
				address.getAddress(), "1", callback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_useful_address);
		initTitleBar();
		titleBar.setTitle(this.getResources().getString(R.string.ui_useful_address));
		titleBar.setRightText(this.getResources().getString(R.string.ui_useful_address_add));
		titleBar.setRightVisibility(View.VISIBLE);
		titleBar.setRightClickListener(new AddAddressClickListener(this));
		
		addressListView = (SwipeMenuListView)this.findViewById(R.id.useful_address_list_view);
		addressAdapter = new AddressAdapter(addresses, editAddressListener, defaultAddressListener);
		addressListView.setAdapter(addressAdapter);
		addressListView.setOnItemClickListener(new AddressItemClickListener(this));
		AddressSwipeMenuCreator creator = new AddressSwipeMenuCreator(this);
		addressListView.setMenuCreator(creator);
		addressListView.setOnMenuItemClickListener(new AddressSwipeMenuListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AddressListCallback callback = new AddressListCallback(this, UsefulAddressActivity.this);
		// Runs on every resume, including the first after onCreate, so the list is fetched when
		// the screen first appears and again each time it returns to the front.
		ChefApi.getInstance().getUserAddressList(AppGlobals.currentUser.getId(), callback);
	}
	
}
