/*
 * Holds one comment read from JSON by parseJson, which copies four keys with optString and returns
 * this; only content has a getter.
 */
package com.daldanor.code.mrfashion.model;

import org.json.JSONObject;

public final class Comment {

    String id;
    String content;
    String noticeOrder;
    String createTime;

    public Comment parseJson(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        content = jsonObject.optString("content");
        noticeOrder = jsonObject.optString("notice_order");
        createTime = jsonObject.optString("create_time");
        return this;
    }

    public String getContent() {
        return content;
    }
    
    
}
