/*
 * Callbacks through which the recommend list screen receives refreshed and appended pages, their
 * errors, end-of-list signals and item updates, plus a hook to make the status bar immersive.
 */
package com.iflytek.kuyin.bizringbase.impl;

import android.app.Activity;

import java.util.List;

/**
 * The view of the ring tab's recommend list.
 */
public interface IRecommendTabListView {

    void onLoadMoreData(List<?> lstData, boolean isFinish);

    void onLoadMoreErrorTips(int retCode, String retDesc);

    void onNoMore();

    void onRefreshData(List<?> lstData, boolean isFinish);

    void onRefreshErrorTips(int errCode, String errDesc);

    void onNoRefresh();

    void onRefreshItem(int position);

    void onRefreshList();

    void onRefreshOneItem(int position);

    void onScrollItemVisible(int itemPosition);

    void setImmerseStatusBar(Activity activity);
}
