package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.view.View;

import com.daldanor.code.mrfashion.activity.webview.BannerDetailWebActivity;
import com.daldanor.code.mrfashion.model.Banner;

final class BannerClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    BannerClickListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    /**
     * The view tag must be an Integer banner index. Only an "is_go" value of "1", read through
     * getIsGo(), opens the page. The whole item is sent under "banner_url".
     */
    @Override
    public final void onClick(View v) {
        int position = (Integer) v.getTag();
        Banner item = fragment.banners.get(position);
        if ("1".equals(item.getIsGo())) {
            Intent intent = new Intent(fragment.getActivity(), BannerDetailWebActivity.class);
            intent.putExtra("banner_url", item);
            fragment.startActivity(intent);
        }
    }
}
