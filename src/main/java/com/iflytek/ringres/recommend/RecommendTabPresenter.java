/*
 * Loads the ring tab through two requests: the column groups that fill the header, and pages of
 * rings. requestFirstPage cancels running requests and then fetches the columns and ring page 0
 * together. requestNextPage asks for mPage + 1, and its answer is appended. The columns and page 0
 * are kept in mCache and serialized to a file, which loadCache reads back to show the header and
 * first page before the server answers. Results reach the fragment through refreshComplete,
 * refreshRecommendList and loadMoreComplete.
 */
package com.iflytek.ringres.recommend;

import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.audioPlayer.PlayerController;
import com.iflytek.corebusiness.model.ColRes;
import com.iflytek.corebusiness.presenter.AbstractBasePresenter;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.libad.bean.IAdAbleData;
import com.iflytek.kuyin.libad.listener.OnNativeAdsListener;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.stats.StatsLocInfo;
import com.iflytek.ringres.R;
import com.iflytek.ringres.recommend.request.RecommendTabParams;
import com.iflytek.ringres.recommend.request.RecommendTabResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The ring tab: the header's shortcuts and rank/category slots, and the paged ring list. The header
 * and the first page are cached in a file, which loadCache shows on the next start.
 */
public class RecommendTabPresenter extends AbstractBasePresenter<RecommendTabFragment> {

    /**
     * Rings asked for per page; the server's more flag, not a short page, decides whether another
     * page is offered.
     */
    public static final int PAGE_SIZE = 20;
    // Footer states for loadMoreComplete.
    private static final int STATE_COMPLETE = 0;
    private static final int STATE_FAILED = 1;
    /**
     * Name of the cache file in the app's private files directory.
     */
    private static final String CACHE_FILE = "recommend_tab.cache";

    /**
     * Every ring shown so far, in order: page 0 replaces it and later pages add to it, and this
     * same list is passed to the fragment each time.
     */
    private final List<IAdAbleData> mRings = new ArrayList<>();
    /**
     * Holds only the header columns and page 0; this object is what saveCache writes.
     */
    private RecommendTabResult mCache = new RecommendTabResult();
    /**
     * Index of the last page loaded; it changes only after a successful answer, so a failed page
     * is asked for again.
     */
    private int mPage;
    private boolean mMore;
    private BaseRequest mColRequest;
    private BaseRequest mRingRequest;

    /**
     * adListener would get the list's native ads; ad services are not rebuilt, so none is loaded.
     */
    public RecommendTabPresenter(Context context, RecommendTabFragment view, OnNativeAdsListener adListener,
                                 StatsLocInfo locInfo) {
        super(context, view, locInfo);
    }

    @Override
    public void loadData() {
        requestFirstPage(false);
    }

    public void loadCache() {
        // A missing file, a class mismatch or any read error returns early, leaving mCache as it
        // was and showing nothing from the cache.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(cacheFile()))) {
            mCache = (RecommendTabResult) in.readObject();
        } catch (Exception e) {
            return;
        }
        showCols();
        if (mCache.rings != null) {
            mRings.clear();
            mRings.addAll(mCache.rings);
            // The cache holds page 0 only, so the next page asked for is 1. Example: 20 cached
            // rings with more true lets scrolling fetch page 1.
            mPage = 0;
            mMore = mCache.more;
            showRings(true, STATE_COMPLETE);
        }
    }

    public void requestFirstPage(boolean isAutoRefresh) {
        // Both earlier requests are cancelled first, so a next page still running isn't appended
        // after the new page 0.
        cancelRequest();
        mColRequest = KuYinRequestAPI.getInstance().request(new RecommendTabParams(RecommendTabParams.API_COLS, 0, 0))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (result.requestSuccess()) {
                            // Only the columns come from this answer; the cached rings stay, and
                            // the file is rewritten with both.
                            mCache.col = ((RecommendTabResult) result).col;
                            saveCache();
                            showCols();
                        }
                    }

                    // A failed column request leaves the header as it was, cached or empty.
                    @Override
                    public void onRequestFailed(int code, String message) {
                    }
                }, null);
        // The rings are requested alongside the columns, without waiting for them.
        requestRings(0);
    }

    public void requestNextPage() {
        requestRings(mPage + 1);
    }

    private void requestRings(final int page) {
        mRingRequest = KuYinRequestAPI.getInstance().request(new RecommendTabParams(RecommendTabParams.API_RINGS, page, PAGE_SIZE))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        RecommendTabResult ringResult = (RecommendTabResult) result;
                        // A failed answer, or one without a rings array, takes the same path as a
                        // network failure.
                        if (!result.requestSuccess() || ringResult.rings == null) {
                            onRequestFailed(0, result.retdesc);
                            return;
                        }
                        // Page 0 replaces the list and refreshes the cache; later pages only
                        // append and aren't cached.
                        if (page == 0) {
                            mCache.rings = ringResult.rings;
                            mCache.more = ringResult.more;
                            saveCache();
                            mRings.clear();
                        }
                        mRings.addAll(ringResult.rings);
                        // Example: if page 2 fails, mPage stays 1, and requestNextPage asks for
                        // page 2 again.
                        mPage = page;
                        mMore = ringResult.more;
                        showRings(page == 0, STATE_COMPLETE);
                    }

                    // The list stays as it is; a failed next page can be loaded again.
                    @Override
                    public void onRequestFailed(int code, String message) {
                        showRings(page == 0, STATE_FAILED);
                    }
                }, null);
    }

    private void showCols() {
        // Every group is passed to both header refreshers, in the order the server sent them.
        if (mCache.col != null && mCache.col.cols != null) {
            for (ColRes group : mCache.col.cols) {
                mBaseView.refreshShortcut(group);
                mBaseView.refreshRanktopCategory(group);
            }
        }
    }

    private void showRings(boolean first, int state) {
        // Ends the pull, redraws the list with first telling it whether the list was replaced,
        // then updates the footer with mMore and the state.
        mBaseView.refreshComplete();
        mBaseView.refreshRecommendList(first, mRings);
        mBaseView.loadMoreComplete(mMore, state);
    }

    private File cacheFile() {
        return new File(mContext.getFilesDir(), CACHE_FILE);
    }

    private void saveCache() {
        // Overwrites the file; it is written on each column answer and on each page-0 ring answer.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cacheFile()))) {
            out.writeObject(mCache);
        } catch (Exception e) {
            // Without the cache the next start waits for the server.
        }
    }

    /**
     * Returns the first cached group of the asked type, or null when no columns are cached or none
     * match.
     */
    private ColRes findGroup(boolean shortcut) {
        if (mCache.col != null && mCache.col.cols != null) {
            for (ColRes group : mCache.col.cols) {
                if (shortcut ? group.isRecommendShortcutType() : group.isRecommendRanktopCategoryType()) {
                    return group;
                }
            }
        }
        return null;
    }

    public void onClickGotoShortcutDetail(int index) {
        ColRes group = findGroup(true);
        // The index is checked against the group's children, so an out-of-range tap does nothing.
        if (group != null && group.cols.size() > index) {
            openWebPage(group.cols.get(index).nm, group.cols.get(index).url);
        }
    }

    /**
     * @param index 0 the rank slot (tp 13), 1 the category slot (tp 14)
     */
    public void onClickGotoRanktopCategoryDetail(int index) {
        ColRes group = findGroup(false);
        if (group != null) {
            for (ColRes col : group.cols) {
                // Adding 13 to the slot index gives the column type: index 0 finds tp 13 and index
                // 1 finds tp 14. The first child with that type opens, and if none has it, nothing
                // opens.
                if (col.tp == 13 + index) {
                    openWebPage(col.nm, col.url);
                    return;
                }
            }
        }
    }

    public void onClickGotoSearch() {
        openWebPage(mContext.getString(R.string.biz_ring_search), mContext.getString(R.string.biz_ring_search_url));
    }

    public void onClickGotoVoiceSearch() {
        openWebPage(mContext.getString(R.string.biz_ring_search), mContext.getString(R.string.biz_ring_voice_search_url));
    }

    private void openWebPage(String title, String url) {
        // Each detail page is WebViewFragment hosted in BaseTitleFragmentActivity, with the title
        // and URL passed as extras.
        Intent intent = new Intent(mContext, BaseTitleFragmentActivity.class);
        intent.putExtra("fragment_class_name", WebViewFragment.class.getName());
        intent.putExtra("key_webview_title", title);
        intent.putExtra("key_webview_url", url);
        mContext.startActivity(intent);
    }

    @Override
    public void cancelRequest() {
        // Either request may not have been made yet; each one that exists is cancelled.
        if (mColRequest != null) {
            mColRequest.cancel();
        }
        if (mRingRequest != null) {
            mRingRequest.cancel();
        }
    }

    public void stopPlayer() {
        PlayerController.getInstance().forceStopPlayer();
    }
}
