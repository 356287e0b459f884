/*
 * Stand-in for Baidu's LocationClientOption: the options a LocationClient is started with. This
 * stand-in keeps only whether an address is wanted; the other options have no effect here.
 */
package com.baidu.location;

public final class LocationClientOption {
	public static enum LocationMode {
		Hight_Accuracy
	}

	boolean needAddress;

	public void setLocationMode(LocationMode locationMode) {
	}

	public void setOpenGps(boolean openGps) {
	}

	public void setAddrType(String addrType) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int scanSpan) {
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	public void setNeedDeviceDirect(boolean needDeviceDirect) {
	}

	public void setProdName(String prodName) {
	}
}
