/*
 * Singleton owning one location client set up for high-accuracy positioning with GPS, addresses
 * and gcj02 coordinates. startLocation creates the client if needed and starts it when it isn't
 * running. LocationReceiver gets each fix, stores it in the package-visible longitude and latitude
 * fields and stops the client.
 */
package com.daldanor.code.mrfashion.location;

import com.baidu.location.BDLocationListener;
import com.baidu.location.BDNotifyListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.daldanor.code.mrfashion.MrFashionApplication;

public final class LocationHelper {
	/**
	 * Built when the class loads, so getInstance returns this object.
	 */
	private static LocationHelper instance = new LocationHelper();

	public static synchronized LocationHelper getInstance() {
		if (instance == null) {
			instance = new LocationHelper();
		}
		return instance;
	}

	double longitude = 0.0;
	double latitude = 0.0;
	LocationClient client;
	private BDLocationListener locationListener = new LocationReceiver(this);
	private BDNotifyListener notifyListener = new NotifyListener(this);

	private void initClient() {
		client = new LocationClient(MrFashionApplication.getInstance());
		client.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setOpenGps(true);
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setCoorType("gcj02");// 设置坐标类型
		// The interval is in milliseconds: 20 * 1000 is 20 seconds.
		option.setScanSpan(20 * 1000);
		option.setIsNeedAddress(true);
		option.setNeedDeviceDirect(false);
		option.setProdName("shanghutong");
		client.setLocOption(option);
	}

	/**
	 * Instance field initializers run before this body, so locationListener is already set when
	 * initClient registers it.
	 */
	private LocationHelper() {
		initClient();
	}
	
	public void startLocation() {
		if (client == null) { 
		    initClient();
		}
		// Restarts a client that LocationReceiver stopped after its last fix.
		if (!client.isStarted()) {
		    client.start();
		} 
	}
}
