/*
 * Abstract base for posting text. onCreate sets the shared layout, adds a right title-bar action
 * wired to PublicationModuleClickListener, binds contentInput, then calls the subclass initViews
 * hook. validateInput runs the subclass checkInput first and only then requires non-empty trimmed
 * content.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.daldanor.code.mrfashion.R;

/**
 * @Title: PublicationModuleActivity.java
 * @Description: 发布内容
 */
public abstract class PublicationModuleActivity extends BaseActivity {

	protected EditText contentInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publication_module);
		initTitleBar();
		titleBar.setRightVisibility(View.VISIBLE);
		titleBar.setRightText(getResources().getString(R.string.publication_action));
		titleBar.setRightClickListener(new PublicationModuleClickListener(this));
		contentInput = (EditText) findViewById(R.id.publication_content_input);
		// Runs last, so subclasses can already use contentInput and the configured title bar.
		initViews();
	}

	abstract public void initViews();

	/**
	 * 前置校验
	 * 
	 * @return false时validateInput直接返回false
	 */
	protected abstract boolean checkInput();

	/**
	 * 为空时弹出提示
	 */
	public abstract void showEmptyInputError();

	/**
	 * @return true--验证通过，否则不通过
	 */
	protected final boolean validateInput() {
		// When checkInput returns false, the content is never examined and showEmptyInputError is
		// not called.
		if (checkInput()) {
			String content = contentInput.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				showEmptyInputError();
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	public abstract void publish();
}
