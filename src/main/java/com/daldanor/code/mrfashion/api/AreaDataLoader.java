/*
 * Requests the area list for the current group's city; AreaListResponseHandler stores the parsed
 * areas in that group.
 */
package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.AppGlobals;

public final class AreaDataLoader {
    public static void load() {
        AreaListResponseHandler listResponseHandler = new AreaListResponseHandler();
        ChefApi.getAreaList(AppGlobals.currentGroup.getCityName(), listResponseHandler);
    }
}
