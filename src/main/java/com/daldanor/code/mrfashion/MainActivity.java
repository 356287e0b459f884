/*
 * Hosts the four root tabs in one container and routes tab changes, activity results and a
 * show-order-list intent to them. onCreate stores screen metrics in AppGlobals, builds the four
 * root entries, attaches TabCheckListener to the tab RadioGroup and shows home first. The tab
 * fields must therefore exist before any check change or result arrives. Tab switches go through
 * the shared FragmentNavigator, and selectOrderTab only checks a radio button, so the listener
 * does the switch. Back asks for a second press within two seconds before the whole app exits.
 */
package com.daldanor.code.mrfashion;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.activity.BaseActivity;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.fragment.CookerFragment;
import com.daldanor.code.mrfashion.fragment.FragmentEntry;
import com.daldanor.code.mrfashion.fragment.FragmentFactory;
import com.daldanor.code.mrfashion.fragment.FragmentLevel;
import com.daldanor.code.mrfashion.fragment.HomeFragment;
import com.daldanor.code.mrfashion.fragment.MineFragment;
import com.daldanor.code.mrfashion.fragment.OrderFragment;
import com.daldanor.code.mrfashion.location.LocationHelper;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

// 主页面，包含四个主要Fragment
public class MainActivity extends BaseActivity {
    private RadioGroup tabGroup;
    // 四个Tab对应的Fragment
    FragmentEntry homeTab;
    FragmentEntry cookerTab;
    FragmentEntry orderTab;
    FragmentEntry mineTab;

    /**
     * Created along with the activity; it reads fragmentNavigator and the tab fields only when a
     * check change happens, which is after onCreate has set them.
     */
    private RadioGroup.OnCheckedChangeListener tabListener = new TabCheckListener(this);

    /**
     * Checking the button fires TabCheckListener, which shows orderTab; this method makes no
     * navigator call itself.
     */
    public void selectOrderTab() {
        ((RadioButton) findViewById(R.id.radio_order)).setChecked(true);
    }

    /**
     * Package-private, like the tab fields, so TabCheckListener can reach it.
     */
    FragmentNavigator fragmentNavigator;

    // 将返回结果分发给对应的Tab
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped, and request codes not listed here reach no
        // tab.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 819:
            case 13125:
            case 821:
                mineTab.dispatchActivityResult(requestCode, resultCode, data);
                break;
            // This code goes to two tabs, home first and then cooker.
            case 13105:
                homeTab.dispatchActivityResult(requestCode, resultCode, data);
                cookerTab.dispatchActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * Time of the last Back press in milliseconds; 0 means there has been no press yet on this
     * instance.
     */
    private long lastBackPressTime;

    /** 处理返回键，第一次点击提示，两秒内再次点击退出程序 */
    @Override
    public void onBackPressed() {
        if (lastBackPressTime == 0) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToastOnTopActivity("再点一次退出程序");
        } else {
            // The start time is reset on every press. Example: presses at 1000 and 2500 give 1500,
            // which is at most 2000, so the app exits. Presses at 1000 and 3500 give 2500, so the
            // toast shows again and 3500 becomes the new start.
            long duration = System.currentTimeMillis() - lastBackPressTime;
            lastBackPressTime = System.currentTimeMillis();
            if (duration > 2000) {
                ToastUtils.showToastOnTopActivity("再点一次退出程序");
            } else {
                MrFashionApplication.getInstance().exitApp();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_fragment);
        
        // Metrics come from the default display and are stored globally before the tab fragments
        // are created.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppGlobals.screenHeight = dm.heightPixels;
        AppGlobals.screenWidth = dm.widthPixels;
        AppGlobals.density = dm.density;

        fragmentNavigator = FragmentNavigator.getInstance();
        tabGroup = (RadioGroup) findViewById(R.id.tab);
        tabGroup.setOnCheckedChangeListener(tabListener);
        // 生成主要的几个State对应的Fragment
        homeTab = FragmentFactory.createFragment(FragmentLevel.ROOT, HomeFragment.class);
        cookerTab = FragmentFactory.createFragment(FragmentLevel.ROOT, CookerFragment.class);
        orderTab = FragmentFactory.createFragment(FragmentLevel.ROOT, OrderFragment.class);
        mineTab = FragmentFactory.createFragment(FragmentLevel.ROOT, MineFragment.class);
        // 默认显示首页
        fragmentNavigator.show(this, homeTab);
        // Location starts only after the home tab has been requested.
        LocationHelper.getInstance().startLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with show_order_list set does anything. It sets the refresh_order flag
        // and moves to the order tab; refresh_cooker_info is ignored without it.
        if (intent.getBooleanExtra("show_order_list", false)) {
            ConfigPrefs.putBoolean("refresh_order", true);
            selectOrderTab();
            if (intent.getBooleanExtra("refresh_cooker_info", false)) {
                // 更新厨师信息
                cookerTab.dispatchActivityResult(0, RESULT_OK, null);
                ConfigPrefs.putBoolean("refresh_order_finished", true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
