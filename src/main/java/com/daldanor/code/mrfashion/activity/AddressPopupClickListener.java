/*
 * Opens the region picker for the address form. The first click builds a popup from the activity's
 * regionNames and regionListener and stores it in regionPopup. Later clicks reuse that stored
 * popup and show it again at the bottom right of the form layout. The soft keyboard is hidden
 * first in both cases.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.Gravity;
import android.view.View;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.util.ActivityUtils;

final class AddressPopupClickListener implements View.OnClickListener {

	final EditAddressActivity addressActivity;
	
	AddressPopupClickListener(EditAddressActivity activity){
		this.addressActivity = activity;
	}
	
	@Override
	public void onClick(View view) {
		ActivityUtils.hideSoftInput(addressActivity);
		if(addressActivity.regionPopup == null){
			addressActivity.regionPopup = 
					PopupPickerFactory.showArrayPicker(addressActivity,
							addressActivity.findViewById(R.id.edit_address_layout),
							addressActivity.regionNames,
							addressActivity.regionListener);
		}
		else{
			addressActivity.regionPopup.showAtLocation(
					(View) addressActivity.findViewById(R.id.edit_address_layout),
					Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		}

	}

}
