/*
 * Receives the region picked in the popup and writes it to the region field and the address.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;

final class AddressSelectListener implements TextSelectedCallback {
	
	final EditAddressActivity addressActivity;
	
	AddressSelectListener(EditAddressActivity activity){
		this.addressActivity = activity;
	}

	@Override
	public void onTextSelected(String text, int index) {
		addressActivity.regionText.setText(text);
		addressActivity.address.setAddress(text);
		// The picker index is looked up in AppGlobals.currentGroup's items, so the names shown
		// must be in the same order as that group.
		addressActivity.address.setAreaId(
				AppGlobals.currentGroup.getItems().get(index).getId());
	}

}
