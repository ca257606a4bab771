/*
 * Queries the server, page by page, for the signed-in user's MV set history, filtered by show
 * mode.
 */
package com.iflytek.kuyin.bizmvring.mvlist.presenter;

import android.content.Context;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * The MVs the signed-in user set as video rings, last set first; for one show mode (1 incoming,
 * 2 outgoing call) or, with 0, all of them.
 */
public class SetHistoryMVListPresenter extends AbstractMVListPresenter {

    /**
     * Sent as the mode parameter of every page request.
     */
    private final int mChangeShowMode;

    public SetHistoryMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, BaseFragment host, IMvBroadcastInter listener) {
        // Without a show mode, 0 is used, which asks for all modes.
        this(context, fragment, locInfo, fromPage, 0, host, listener);
    }

    public SetHistoryMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, int changeShowMode, BaseFragment host, IMvBroadcastInter listener) {
        super(context, fragment, locInfo, fromPage, host, listener);
        mChangeShowMode = changeShowMode;
    }

    @Override
    protected MVQueryParams createParams(int px) {
        // Always uses the current signed-in id, looked up again at each page, with no per-page
        // override.
        return new MVQueryParams("mvsethistory", px).put("usid", UserMgr.getInstance().getUsId()).put("mode", mChangeShowMode);
    }
}
