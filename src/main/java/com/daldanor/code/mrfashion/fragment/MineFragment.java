/*
 * Builds the account page. It shows the logged-in user's name and avatar, and it sends each menu
 * row either to its screen or to the login screen. It also stores the push-notification switch and
 * handles logout. Tapping the avatar opens a two-choice picker; the chosen image comes back
 * through onActivityResult, is saved to a timestamped file and is uploaded on a worker thread.
 * updateUserInfo sends AppGlobals.currentUser to the server with a callback bound to this
 * fragment. The user panel is redrawn from AppGlobals.currentUser in every onResume, so a login or
 * logout made elsewhere shows when the page returns.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.FragmentNavigator;
import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.MrFashionApplication;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.activity.AboutUsActivity;
import com.daldanor.code.mrfashion.activity.FeedBackActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.activity.MineCookerActivity;
import com.daldanor.code.mrfashion.activity.MineCouponActivity;
import com.daldanor.code.mrfashion.activity.UsefulAddressActivity;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.util.ConfigPrefs;
import com.daldanor.code.mrfashion.util.ImagePicker;
import com.daldanor.code.mrfashion.util.ImageUtils;

public class MineFragment extends BaseFragment implements View.OnClickListener {

	ImageView avatarView;
	private Bitmap photoBitmap;
	private TextView userNameView;
	private CheckBox pushCheckBox;

	Dialog shareDialog = null;
	/**
	 * The picker opened from the avatar shows these two entries in this order, and
	 * PhotoChoiceListener receives the choice.
	 */
	String[] pickOptions = { "相册", "拍照" };
	/**
	 * Built at field initialisation with this, so the listener holds this fragment for as long as
	 * the fragment lives.
	 */
	private TextSelectedCallback pickerListener = new PhotoChoiceListener(this);

	/**
	 * The fragment is passed explicitly, and the callback gets fragment.getActivity(), so the
	 * fragment should still be attached when this is called.
	 */
	static void updateUserInfo(MineFragment fragment) {
		AvatarUploadCallback callback = new AvatarUploadCallback(fragment,
				fragment.getActivity());
		ChefApi.getInstance().updateUserInfo(AppGlobals.currentUser, callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// handleResult gets a throwaway ImageView. A null return, or a view with no drawable,
		// means no usable picture came back, so only the default result handling runs.
		ImagePicker imagePicker = new ImagePicker();
		ImageView iv = new ImageView(getActivity());
		iv = imagePicker.handleResult(requestCode, resultCode, data, iv,
				getActivity());
		if (iv == null || iv.getDrawable() == null) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		photoBitmap = ImageUtils.drawableToBitmap(iv.getDrawable());
		// A millisecond timestamp gives each saved avatar its own file name, so a later pick does
		// not overwrite an earlier file.
		final String fileName = System.currentTimeMillis() + ".jpg";
		boolean success = ImageUtils.saveBitmap(photoBitmap, fileName);
		if (success) {
			// The upload runs off the UI thread, and nothing is uploaded when saveBitmap reports
			// failure.
			new Thread(new PhotoUploadTask(this, fileName)).start();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Every row except share, about-us and logout first checks AppGlobals.currentUser and
		// opens LoginActivity instead when nobody is logged in.
		switch (v.getId()) {
		case R.id.menu_user_info:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			PopupPickerFactory.showArrayPicker(getActivity(),
					rootView.findViewById(R.id.root_mine), pickOptions,
					pickerListener);
			break;
		// The next step casts the host to MainActivity, so this fragment must be hosted by
		// MainActivity or the cast throws ClassCastException.
		case R.id.menu_order_sms:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			((MainActivity) getActivity()).selectOrderTab();
			break;
		case R.id.menu_bespoke_cooker:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			openActivity(MineCookerActivity.class);
			break;

		case R.id.menu_coupon:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			openActivity(MineCouponActivity.class);
			break;

		case R.id.menu_useful_address:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			openActivity(UsefulAddressActivity.class);
			break;
		case R.id.menu_share_app:
			ShareDialogCallback callback = new ShareDialogCallback(this);
			// The share content is requested from the server first, and ShareDialogCallback
			// handles the reply.
			ChefApi.getInstance().getShareContent(callback);
			break;
		case R.id.menu_feedback:
			if (AppGlobals.currentUser == null) {
				openActivity(LoginActivity.class);
				break;
			}
			openActivity(FeedBackActivity.class);
			break;

		case R.id.menu_about_us:
			openActivity(AboutUsActivity.class);
			break;
		case R.id.btn_logout:
			// Clear the stored user info, if someone is logged in
			if (AppGlobals.currentUser != null) {
				UserDao.getInstance(getActivity()).deleteUser(
						AppGlobals.currentUser);
			}
			// Finish all activity, and restart application
			MrFashionApplication.getInstance().finishAllActivities();
			intent = new Intent(getActivity(), LoginActivity.class);
			intent.putExtra("go_to_activity", MainActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so layout parameters from the container are not applied to the
		// root.
		rootView = inflater.inflate(R.layout.fragment_mine, null);
		navigator = FragmentNavigator.getInstance();
		initTitleBar();
		titleBar.setRightVisibility(View.GONE);
		titleBar.setTitle(getResources().getString(R.string.navi_mine));
		userNameView = (TextView) rootView.findViewById(R.id.text_user_name);
		rootView.findViewById(R.id.menu_order_sms).setOnClickListener(this);
		rootView.findViewById(R.id.menu_bespoke_cooker).setOnClickListener(this);
		rootView.findViewById(R.id.menu_coupon).setOnClickListener(this);
		rootView.findViewById(R.id.menu_useful_address).setOnClickListener(this);
		rootView.findViewById(R.id.menu_share_app).setOnClickListener(this);
		rootView.findViewById(R.id.menu_update_app).setOnClickListener(this);
		rootView.findViewById(R.id.menu_feedback).setOnClickListener(this);
		rootView.findViewById(R.id.menu_about_us).setOnClickListener(this);
		rootView.findViewById(R.id.btn_logout).setOnClickListener(this);
		// The avatar image is the menu_user_info row, and tapping it opens the photo picker.
		avatarView = (ImageView) rootView.findViewById(R.id.menu_user_info);
		avatarView.setOnClickListener(this);
		pushCheckBox = (CheckBox) rootView.findViewById(R.id.check_receive_push);
		// The switch starts on when no "push" value has been stored yet.
		pushCheckBox.setChecked(ConfigPrefs
				.getBooleanOrDefault("push", true));
		pushCheckBox.setOnCheckedChangeListener(new PushSwitchListener(this));

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// When logged in, the detail layout and name are shown and the avatar is loaded. When
		// logged out, both are hidden and the name text is cleared.
		if (AppGlobals.currentUser != null) {
			rootView.findViewById(R.id.layout_user_detail).setVisibility(
					View.VISIBLE);
			userNameView.setText(AppGlobals.currentUser.getUserName());
			userNameView.setVisibility(View.VISIBLE);
			// A new loader is built on each resume, and the default user icon shows while the
			// avatar loads and if the load fails.
			BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
			bitmapUtils.configDefaultLoadFailedImage(getResources()
					.getDrawable(R.drawable.ic_user_default));
			bitmapUtils.configDefaultLoadingImage(getResources().getDrawable(
					R.drawable.ic_user_default));
			// The stored photo value is appended to a fixed base path, so it must be a path
			// relative to that base.
			String path = "http://files.example/" + AppGlobals.currentUser.getUserPhoto();
			bitmapUtils.display(avatarView, path);
		} else {
			rootView.findViewById(R.id.layout_user_detail).setVisibility(
					View.GONE);
			userNameView.setText("");
			userNameView.setVisibility(View.GONE);
		}
	}
}
