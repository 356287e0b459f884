package com.daldanor.code.mrfashion.fragment;

import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.ItemSelectListener;

final class SortSelectListener implements ItemSelectListener {
    final CookerFragment fragment;

    SortSelectListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Index 0 clears the sort filter to "". Any other index is sent as text, e.g. index 3 becomes
     * "3". Needs districtFilter set beforehand, because its id is read below.
     */
    @Override
    public final void onItemSelected(int index, String text) {
        TextView topText = (TextView) fragment.rootView.findViewById(R.id.header_top);
        topText.setText(text);
        if (index == 0) {
            fragment.sortType = "";
        } else {
            fragment.sortType = String.valueOf(index);
        }
        fragment.previousPageNo = fragment.pageNo;
        fragment.pageNo = 1; // 过滤条件改变，页号置位
        fragment.loadData(fragment.districtFilter.getId(), fragment.sortType, fragment.keyword);
    }
}
