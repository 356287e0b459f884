/*
 * Replaces the home fragment's notice list with the comments parsed from a response with result
 * code "0", then calls showNotice(). Other result codes are ignored without any message.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.model.Comment;

import org.json.JSONArray;

final class NoticeListCallback extends ApiCallback {
    final HomeFragment fragment;

    NoticeListCallback(HomeFragment homeFrag, Activity activity) {
        super(activity);
        fragment = homeFrag;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray array = new JSONArray(response.data);
                // The list is cleared only after the array parses, so malformed data keeps the old
                // notices. A bad entry partway through leaves the list partly filled and skips
                // showNotice().
                fragment.notices.clear();
                for (int i = 0; i < array.length(); i++) {
                    Comment item = new Comment().parseJson(array.getJSONObject(i));
                    fragment.notices.add(item);
                }
                fragment.showNotice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
