/*
 * Stand-in for Baidu's LocationClient (a device): start() reports one BDLocation to the listeners,
 * on the main thread, from the last position that Android's LocationManager knows (the first
 * provider that has one), with the city that android.location.Geocoder gives for it when the
 * options ask for an address; with no position the fix has no city.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				final BDLocation location = locate();
				main.post(new Runnable() {
					public void run() {
						if (started) {
							for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
								listener.onReceiveLocation(location);
							}
						}
					}
				});
			}
		}).start();
	}

	public void stop() {
		started = false;
	}

	private BDLocation locate() {
		BDLocation result = new BDLocation();
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location position = null;
		try {
			for (String provider : manager.getAllProviders()) {
				position = manager.getLastKnownLocation(provider);
				if (position != null) {
					break;
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		if (position == null) {
			return result;
		}
		result.latitude = position.getLatitude();
		result.longitude = position.getLongitude();
		if (option.needAddress) {
			try {
				List<Address> addresses = new Geocoder(context).getFromLocation(result.latitude, result.longitude, 1);
				if (addresses != null && !addresses.isEmpty()) {
					Address address = addresses.get(0);
					result.city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
