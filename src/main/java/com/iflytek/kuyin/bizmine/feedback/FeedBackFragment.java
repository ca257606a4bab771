/*
 * Shows a single text view with the feedback tip string and takes its title from a string
 * resource; it loads nothing and keeps no state.
 */
package com.iflytek.kuyin.bizmine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.kuyin.bizmine.R;
import com.iflytek.lib.view.BaseFragment;

/**
 * The feedback page: tells the user where to send feedback.
 */
public class FeedBackFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text view is the whole content view, with no layout file.
        TextView tipTv = new TextView(getContext());
        tipTv.setText(R.string.biz_mine_feedback_tip);
        return tipTv;
    }

    @Override
    public String getTitle() {
        return getString(R.string.biz_mine_feedback_title);
    }
}
