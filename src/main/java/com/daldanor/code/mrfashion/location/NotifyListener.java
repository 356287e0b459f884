/*
 * Notify listener for LocationHelper. Both overrides pass their arguments straight to the
 * BDNotifyListener base class and add no behavior of their own.
 */
package com.daldanor.code.mrfashion.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDNotifyListener;

final class NotifyListener extends BDNotifyListener {
    final LocationHelper helper;

    NotifyListener(LocationHelper helper) {
        this.helper = helper;
    }

    public final void SetNotifyLocation(double latitude, double longitude, float distance, String addrStr) {
        super.SetNotifyLocation(latitude, longitude, distance, addrStr);
    }

    public final void onNotify(BDLocation location, float distance) {
        super.onNotify(location, distance);
    }
}
