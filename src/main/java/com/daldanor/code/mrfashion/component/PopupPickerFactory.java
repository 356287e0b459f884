/*
 * Builds bottom-anchored wheel pickers and dropdown lists in PopupWindows and shows them at once.
 * The wheel pickers share one pattern: inflate a picker layout, give each WheelView an adapter and
 * a starting item, attach a confirm listener that receives the wheels with the data behind them,
 * and attach a cancel listener holding the popup. Each is then shown at the bottom of parent's
 * window. The two dropdowns place a ListView under parent, pass the tapped item's list to their
 * item listener and notify a PopupDismissAction when they close. The date choices always cover the
 * next three days and never today.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.ReservationTimeWheelAdapter;
import com.daldanor.code.mrfashion.adapter.CouponWheelAdapter;
import com.daldanor.code.mrfashion.adapter.ItemClickListener;
import com.daldanor.code.mrfashion.adapter.ItemSelectListener;
import com.daldanor.code.mrfashion.adapter.StringListAdapter;
import com.daldanor.code.mrfashion.adapter.StringWheelAdapter;
import com.daldanor.code.mrfashion.adapter.TextItemAdapter;
import com.daldanor.code.mrfashion.fragment.PopupDismissAction;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Area;
import com.daldanor.code.mrfashion.model.ReservationTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * 创建滚轮选择控件及下拉选择框
 *
 */
public final class PopupPickerFactory {
	
	/**
	 * 创建日期、时间双列选择控件
	 * @param ctx 当前Activity
	 * @param parent 弹出的布局位置
	 * @param callback 文字改变之后的回调函数
	 * @return
	 */
	public static PopupWindow showDatePicker(Context ctx, View parent, TextSelectedCallback callback) {
		// The offered dates are the following three days; each add moves the same calendar one
		// more day, and Calendar rolls the month and year over at month or year end.
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date1 = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date2 = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date3 = calendar.getTime();
		
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// Position i in dates is item i of the date wheel, which is how a wheel index maps back to
		// a date string.
		final String[] dates = new String[] { df.format(date1), df.format(date2), df.format(date3) };
		// Twelve fixed hourly slots from 11:00 to 22:00, whatever the current time is.
		final String[] times = new String[] { "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00" };
		new SimpleDateFormat("HH").format(date);
		new SimpleDateFormat("mm").format(date);
		// MATCH_PARENT width and WRAP_CONTENT height give a full-width panel as tall as the picker
		// layout.
		final PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(ctx).inflate(R.layout.popup_pickers, null);
		final WheelView dateWheel = (WheelView) view.findViewById(R.id.scrollView1);
		StringWheelAdapter dateAdapter = new StringWheelAdapter(ctx, dates, 1);
		dateWheel.setViewAdapter(dateAdapter);
		// Both wheels start on item 0, so confirming without scrolling selects the first date and
		// 11:00.
		dateWheel.setCurrentItem(0);
		dateWheel.a();
		dateWheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		final WheelView timeWheel = (WheelView) view.findViewById(R.id.scrollView2);
		StringWheelAdapter timeAdapter = new StringWheelAdapter(ctx, times, 1);
		timeWheel.setViewAdapter(timeAdapter);
		timeWheel.setCurrentItem(0);
		timeWheel.a();
		timeWheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		Button ok = (Button) view.findViewById(R.id.confirm);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		// Each array is passed next to the wheel that displays it, so an index on a wheel refers
		// to the same position in its array.
		ok.setOnClickListener(new DualStringWheelConfirmListener(popup, dates, dateWheel, times, timeWheel, callback));
		cancel.setOnClickListener(new PopupCancelClickListener(popup));
		
		popup.setContentView(view);
		// Touchable, focusable and outside-touchable together let the popup take key focus and
		// receive taps outside it; on older Android versions PopupWindow only handles outside taps
		// and the back key when it has a background, which is set next.
		popup.setTouchable(true);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.popup_bg));
		// Anchored to the bottom right of parent's window with no offset; at full width this
		// appears as a bottom sheet. The popup is already visible when it is returned, so the
		// caller keeps it only to close it later.
		popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		return popup;
	}
	
	/**
	 * 创建只显示优惠券的选择控件
	 * @param ctx 当前Activity
	 * @param parent 弹出的布局位置
	 * @param list 优惠券列表
	 * @param callback 选中优惠券之后的回调函数
	 * @return
	 */
	public static PopupWindow showListPicker(Context ctx, View parent, List<Coupon> list, ItemSelectedCallback callback) {
		// A one-wheel coupon picker: the wheel starts on the first coupon, and the confirm
		// listener gets the same list the adapter shows so the index maps back to a Coupon.
		final PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(ctx).inflate(R.layout.popup_picker, null);
		final WheelView wheel = (WheelView) view.findViewById(R.id.scrollView);
		if (list.size() % 2 == 0) {
			list.size();
		} else {
			list.size();
		}
		wheel.setViewAdapter(new CouponWheelAdapter(ctx, list));
		wheel.setCurrentItem(0);
		wheel.a();
		wheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		Button ok = (Button) view.findViewById(R.id.confirm);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		ok.setOnClickListener(new ListWheelConfirmListener(popup, callback, wheel, list));
		cancel.setOnClickListener(new PopupHideClickListener(popup));
		
		popup.setContentView(view);
		popup.setTouchable(true);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// Uses the same background as the other wheel pickers, so outside taps and the back key
		// behave the same way here.
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.popup_bg));
		popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		return popup;
	}
	
	/**
	 * 创建可连动的时间选择框，如时间和可预定的时段
	 * @param ctx 当前Activity
	 * @param parent 弹出的布局位置
	 * @param list 预定时间列表
	 * @param callback 选中之后的回调函数
	 * @return
	 */
	public static PopupWindow showLinkedPicker(Context ctx, View parent, List<ReservationTime> list, String chefId, TextSelectedCallback callback) {
		// Offers the same three upcoming dates as showDatePicker, but the time wheel shows the
		// given ReservationTime list instead of fixed hours.
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date1 = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date2 = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date date3 = calendar.getTime();
		
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String[] dates = new String[] { df.format(date1), df.format(date2), df.format(date3) };
		new SimpleDateFormat("HH").format(date);
		new SimpleDateFormat("mm").format(date);
		final PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(ctx).inflate(R.layout.popup_pickers, null);
		final WheelView dateWheel = (WheelView) view.findViewById(R.id.scrollView1);
		StringWheelAdapter dateAdapter = new StringWheelAdapter(ctx, dates, 1);
		dateWheel.setViewAdapter(dateAdapter);
		dateWheel.setCurrentItem(0);
		dateWheel.a();
		dateWheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		final WheelView timeWheel = (WheelView) view.findViewById(R.id.scrollView2);
		// The same list object goes to this adapter, to the date-change listener and to the
		// confirm listener, so all three work on one collection; chefId is used only by the
		// date-change listener.
		ReservationTimeWheelAdapter timeAdapter = new ReservationTimeWheelAdapter(ctx, list);
		timeWheel.setViewAdapter(timeAdapter);
		timeWheel.setCurrentItem(0);
		timeWheel.a();
		timeWheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		// Gets the dates, chefId, list and second wheel, which links the date wheel to the
		// time wheel.
		dateWheel.addChangingListener(new WheelSelectionListener(dates, chefId, list, ctx, timeWheel));
		Button ok = (Button) view.findViewById(R.id.confirm);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		ok.setOnClickListener(new DualWheelConfirmListener(popup, dates, dateWheel, list, timeWheel, callback));
		// Cancel here goes through PopupDismissClickListener, and the popup is the only state it
		// holds.
		cancel.setOnClickListener(new PopupDismissClickListener(popup));
		
		popup.setContentView(view);
		popup.setTouchable(true);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.popup_bg));
		popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		return popup;
	}
	
	/**
	 * 创建单一选择控件
	 * @param ctx 当前Activity
	 * @param parent 弹出的布局位置
	 * @param array 待选择字符串数据
	 * @param callback 选中之后的回调函数
	 * @return
	 */
	public static PopupWindow showArrayPicker(Context ctx, View parent, String[] array, TextSelectedCallback callback) {
		final PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(ctx).inflate(R.layout.popup_picker, null);
		final WheelView wheel = (WheelView) view.findViewById(R.id.scrollView);
		final int startIndex;
		// The wheel starts at the middle item, taking the lower middle for even lengths: 5 items
		// give index 2 and 4 items give index 1. An empty array gives -1.
		if (array.length % 2 == 0) {
			startIndex =  array.length / 2 - 1;
		} else {
			startIndex =  array.length / 2;
		}
		// The adapter receives the same startIndex that the wheel is set to on the next line.
		wheel.setViewAdapter(new StringWheelAdapter(ctx, array, startIndex));
		wheel.setCurrentItem(startIndex);
		wheel.a();
		wheel.setBackgroundColor(ctx.getResources().getColor(android.R.color.white));
		Button ok = (Button) view.findViewById(R.id.confirm);
		Button cancel = (Button) view.findViewById(R.id.cancel);
		// The confirm listener gets the array itself, so it can turn the wheel's current index
		// back into a string.
		ok.setOnClickListener(new SingleWheelConfirmListener(popup, callback, array, wheel));
		cancel.setOnClickListener(new PopupCloseClickListener(popup));
		
		popup.setContentView(view);
		popup.setTouchable(true);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.popup_bg));
		popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		return popup;
	}
	
	/**
	 * 创建下拉字符串选择框
	 * @param ctx 当前Activity
	 * @param items 待选择的字符串数据
	 * @param parent 弹出的布局位置
	 */
	public static void showStringDropDown(Context ctx, List<String> items, View parent, final ItemSelectListener listener, final PopupDismissAction action) {
		// This method returns nothing; the popup reference goes only to the item listener, so the
		// caller has no handle on this popup.
		PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		ListView listView = new ListView(ctx);
		StringListAdapter adapter = new StringListAdapter(items);
		listView.setAdapter(adapter);
		// items goes to both the adapter and the listener, so a clicked position indexes the same
		// list that is displayed.
		listView.setOnItemClickListener(new PopupItemClickListener(listener, items, popup));
		popup.setContentView(listView);
		popup.setFocusable(true);
		popup.setOutsideTouchable(false);
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.black_radius));
		// Anchored below parent's bottom-left corner with no offset.
		popup.showAsDropDown(parent);
		// Attached after showing, and it still fires on any later dismiss, with the given
		// PopupDismissAction.
		popup.setOnDismissListener(new FragmentPopupDismissListener(action));
	}
	
	/**
	 * 创建下拉JavaBean选择框
	 * @param ctx 当前Activity
	 * @param items 待选择的数据
	 * @param parent 弹出的布局位置
	 */
	public static void showBeanDropDown(Context ctx, List<Area> items, View parent, final ItemClickListener listener, final PopupDismissAction action) {
		// Same flow as showStringDropDown, but with Area items and an ItemClickListener.
		PopupWindow popup = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		ListView listView = new ListView(ctx);
		TextItemAdapter adapter = new TextItemAdapter(items);
		listView.setAdapter(adapter);
		// items goes to both the adapter and the listener, so a clicked position refers to the
		// Area that is displayed.
		listView.setOnItemClickListener(new PopupBeanItemClickListener(listener, items, popup));
		popup.setContentView(listView);
		popup.setFocusable(true);
		popup.setOutsideTouchable(false);
		popup.setBackgroundDrawable(ctx.getResources().getDrawable(R.drawable.black_radius));
		popup.showAsDropDown(parent);
		popup.setOnDismissListener(new FragmentPopupDismissListener(action));
	}
}
