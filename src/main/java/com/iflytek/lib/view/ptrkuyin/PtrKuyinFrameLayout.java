package com.iflytek.lib.view.ptrkuyin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.ringdiyclient.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's pull-to-refresh: ultra-ptr's PtrFrameLayout with a one-line header; the layout gives
 * it the content view.
 */
public class PtrKuyinFrameLayout extends PtrFrameLayout {

    private final TextView mHeader;

    public PtrKuyinFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText(R.string.lib_view_ptr_refreshing);
        // The header is a single centred line of text; setHeaderHeight sizes it.
        setHeaderView(mHeader);
    }

    /**
     * PtrFrameLayout steps its header scrolling with post(); this runs each step on the next
     * frame, so one step is taken per frame instead of one after another.
     */
    @Override
    public boolean post(Runnable action) {
        postOnAnimation(action);
        // Always reports the step as queued.
        return true;
    }

    public void setHeaderHeight(int height) {
        // Changes the header's own layout params in place, then lays it out again.
        mHeader.getLayoutParams().height = height;
        mHeader.requestLayout();
    }
}
