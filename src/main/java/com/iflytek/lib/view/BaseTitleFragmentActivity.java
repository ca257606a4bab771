/*
 * Puts the hosted fragment's getTitle() into the title bar once the base activity has built its
 * content; a fragment that isn't a BaseFragment leaves the title view as the layout has it.
 */
package com.iflytek.lib.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iflytek.ringdiyclient.R;

/**
 * BaseFragmentActivity with a title bar showing the fragment's getTitle().
 */
public class BaseTitleFragmentActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mFragment instanceof BaseFragment) {
            TextView titleTv = findViewById(R.id.title_tv);
            titleTv.setText(((BaseFragment) mFragment).getTitle());
            titleTv.setVisibility(View.VISIBLE);
        }
    }
}
