/*
 * Base screen for the web pages. onCreate sets up the title bar and asks the subclass for its
 * title. It then configures one WebView with JavaScript, a bridge object and two clients, and
 * finally asks the subclass to load its page. Back presses and the title bar back button both step
 * back through the WebView history and close the screen once no history is left. WapInterface is
 * the object pages call under the name WapInterfaceHandler to read the current user, start a
 * payment screen or dial a number.
 */
package com.daldanor.code.mrfashion.activity.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.activity.BaseActivity;
import com.daldanor.code.mrfashion.activity.PrivateOrderActivity;
import com.daldanor.code.mrfashion.activity.PrivilegeActivity;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.util.PhoneUtils;

import org.json.JSONObject;

public abstract class WebModuleActivity extends BaseActivity {
	
	protected WebView webView;
	protected ProgressBar progressBar;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.web_module);
		this.initTitleBar();
		this.titleBar.setLeftClickListener(new BackButtonListener(this));
		// initTitle runs before progressBar and webView are assigned, so subclass code there must
		// not use either field.
		this.initTitle();
		this.progressBar = (ProgressBar)findViewById(R.id.web_progress);
		this.webView = (WebView)findViewById(R.id.web_module);
		WebSettings webSettings = this.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true); 
		// LOAD_NO_CACHE makes each load fetch from the network rather than from the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// Pages reach this object through the name WapInterfaceHandler; only its methods marked
		// with JavascriptInterface are callable from script.
		this.webView.addJavascriptInterface(new WapInterface(this), "WapInterfaceHandler");
		this.webView.setWebChromeClient(new WebChromeHandler(this));
		this.webView.setWebViewClient(new UrlLoadClient(this));
		// loadPage is called last, so the bridge and both clients are in place before the first
		// request.
		this.loadPage();
	}
	
	@Override
	public void onBackPressed() {
		if(!this.goBackOrFinish()){
			super.onBackPressed();
		}
	}
	
	/**
	 * Returns true after stepping back in history and false after calling finish. The null check
	 * covers a call made before onCreate has assigned webView.
	 */
	final boolean goBackOrFinish(){
		boolean result = true;
		if (this.webView != null && this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			this.finish();
			result = false;
		}
		return result;
	}
	
	protected abstract void loadPage();
	
	protected abstract void initTitle();
	
	public class WapInterface {  
		
		final WebModuleActivity host;
		
		public WapInterface(WebModuleActivity activity){
			this.host = activity;
		}
		
		@JavascriptInterface
		public String getUserInfo() {
			String result = "";
			try {
				JSONObject obj = new JSONObject();
				// Each value comes from AppGlobals.currentUser, so a null user or a failing put
				// lands in the catch below.
				obj.put("id", AppGlobals.currentUser.getId());
				obj.put("user_name", AppGlobals.currentUser.getUserName());
				obj.put("nick_name", AppGlobals.currentUser.getNickName());
				obj.put("real_name", AppGlobals.currentUser.getRealName());
				obj.put("user_photo", AppGlobals.currentUser.getUserPhoto());
				obj.put("source", AppGlobals.currentUser.getSource());
				obj.put("create_time", AppGlobals.currentUser.getCreateTime());
				obj.put("city", AppGlobals.currentUser.getCity());
				obj.put("mobile", AppGlobals.currentUser.getMobile());
				obj.put("remark", AppGlobals.currentUser.getRemark());
				System.out.println("json:" + obj.toString());
				result = obj.toString();
			} catch (Exception e) {
				// on failure the page gets an empty string
			}
			return result;
		}
		
		@JavascriptInterface
		public void privilegePay(String productId,String productDesc,String orderFee,String type){
			Intent intent = null;
			// Type "3" opens PrivilegeActivity and "4" opens PrivateOrderActivity; any other type
			// returns without starting anything.
			if("3".equals(type)){
				intent = new Intent(host,PrivilegeActivity.class);
			} else if("4".equals(type)){
				intent = new Intent(host,PrivateOrderActivity.class);
			} else{
				return;
			}
			// The page's strings are passed through unparsed; note that orderFee travels under the
			// extra key orderAllFee.
			intent.putExtra("product_id", productId);
			intent.putExtra("product_desc", productDesc);
			intent.putExtra("orderAllFee", orderFee);
			this.host.startActivity(intent);
		}
		
		@JavascriptInterface
		public void dial(String phoneNum){
			// A null or empty number only shows a toast and never reaches PhoneUtils.
			if(TextUtils.isEmpty(phoneNum)){
				ToastUtils.showToastOnTopActivity("电话号码为空,请重试");
				return;
			}
			PhoneUtils.callPhone(this.host, phoneNum);
		}
	}
}
