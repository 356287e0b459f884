/*
 * Pages through a fixed list of prepared guide views and fills each page's image when the
 * ViewPager asks for it. Positions 0 to 3 get tips_1 to tips_4. The fourth page also reveals the
 * enter button and wires it to GuideEnterClickListener, which ends the guide. Each page object is
 * the view itself, so instantiateItem returns that view and isViewFromObject compares by identity.
 */
package com.daldanor.code.mrfashion.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldanor.code.mrfashion.R;

import java.util.List;

final class GuidePagerAdapter extends PagerAdapter
{
    /**
     * Read by GuideEnterClickListener to start MainActivity from, and to finish.
     */
    final GuidActivity activity;
    private List<View> views;
    
    public GuidePagerAdapter(GuidActivity activity, List<View> views)
    {
        this.activity = activity;
        this.views = views;
    }
    
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(views.get(position));
    }
    
    @Override
    public final int getCount()
    {
        return views.size();
    }
    
    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        ImageView guideImage = (ImageView)views.get(position).findViewById(R.id.guide_image_view);
        // For positions 0 to 3, each view must contain guide_image_view. Any later position keeps
        // the image its layout already has and never shows the enter button.
        switch(position)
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

        case 3:
            guideImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tips_4));
            views.get(position).findViewById(R.id.index_guide_enter_btn).setVisibility(View.VISIBLE);
            views.get(position).findViewById(R.id.index_guide_enter_btn).setOnClickListener(new GuideEnterClickListener(this));
            break;
        }
        container.addView(views.get(position));
        return views.get(position);
    }
    
    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
