package com.daldanor.code.mrfashion.fragment;

import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.ItemClickListener;
import com.daldanor.code.mrfashion.model.Area;

final class DistrictSelectListener implements ItemClickListener {
    final CookerFragment fragment;

    DistrictSelectListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * districtFilter is stored here because SortSelectListener reads its id for later loads.
     * The old page number is saved before paging restarts at 1.
     */
    @Override
    public final void onItemClick(Area item) {
        TextView bottomText = (TextView) fragment.rootView.findViewById(R.id.header_bottom);
        bottomText.setText(item.getAreaName());
        fragment.districtFilter = item;
        fragment.previousPageNo = fragment.pageNo;
        fragment.pageNo = 1; // 过滤条件改变，页号置位
        fragment.loadData(item.getId(), fragment.sortType, fragment.keyword);
    }
}
