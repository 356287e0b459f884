/*
 * Reacts only when a pay box becomes checked, calling selectOption for that box. Uncheck events
 * are ignored, and a button with any other id does nothing.
 */
package com.daldanor.code.mrfashion.activity;

import android.widget.CompoundButton;

import com.daldanor.code.mrfashion.R;

/**
 * Maps the three pay boxes to option indexes 0, 1 and 2.
 */
final class SingleModulePayListener implements CompoundButton.OnCheckedChangeListener {

    final SingleModuleActivity activity;

    SingleModulePayListener(SingleModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                       boolean isChecked) {
        if (isChecked) {
            // R.id fields are compile-time constants in an application module, which lets them
            // serve as case labels.
            switch (compoundButton.getId()) {
                case R.id.pay1:
                    activity.selectOption(0);
                    break;

                case R.id.pay2:
                    activity.selectOption(1);
                    break;

                case R.id.pay3:
                    activity.selectOption(2);
                    break;
            }
        }
    }
}
