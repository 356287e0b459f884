/*
 * Sends files from the app's storage directory to a fixed endpoint as one multipart POST with a
 * business_type text part, then turns the JSON reply into an ApiResponse. upload blocks the
 * calling thread and gets a new Apache HttpClient from createClient for each request. It shuts
 * that client down after reading the reply. A non-200 status becomes a response whose result code
 * is that status. Errors raised along the way reach the caller as the original throwable.
 */
package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.MrFashionApplication;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class FileUploader {
    private final String charset = "UTF-8";

    /**
     * Configures the request's own params: UTF-8 for content and headers, HTTP/1.1 with Expect:
     * 100-continue, 50-second connect and read timeouts and a 10-second wait for a pooled
     * connection.
     */
    private synchronized HttpClient createClient(HttpUriRequest request) {  
        HttpParams params = request.getParams();  
        HttpProtocolParams.setContentCharset(params, this.charset);  
        HttpProtocolParams.setHttpElementCharset(params, this.charset);  
        HttpProtocolParams.setUseExpectContinue(params, true);  
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);  
        HttpConnectionParams.setConnectionTimeout(params, 50000);  
        HttpConnectionParams.setSoTimeout(params, 50000);  
        ConnManagerParams.setTimeout(params, 10000);  
        HttpClient client = new DefaultHttpClient(params);  
        return client;  
    }  
	
	/**
	 * Returns null when requestFiles is null or empty, since nothing is sent then; otherwise it
	 * returns a response even on a non-200 status.
	 */
	public final ApiResponse upload(String businessType, List<UploadFile> requestFiles) { 
		ApiResponse response = null;
		JSONObject responseBody = null;
        try {
        	StringBuffer apiURL = new StringBuffer("https://api.example/chef-api-client-interface/chef/service/fileUpload");
            MultipartEntity reqEntity = new MultipartEntity();
            if (requestFiles != null && requestFiles.size() != 0) {
            	for (int index = 0; index < requestFiles.size(); index++) {
	            	UploadFile requestFile = requestFiles.get(index);
	                // filePath is relative and is joined to the storage directory with the
	                // platform separator, e.g. dir /data/x and img/a.jpg give /data/x/img/a.jpg;
	                // partName names the form field.
	                FileBody fileBody = new FileBody(new File(MrFashionApplication.getInstance().getStorageDir() + File.separator + requestFile.filePath));
	                reqEntity.addPart(requestFile.partName, fileBody);
	            }
                // The business type is added after all file parts, encoded as UTF-8.
                StringBody businessStringBody = new StringBody(businessType, Charset.forName("UTF-8"));
	            reqEntity.addPart("business_type", businessStringBody);
	            
	            String url = apiURL.toString();
	            HttpPost httpPost = new HttpPost(url);
	            httpPost.setEntity(reqEntity);
	            
	            HttpClient httpClient = createClient(httpPost);
	            HttpResponse httpResp = httpClient.execute(httpPost);
	            // Only status 200 reads and parses the body. Any other status aborts the request
	            // so its connection is released, and answers as a failed reply with that status.
	            if (httpResp.getStatusLine().getStatusCode() == 200) {
	            	//http success code
	            	String result = EntityUtils.toString(httpResp.getEntity(), "UTF-8");
	            	// A 200 body that isn't valid JSON throws here and propagates through
	            	// sneakyThrow.
	            	responseBody = new JSONObject(result);
	            } else {  
	                httpPost.abort();
	                responseBody = new JSONObject();
	                responseBody.put("result_code", String.valueOf(httpResp.getStatusLine().getStatusCode()));
	                responseBody.put("result_desc", "上传失败，请重试");
	            }
	            // Releases the connections held by this per-request client.
	            httpClient.getConnectionManager().shutdown();
	            
                response = new ApiResponse();  
                response.requestId = responseBody.optString("request_id");
                response.resultCode = responseBody.optString("result_code");  
                response.resultDesc = responseBody.optString("result_desc");
                // data stays null when the key is absent, unlike the other fields, which become
                // empty strings. A non-200 reply therefore has null data and an empty requestId
                // and timestamp.
                if (responseBody.has("data")) {
                	response.data = responseBody.optString("data");
                }
                response.timestamp = responseBody.optString("timestamp");  
	        }  
        } catch (Throwable e) {
        	// Checked I/O and JSON errors leave upload unwrapped, even though upload declares no
        	// checked exceptions.
        	throw sneakyThrow(e);
        }
		return response;
	}

	// Rethrows any throwable unchanged, checked exceptions included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
