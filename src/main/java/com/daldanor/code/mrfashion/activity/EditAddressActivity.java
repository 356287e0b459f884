/*
 * Address form with name, phone, region and detail inputs. The region options are the areas of
 * AppGlobals.currentGroup, and AddressSelectListener handles the choice. The title bar's save text
 * goes to AddressSaveClickListener. validateInput reports the first bad field. saveAddress sends
 * what the Address object holds at that moment, not the inputs, along with the user id and the
 * current city group's id and name.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.util.PhoneUtils;

/**
 * One screen serves both add and edit: a "common_address" extra means edit, and its absence means
 * a new Address.
 */
public class EditAddressActivity extends BaseActivity {
	EditText nameInput;
	EditText phoneInput;
	TextView regionText;
	EditText detailInput;

	Address address;
	String[] regionNames;
	PopupWindow regionPopup;
	boolean isNewAddress = true;
	TextSelectedCallback regionListener = new AddressSelectListener(this);

	/**
	 * Checks run in order: name, phone present, phone format, region, detail. The first failure
	 * shows a toast and ends the checks, so a blank name and a blank phone report only the name.
	 * The result is true only when every check passes.
	 */
	final boolean validateInput() {
		boolean valid = false;
		if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
			ToastUtils.showToast(this, getResources().getString(R.string.error_empty_contact_name));
		} else {
			String phone = phoneInput.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				ToastUtils.showToast(this, getResources().getString(R.string.error_empty_phone));
			} else if (!PhoneUtils.isValidPhone(phone)) {
				ToastUtils.showToastOnTopActivity("请输入正确的电话号码");
			} else if (TextUtils.isEmpty(regionText.getText().toString().trim())) {
				ToastUtils.showToast(this, getResources().getString(R.string.error_empty_region));
			} else if (TextUtils.isEmpty(detailInput.getText().toString().trim())) {
				ToastUtils.showToast(this, getResources().getString(R.string.error_empty_address));
			} else {
				valid = true;
			}
		}
		return valid;
	}

	/**
	 * A new address is sent with "0" in the default-flag position, while an update sends the
	 * stored default flag (getStatus). Requires AppGlobals.currentGroup to be set.
	 */
	final void saveAddress() {
		if (isNewAddress) {
			EditAddressSubmitCallback callback = new EditAddressSubmitCallback(this, this, "正在保存...");
			// Requires AppGlobals.currentUser and AppGlobals.currentGroup to be non-null.
			ChefApi.getInstance().addUserAddress(AppGlobals.currentUser.getUserId(), address.getPhone(), address.getRealName(),
					AppGlobals.currentGroup.getId(), AppGlobals.currentGroup.getCityName(), address.getAreaId(),
					address.getAreaName(), address.getAddress(), "0", callback);
		} else {
			EditAddressCallback callback = new EditAddressCallback(this, this, "正在保存修改内容...");
			ChefApi.getInstance().updateUserAddress(String.valueOf(address.getId()), AppGlobals.currentUser.getUserId(),
					address.getPhone(), address.getRealName(), AppGlobals.currentGroup.getId(),
					AppGlobals.currentGroup.getCityName(), address.getAreaId(), address.getAreaName(),
					address.getAddress(), address.getStatus(), callback);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_edit);
		// 标题
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.title_edit_address));
		titleBar.setRightText(getResources().getString(R.string.text_save));
		titleBar.setRightVisibility(View.VISIBLE);
		titleBar.setRightClickListener(new AddressSaveClickListener(this));

		nameInput = (EditText) findViewById(R.id.contact_name);
		phoneInput = (EditText) findViewById(R.id.contact_phone);
		regionText = (TextView) findViewById(R.id.region_text);
		detailInput = (EditText) findViewById(R.id.address_detail);
		findViewById(R.id.region_mask).setOnClickListener(new AddressPopupClickListener(this));
		address = (Address) getIntent().getSerializableExtra("common_address");

		// A missing extra yields an empty Address, which saveAddress later fills.
		if (address == null) {
			this.isNewAddress = true;
			address = new Address();
		} else {
			this.isNewAddress = false;
			nameInput.setText(address.getRealName());
			phoneInput.setText(address.getPhone());
			regionText.setText(address.getAreaName());
			detailInput.setText(address.getAddress());
			titleBar.setTitle(getResources().getString(R.string.title_edit_address_modify));
		}
		// Runs in both cases. For a new Address, a null area name shows as empty text. For an
		// edit, it sets the same area name again.
		regionText.setText(address.getAreaName() == null ? "" : address.getAreaName());
		// Names follow the order of currentGroup's items, so regionNames[i] matches
		// getItems().get(i).
		regionNames = new String[AppGlobals.currentGroup.getItems().size()];
		for (int i = 0; i < regionNames.length; i++) {
			regionNames[i] = AppGlobals.currentGroup.getItems().get(i).getAreaName();
		}
	}
}
