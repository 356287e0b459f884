/*
 * Carries one banner entry for display code: title, content text, image URL, link URL and an isGo
 * flag, all read through getters. Setters only store values, and nothing here parses orderNo or
 * isGo.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

/**
 * Serializable holder whose string fields stay null until set. id, orderNo and createTime have setters
 * only.
 */
public final class Banner implements Serializable {

    private String title;
    private String id;
    private String content;
    private String imageUrl;
    private String orderNo;
    private String isGo;
    private String createTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    /**
     * isGo comes back as the raw string, not a boolean, so callers compare text and must allow for
     * null.
     */
    public String getIsGo() {
        return isGo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setIsGo(String isGo) {
        this.isGo = isGo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setUrl(String url) {
        this.url = url;
    }

}
