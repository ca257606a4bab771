/*
 * Queries the server, page by page, for the MVs made by one user.
 */
package com.iflytek.kuyin.bizmvring.mvlist.presenter;

import android.content.Context;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * The MVs a user made, newest first.
 */
public class DiyMVListPresenter extends AbstractMVListPresenter {

    /**
     * Blank or whitespace means the signed-in user; that id is resolved at each page request.
     */
    private final String mQueryedUserId;

    public DiyMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, String queryedUserId, BaseFragment host, IMvBroadcastInter listener) {
        super(context, fragment, locInfo, fromPage, host, listener);
        mQueryedUserId = queryedUserId;
    }

    public DiyMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, int changeShowMode, String queryedUserId, BaseFragment host, IMvBroadcastInter listener, boolean isWallpaper) {
        // Delegates to the constructor above with the same user id, host and listener.
        this(context, fragment, locInfo, fromPage, queryedUserId, host, listener);
    }

    @Override
    protected MVQueryParams createParams(int px) {
        // A page opened before sign-in lists the user who then signed in.
        String usid = StringUtil.isEmptyOrWhiteBlack(mQueryedUserId) ? UserMgr.getInstance().getUsId() : mQueryedUserId;
        // Server list name mvdiylist with page px and the resolved usid.
        return new MVQueryParams("mvdiylist", px).put("usid", usid);
    }
}
