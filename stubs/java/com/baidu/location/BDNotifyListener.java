/*
 * Stand-in for Baidu's BDNotifyListener: a listener for nearing a place. Both members do nothing:
 * no LocationClient of this stand-in calls onNotify (the code never registers one).
 */
package com.baidu.location;

public abstract class BDNotifyListener {

	public void SetNotifyLocation(double latitude, double longitude, float distance, String coorType) {
	}

	public void onNotify(BDLocation location, float distance) {
	}
}
