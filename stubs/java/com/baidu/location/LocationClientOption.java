/*
 * Stand-in for Baidu's LocationClientOption: the options a LocationClient is started with. This
 * stand-in reads only whether an address is wanted.
 */
package com.baidu.location;

public final class LocationClientOption {
	public static enum LocationMode {
		Hight_Accuracy
	}

	LocationMode locationMode;
	boolean openGps;
	String addrType;
	String coorType;
	int scanSpan;
	boolean needAddress;
	boolean needDeviceDirect;
	String prodName;

	public void setLocationMode(LocationMode locationMode) {
		this.locationMode = locationMode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	public void setNeedDeviceDirect(boolean needDeviceDirect) {
		this.needDeviceDirect = needDeviceDirect;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
}
