/*
 * Receives location fixes and stops the client on each. It copies the coordinates into the helper,
 * and the coordinates and city into AppGlobals. When a city name is known, it broadcasts the city
 * action.
 */
package com.daldanor.code.mrfashion.location;

import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.MrFashionApplication;

final class LocationReceiver implements BDLocationListener {
    final LocationHelper helper;

    LocationReceiver(LocationHelper helper) {
        this.helper = helper;
    }

    public final void onReceiveLocation(BDLocation location) {
    	// Stopping first limits each startLocation to one fix instead of one per 20-second scan.
    	helper.client.stop();
        helper.longitude = location.getLongitude();
        helper.latitude = location.getLatitude();

        String city = location.getCity();

        AppGlobals.city = city;
        AppGlobals.latitude = helper.latitude;
        AppGlobals.longitude = helper.longitude;
        
        // A null or empty city skips the broadcast, but the coordinates and city are still stored.
        if(!TextUtils.isEmpty(city)){
        	Intent intent = new Intent("com.mrfashion.city.action");
        	MrFashionApplication app = MrFashionApplication.getInstance();
        	// Sent through the current fragment activity, which has to be non-null here.
        	app.getCurrentFragmentActivity().sendBroadcast(intent);
        }
    }
}
