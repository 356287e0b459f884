/*
 * Receives the Coupon the user confirmed on a coupon wheel.
 */
package com.daldanor.code.mrfashion.component;

import com.daldanor.code.mrfashion.model.Coupon;

public interface ItemSelectedCallback {
    void onItemSelected(Coupon coupon);
}
