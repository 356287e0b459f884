/*
 * Builds three kinds of dialog on a translucent no-title theme: a bottom-anchored share sheet, a
 * two-button message dialog and a one-button confirm dialog. Each factory inflates its layout,
 * wires click listeners, sets the content view and then sets the window width from
 * AppGlobals.screenWidth. The dialogs are returned without being shown, so the caller must call
 * show().
 */
package com.daldanor.code.mrfashion.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.share.ShareContent;
import com.daldanor.code.mrfashion.util.DensityUtil;

/**
 * Dialog创建工具
 *
 */
public final class DialogFactory {
	
	/**
	 * 创建分享组件弹出框
	 * @param ctx 当前上下文
	 * @param shareContent 分享内容
	 * @return
	 */
	public static Dialog createActionSheet(Activity ctx, final ShareContent shareContent) {
		final Dialog dialog = new Dialog(ctx, R.style.Theme_Translucent_NoTitle);
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View view = inflater.inflate(R.layout.action_sheet, null);
		// Each id must exist in the action_sheet layout, because the findViewById result is used
		// directly; an id with no case in ActionSheetClickListener would only close the sheet.
		int[] ids = new int[] {
			R.id.qzone, R.id.moments,
			R.id.weibo, R.id.weichat
		};
		for (int i = 0; i < ids.length; i++) {
			view.findViewById(ids[i]).setOnClickListener(new ActionSheetClickListener(dialog, ctx, shareContent));
		}
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		// The window attributes are read, changed and written back so the new width takes effect;
		// full screen width together with bottom gravity makes the sheet span the screen.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = AppGlobals.screenWidth;
		Window window = dialog.getWindow();
		window.setAttributes(lp);
		return dialog;
	}
	
	/**
	 * 创建消息显示框
	 * @param ctx 当前上下文
	 * @param message 显示的消息
	 * @param listener 确定按钮的点击事件监听器
	 * @return
	 */
	public static Dialog createMessageDialog(Context ctx, String message, View.OnClickListener listener) {
		final Dialog dialog = new Dialog(ctx, R.style.Theme_Translucent_NoTitle);
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View view = inflater.inflate(R.layout.dialog_message, null);
		TextView tv = (TextView) view.findViewById(R.id.text);
		// Cancel only dismisses the dialog, while the ok button gets the caller's listener
		// unchanged, so that listener must dismiss the dialog itself if the dialog should close.
		tv.setText(message);
		((Button) view.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener(dialog));
		((Button) view.findViewById(R.id.ok)).setOnClickListener(listener);
		dialog.setContentView(view);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// The width is the screen width minus the value DensityUtil.dip2px returns for 20, which
		// leaves a margin at the sides.
		lp.width = AppGlobals.screenWidth - DensityUtil.dip2px(ctx, 20.0F);
		Window window = dialog.getWindow();
		window.setAttributes(lp);
		return dialog;
	}
	
	/**
	 * 创建消息显示框，只有一个确认按钮的情况下使用
	 * @param ctx 当前上下文
	 * @param message 显示的消息
	 * @param cb 确定回调函数
	 * @return
	 */
	public static Dialog createConfirmDialog(Context ctx, String message, final ConfirmCallback cb) {
		final Dialog dialog = new Dialog(ctx, R.style.Theme_Translucent_NoTitle);
		LayoutInflater inflater = LayoutInflater.from(ctx);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_confirm, null);
		TextView tv = (TextView) layout.findViewById(R.id.text);
		tv.setText(message);
		((Button) layout.findViewById(R.id.ok)).setOnClickListener(new DismissCallbackListener(dialog, cb));
		dialog.setContentView(layout);
		// Because the dialog is not cancelable, the back key and outside taps do nothing; the only
		// way out is ok, which dismisses the dialog and then runs the callback.
		dialog.setCancelable(false);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = AppGlobals.screenWidth - DensityUtil.dip2px(ctx, 20.0F);
		Window window = dialog.getWindow();
		window.setAttributes(lp);
		return dialog;
	}
}
