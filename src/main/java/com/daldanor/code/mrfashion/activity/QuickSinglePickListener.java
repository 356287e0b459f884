/*
 * Reacts to a meal choice on the quick order screen. It unchecks the service box, shows the chosen
 * text and resets the order's fee and count from the chosen entry. Once the address has an area id
 * and a reservation time is set, it asks for cook recommendations.
 */
package com.daldanor.code.mrfashion.activity;

import android.text.TextUtils;

import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.model.Address;

final class QuickSinglePickListener implements TextSelectedCallback
{
    final QuickSingleActivity activity;
    
    QuickSinglePickListener(QuickSingleActivity quickSingleActivity)
    {
        activity = quickSingleActivity;
    }
    
    @Override
    public final void onTextSelected(String text, int index)
    {
        activity.serviceCheckBox.setChecked(false);
        activity.mealChoiceText.setText(text);
        // The price is reset from the chosen entry before the coupon fee is subtracted. mealPrices
        // and mealSizes share the index.
        activity.order.setOrderAllFee(activity.mealPrices[index]);
        activity.subtractPrice(activity.order.getCoupon().getCouponFee());
        activity.order.setAllCount(activity.mealSizes[index]);
        Address address = activity.order.getAddress();
        // A null address, or an empty area id or reservation time, skips the recommendation
        // request.
        if(address != null && !TextUtils.isEmpty(address.getAreaId()) && !TextUtils.isEmpty(activity.order.getReservationTime()))
        {
            activity.requestRecommendation();
        }
    }
}
