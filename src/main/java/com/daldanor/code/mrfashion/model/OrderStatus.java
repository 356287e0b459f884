/*
 * Order states with display labels, looked up by the integer index in order JSON. The static block
 * maps each constant's position in values() to that constant, so reordering the constants changes
 * which number means which state.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum OrderStatus implements Serializable {
	
	STATE_SERVICE_CANCEL("交易取消"), STATE_WAITINGFOR_PAY("待支付"),STATE_WAITINGFOR_SERVICE("待服务"), 
	STATE_SERVICING("服务中"), STATE_SERVICE_FINISHED("服务完成"),STATE_END_COMMENT ("评论完成");
	
	static Map<Integer,OrderStatus> codeMap = new HashMap<Integer,OrderStatus>();
	
	static{
		for (int i = 0; i < OrderStatus.values().length; i++) {
			codeMap.put(i,OrderStatus.values()[i]);
		}
	}
	
	/**
	 * fromIndex(0) gives STATE_SERVICE_CANCEL and fromIndex(5) gives STATE_END_COMMENT. Any other
	 * number returns null.
	 */
	public static OrderStatus fromIndex(int code){
		return codeMap.get(code);
	}
	
	private OrderStatus(String label) {
		this.label = label;
	}

	private String label;

	@Override
	public String toString(){
		return label.toString();
	}
	
}
