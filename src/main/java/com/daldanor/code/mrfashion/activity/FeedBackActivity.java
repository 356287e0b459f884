/*
 * Feedback screen on the shared publication layout. It sets the title and sends the trimmed text
 * with the logged-in user's name and mobile through a FeedBackCallback. It also supplies the
 * message shown for empty input.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;

public class FeedBackActivity extends PublicationModuleActivity {
	@Override
	public final void initViews() {
		titleBar.setTitle(getResources().getString(R.string.title_feed_back));
	}

	@Override
	public final void publish() {
		String content = contentInput.getText().toString().trim();
		// The user name and mobile come from the logged-in user, which must be set.
		ChefApi.getInstance().sendFeedback(content, AppGlobals.currentUser.getUserName(), AppGlobals.currentUser.getMobile(),
				new FeedBackCallback(this, this));
	}

	@Override
	public final void showEmptyInputError() {
		ToastUtils.showToast(this, getResources().getString(R.string.feed_back_error_empty));
	}

	@Override
	protected final boolean checkInput() {
		// Always true, so nothing specific to this screen blocks publishing.
		return true;
	}
}
