package com.iflytek.lib.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager showing its pages as a gallery: the pages beside the current one are shrunk by the
 * narrow factor (1 keeps them full size).
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNarrowFactor(final float factor) {
        setPageTransformer(false, (page, position) -> {
            // Full size at the centre, shrinking linearly to factor one page away; factor 0.8 at
            // offset 0.5 gives 0.9.
            float scale = 1 - (1 - factor) * Math.min(Math.abs(position), 1);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }
}
