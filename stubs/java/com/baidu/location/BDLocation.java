/*
 * Stand-in for Baidu's BDLocation: one fix that LocationClient reports. Location types: 61 from
 * GPS, 161 from the network, 62 when no position is known. There is no city code (Geocoder
 * gives none).
 */
package com.baidu.location;

public class BDLocation {
	double latitude;
	double longitude;
	int locType;
	String addrStr;
	String city;

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public int getLocType() {
		return locType;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public String getCityCode() {
		return null;
	}

	public String getCity() {
		return city;
	}
}
