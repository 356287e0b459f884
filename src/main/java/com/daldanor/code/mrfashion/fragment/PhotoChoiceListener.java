package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.util.ImagePicker;

final class PhotoChoiceListener implements TextSelectedCallback {
	PhotoChoiceListener(MineFragment fragment) {
		this.mineFragment = fragment;
	}

	final MineFragment mineFragment;

	@Override
	public void onTextSelected(String text, int position) {
		// Row 0 opens the gallery and row 1 the camera, as the labels say. Any other row does nothing.
		if (position == 0) {
			ImagePicker imagePicker = new ImagePicker();
			imagePicker.openGallery(mineFragment.getActivity());
		} else if (position == 1) {
			ImagePicker imagePicker = new ImagePicker();
			imagePicker.openCamera(mineFragment.getActivity());
		}
	}
}
