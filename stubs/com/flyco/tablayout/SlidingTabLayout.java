/*
 * Lays out one text tab per adapter page, bold when current, with no indicator or scrolling.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stands in for FlycoTabLayout's SlidingTabLayout, which is not served: a row of tabs titled by
 * the pager adapter's page titles; tapping a tab shows its page, the current tab is bold.
 */
public class SlidingTabLayout extends LinearLayout {

    private int mTabPadding;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabPadding = dp(20);
    }

    /**
     * Only stores the padding for tabs built by a later setViewPager; FlycoTabLayout also restyles
     * the tabs already shown.
     */
    public void setTabPadding(float dp) {
        mTabPadding = dp(dp);
    }

    public void setViewPager(ViewPager vp) {
        removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(v -> vp.setCurrentItem(position));
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).getPaint().setFakeBoldText(i == position);
            getChildAt(i).invalidate();
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
