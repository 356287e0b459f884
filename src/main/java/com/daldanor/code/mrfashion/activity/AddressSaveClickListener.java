/*
 * On a save click, copies the trimmed detail, name, phone and region texts into the activity's
 * address object and then calls saveAddress. This only happens when validateInput returns true;
 * otherwise nothing is written and nothing is sent.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class AddressSaveClickListener implements View.OnClickListener {
	
	final EditAddressActivity addressActivity;
	
	AddressSaveClickListener(EditAddressActivity activity){
		this.addressActivity = activity;
	}

	@Override
	public void onClick(View view) {
		if(addressActivity.validateInput()){
			addressActivity.address.setAddress(addressActivity.detailInput.getText().toString().trim());
			addressActivity.address.setRealName(addressActivity.nameInput.getText().toString().trim());
			addressActivity.address.setPhone(addressActivity.phoneInput.getText().toString().trim());
			addressActivity.address.setAreaName(addressActivity.regionText.getText().toString().trim());
			addressActivity.saveAddress();
		}
	}

}
