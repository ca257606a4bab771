/*
 * Queries the recommended change-MV list page by page.
 */
package com.iflytek.kuyin.bizmvring.mvlist.presenter;

import android.content.Context;

import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * The MVs recommended on the change-MV page.
 */
public class RecomChangeMVListPresenter extends AbstractMVListPresenter {

    public RecomChangeMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, int changeShowMode, BaseFragment host, IMvBroadcastInter listener, boolean isWallpaper) {
        super(context, fragment, locInfo, fromPage, host, listener);
    }

    @Override
    protected MVQueryParams createParams(int px) {
        // Takes no user or mode parameter, so only the page index changes between requests.
        return new MVQueryParams("mvrecommendlist", px);
    }
}
