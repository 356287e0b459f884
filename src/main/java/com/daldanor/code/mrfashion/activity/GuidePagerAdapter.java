package com.daldanor.code.mrfashion.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldanor.code.mrfashion.R;

import java.util.List;

/**
 * Pages of the guide, one view per list entry, with the image chosen by position.
 */
final class GuidePagerAdapter extends PagerAdapter
{
    final GuidActivity activity;
    private List views;
    
    public GuidePagerAdapter(GuidActivity activity, List list)
    {
        this.activity = activity;
        views = list;
    }
    
    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        // Removes the same view that instantiateItem added for this position.
        viewgroup.removeView((View)views.get(i));
    }
    
    @Override
    public final int getCount()
    {
        return views.size();
    }
    
    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        ImageView guideImage = (ImageView)((View)views.get(i)).findViewById(R.id.guide_image_view);
        // Only positions 0 to 3 get an image. Any further page keeps whatever its layout shows.
        switch(i)
        {
        case 0:
            guideImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips_1));
            break;

        case 1:
            guideImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips_2));
            break;

        case 2:
            guideImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips_3));
            break;

        // Page index 3 also reveals the enter button that leaves the guide.
        case 3:
            guideImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips_4));
            ((View)views.get(i)).findViewById(R.id.index_guide_enter_btn).setVisibility(View.VISIBLE);
            ((View)views.get(i)).findViewById(R.id.index_guide_enter_btn).setOnClickListener(new GuideEnterClickListener(this));
            break;
        }
        ((ViewPager)viewgroup).addView((View)views.get(i));
        return views.get(i);
    }
    
    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
