/*
 * Feeds the list from VideoWallPaperManager's local history as a single refresh with no further
 * pages. This bypasses the base class's server path entirely.
 */
package com.iflytek.kuyin.bizmvring.mvlist.presenter;

import android.content.Context;

import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperManager;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * The wallpapers set on this device, newest first, from the app's own record: one page, no
 * server.
 */
public class WallpaperHistoryListPresenter extends AbstractMVListPresenter {

    public WallpaperHistoryListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, BaseFragment host, IMvBroadcastInter listener) {
        super(context, fragment, locInfo, fromPage, host, listener);
    }

    @Override
    public void loadData() {
        // refresh true clears any earlier items, and more false tells the view there is nothing
        // further to load.
        onPageLoaded(VideoWallPaperManager.getWallpaperHistory(mContext), true, false);
    }

    @Override
    public void loadMore() {
    }

    /**
     * Returns null: the base class calls this only from loadData and loadMore, and both are
     * overridden here.
     */
    @Override
    protected MVQueryParams createParams(int px) {
        return null;
    }
}
