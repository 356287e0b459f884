/*
 * Stand-in for Baidu's BDNotifyListener: a listener for nearing a place. It keeps the place it is
 * given; no LocationClient of this stand-in calls onNotify (the code never registers one).
 */
package com.baidu.location;

public abstract class BDNotifyListener {
	double latitude;
	double longitude;
	float distance;
	String coorType;

	public void SetNotifyLocation(double latitude, double longitude, float distance, String coorType) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.distance = distance;
		this.coorType = coorType;
	}

	public void onNotify(BDLocation location, float distance) {
	}
}
