package com.daldanor.code.mrfashion.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.OrderActions;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_waiting);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The launching intent is handed to wxApi, with this activity as the handler.
        wxApi.handleIntent(getIntent(), this);
    }

    /** WeChat sends this screen only answers; a request from WeChat is left alone. */
    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // Only pay responses produce a toast; every response still opens the order list.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            if (errCode == BaseResp.ErrCode.ERR_OK) { // 支付结果成功
                ToastUtils.showToastOnTopActivity("支付成功");
            } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { // 支付结果取消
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
        wxApi.handleIntent(intent, this);
    }
}
