package com.daldanor.code.mrfashion.fragment;

import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.ItemClickListener;
import com.daldanor.code.mrfashion.model.ProductSummary;

final class DistrictSelectListener implements ItemClickListener {
    final CookerFragment fragment;

    DistrictSelectListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * districtFilter is stored here because SortSelectListener reads its title for later loads.
     * The old page number is saved before paging restarts at 1.
     */
    @Override
    public final void onItemClick(ProductSummary item) {
        TextView bottomText = (TextView) fragment.rootView.findViewById(R.id.header_bottom);
        bottomText.setText(item.getPrice());
        fragment.districtFilter = item;
        fragment.previousPageNo = fragment.pageNo;
        fragment.pageNo = 1; // 过滤条件改变，页号置位
        fragment.loadData(item.getTitle(), fragment.sortType, fragment.keyword);
    }
}
