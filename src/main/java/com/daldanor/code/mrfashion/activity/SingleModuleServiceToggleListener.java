/*
 * Handles the service checkbox for SingleModuleActivity. Checking it opens ServiceActivity for a
 * result with request code 819, but only once the order has a total fee. Otherwise serviceCheckBox
 * is unchecked again and a toast is shown. Unchecking passes the last service's price to
 * subtractFee and clears both service fields.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.daldanor.code.mrfashion.component.ToastUtils;

final class SingleModuleServiceToggleListener implements
        CompoundButton.OnCheckedChangeListener {

    final SingleModuleActivity activity;

    SingleModuleServiceToggleListener(SingleModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            if (activity.lastService != null) {
                //标记-服务为空
                activity.subtractFee(activity.lastService.getPrice());
            }
            // Both fields are cleared even when lastService was already null, so a repeated
            // uncheck finds null and subtracts nothing.
            activity.lastService = null;
            activity.selectedService = null;
            activity.serviceFeeView.setText("家政服务");

        } else {
            //判断套餐是否为空
            if (TextUtils.isEmpty(activity.order.getOrderAllFee())) {
                activity.serviceCheckBox.setChecked(false);
                ToastUtils.showToastOnTopActivity("请先选择套餐");
                return;
            }

            Intent intent = new Intent(activity, ServiceActivity.class);
            activity.startActivityForResult(intent,
                    819);
        }
    }
}
