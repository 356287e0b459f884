/*
 * Stand-in for Baidu's BDLocation: one fix that LocationClient reports, with its city.
 */
package com.baidu.location;

public class BDLocation {
	double latitude;
	double longitude;
	String city;

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getCity() {
		return city;
	}
}
