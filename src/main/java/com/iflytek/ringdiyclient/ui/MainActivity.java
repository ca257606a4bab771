package com.iflytek.ringdiyclient.ui;

import android.os.Bundle;

import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.kuyin.bizringbase.impl.IRecommendTabListView;
import com.iflytek.lib.view.BaseFragmentActivity;
import com.iflytek.ringres.recommend.RecommendTabFragment;

import java.util.Arrays;

/**
 * The launcher: the home screen, the ring tab.
 */
public class MainActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which reads it to create the fragment.
        getIntent().putExtra("fragment_class_name", RecommendTabFragment.class.getName());
        // After recreation, super keeps the restored fragment instead of creating a new one.
        super.onCreate(savedInstanceState);
        // The runtime config that the VIP pages read.
        GlobalConfigCenter.getInstance().queryRuntimeConfig(this, Arrays.asList(GlobalConfigCenter.KEY_MV_VIP_ORIGIN_PRICE,
                GlobalConfigCenter.KEY_MV_VIP_PROTOCOL_URL, GlobalConfigCenter.KEY_RING_VIP_PRIVILEGE_URL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tab sets the status bar to match where its list is scrolled.
        ((IRecommendTabListView) mFragment).setImmerseStatusBar(this);
    }
}
