/*
 * Turns the fragment's current selection into an Order and opens the booking screen with it.
 * Selected dishes take priority: packages are copied only when no dish is selected, so an order
 * never carries both. With nothing selected, a toast asks the user to choose and nothing opens.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.view.View;

import com.daldanor.code.mrfashion.activity.BookNowActivity;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;

import java.util.ArrayList;
import java.util.List;

// 立即预约
final class BookNowClickListener implements View.OnClickListener {
    final SpecialDishAndRecommentFragment fragment;

    BookNowClickListener(SpecialDishAndRecommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Order order;
        List dishes = new ArrayList();
        List packages = new ArrayList();
        if (fragment.selectedDishes.size() > 0) {
            dishes.addAll(fragment.selectedDishes);
        } else {
            packages.addAll(fragment.selectedPackages);
        }
        // This check is reached with both lists empty only when selectedDishes and
        // selectedPackages are both empty.
        if (dishes.size() == 0 && packages.size() == 0) {
            ToastUtils.showToastOnTopActivity("请选择您的菜品");
        } else {
            order = new Order();
            order.setDishes(dishes);
            order.setMenus(packages);
            // One to four dishes cost the flat basePackageTotals. Beyond four, only the extra count
            // is passed on, e.g. six dishes calls calcTotalPrice(2, basePackageTotals). With no
            // dishes, packageTotals applies.
            if (dishes.size() > 0 && dishes.size() <= 4) {
                order.setOrderAllFee(fragment.basePackageTotals);
            } else if (dishes.size() > 0 && dishes.size() > 4) {
                order.setOrderAllFee(SpecialDishAndRecommentFragment.calcTotalPrice(dishes.size() - 4, fragment.basePackageTotals));
            } else {
                order.setOrderAllFee(fragment.packageTotals);
            }
            // This reads cooker, so it must be non-null by the time the button is tapped. The
            // finished Order is passed as the "order" extra.
            order.setChefId(fragment.cooker.getId());
            order.setChefName(fragment.cooker.getChefName());
            Intent intent = new Intent(fragment.getActivity(), BookNowActivity.class);
            intent.putExtra("order", order);
            fragment.startActivity(intent);
        }
    }
}
