/*
 * Plain holder for the five fields of a reply envelope; data keeps the nested payload as raw JSON
 * text for callers to parse.
 */
package com.daldanor.code.mrfashion.api;

public final class ApiResponse {
	public String data;
    public String requestId;  
    public String resultCode;  
    public String resultDesc;  
    public String timestamp; 
      
    public final String toString() {  
        return "requestId=" + this.requestId + ",result_code=" + this.resultCode + ",result_desc=" + this.resultDesc + ",timestamp=" + this.timestamp + " \ndata=" + this.data;  
    }  
}
