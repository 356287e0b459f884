package com.daldanor.code.mrfashion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.c.a.b.g.a_2;
import com.c.a.b.g.b;
import com.c.a.b.g.c;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.OrderActions;
import com.daldanor.code.mrfashion.component.ToastUtils;

public class WXPayEntryActivity extends Activity implements b {

    private a_2 wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_waiting);

        wxApi = c.a(this, "YOUR_WECHAT_APP_ID");
        // The launching intent is handed to wxApi, with this activity as the b listener.
        wxApi.a(getIntent(), this);
    }

    @Override
    public final void a(com.c.a.b.d.b resp) {
        String tag = "onPayFinish, errCode = " + resp.a;
        // Only responses whose a() returns 5 produce a toast; every response still opens the order
        // list.
        if (resp.a() == 5) {
            int errCode = resp.a;
            if (errCode == 0) { // 支付结果成功
                ToastUtils.showToastOnTopActivity("支付成功");
            } else if (errCode == -2) { // 支付结果取消
                ToastUtils.showToastOnTopActivity("取消支付");
            } else { // 支付结果失败
                ToastUtils.showToastOnTopActivity("支付失败");
            }
        }
        OrderActions.openOrderList(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and the new intent is handed to wxApi just as in
        // onCreate.
        setIntent(intent);
        wxApi.a(intent, this);
    }
}
