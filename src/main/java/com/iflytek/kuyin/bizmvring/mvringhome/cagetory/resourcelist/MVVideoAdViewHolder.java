/*
 * Shows one native video ad in a grid cell 1.6 times as tall as it is wide. onBindView labels the
 * cell with the ad source and title, moves the ad's own view into the video container, starts
 * playback only for one network type code, and reports the impression half a second later.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.cagetory.resourcelist;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.libad.bean.IAdAbleData;
import com.iflytek.kuyin.libad.bean.INativeAd;
import com.iflytek.kuyin.libad.bean.IflytekVideoAdData;
import com.iflytek.lib.utility.NetWorkUtil;

public class MVVideoAdViewHolder extends RecyclerView.ViewHolder {
    public static final int LAYOUT_ID = R.layout.biz_mv_video_ad_item;
    private RelativeLayout mVideoContainer;
    private Activity mActivity;
    private TextView mFlagTv;
    private TextView mTitleTv;

    public MVVideoAdViewHolder(View itemView, int itemWidth, Activity activity) {
        super(itemView);
        mActivity = activity;
        mVideoContainer = (RelativeLayout) itemView.findViewById(R.id.video_container);
        mFlagTv = (TextView) itemView.findViewById(R.id.ad_flag_tv);
        mTitleTv = (TextView) itemView.findViewById(R.id.ad_title_tv);
        // For example, an itemWidth of 300 gives a 300 x 480 cell; the product is truncated to an
        // int.
        GridLayoutManager.LayoutParams contentLp = new GridLayoutManager.LayoutParams(itemWidth, (int) (itemWidth * 1.6f));
        itemView.setLayoutParams(contentLp);
    }

    public void onBindView(IAdAbleData data) {
        INativeAd nativeAd = data.getNativeAd();
        //匹配广告标签
        mFlagTv.setText(String.format(
                itemView.getContext().getString(R.string.biz_mv_ad_flag_placeholder), nativeAd.getAdSource()));
        //设置标题
        mTitleTv.setText(nativeAd.getAdTitle());

        View view = data.getAdView();
        if (view != null) {
            // The container is cleared first so a recycled holder shows only the current ad.
            mVideoContainer.removeAllViews();
            // A view can have only one parent, so the ad view is detached from any earlier
            // container before it is added here; addView would otherwise throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mVideoContainer.addView(view);
            // 4g不自动播放视频广告
            int netType = NetWorkUtil.getNetWorkType(mActivity);
            // Autoplay happens only when the type code is 1; in that branch the data must be an
            // IflytekVideoAdData for the cast to succeed.
            if (netType == 1) {
                ((IflytekVideoAdData) data).autoPlayVideo();
            }
        }
        // The impression is reported 500 ms after binding, whether or not an ad view was attached.
        itemView.postDelayed(() -> nativeAd.onAdShowed(itemView), 500);
    }
}
