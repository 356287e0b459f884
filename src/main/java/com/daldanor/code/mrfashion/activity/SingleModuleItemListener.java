/*
 * Applies a chosen coupon to the order. It refuses, with a toast, while the order has no total fee
 * yet.
 */
package com.daldanor.code.mrfashion.activity;

import android.text.TextUtils;

import com.daldanor.code.mrfashion.component.ItemSelectedCallback;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.util.PriceUtils;

final class SingleModuleItemListener implements ItemSelectedCallback {

    final SingleModuleActivity activity;

    SingleModuleItemListener(SingleModuleActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onItemSelected(Coupon item) {
        //先判断套餐
        if (TextUtils.isEmpty(activity.order.getOrderAllFee())) {
            ToastUtils.showToastOnTopActivity("请先选择您要的套餐");
            return;
        }

        activity.couponView.setText(PriceUtils.formatPrice(item
                .getCouponFee()));

        // selectedCoupon is read before it is replaced, so each change passes the old coupon's fee
        // to addPrice and the new one's to subtractPrice; on the first pick it is null and only
        // the subtraction runs.
        if (activity.selectedCoupon != null) {
            activity.addPrice(activity.selectedCoupon.getCouponFee());
        }

        activity.subtractPrice(item.getCouponFee());
        activity.order.setCoupon(item);
        activity.selectedCoupon = item;
    }
}
