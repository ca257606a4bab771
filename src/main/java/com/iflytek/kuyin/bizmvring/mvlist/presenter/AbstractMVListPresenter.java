/*
 * Base presenter for MV lists. loadData and loadMore both go through request(), which cancels the
 * pending request and asks the server for page 0 or the next page index. Successful pages go to
 * onPageLoaded, which keeps the accumulated items and the next page index and chooses whether the
 * view gets a full refresh or only the appended page. Subclasses supply the query for a page
 * through createParams.
 */
package com.iflytek.kuyin.bizmvring.mvlist.presenter;

import android.content.Context;

import com.iflytek.corebusiness.presenter.AbstractBasePresenter;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvring.MvBroadCastMgr;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.kuyin.bizmvring.request.MVQueryResult;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseListFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads an MV list page by page from the server. The list's fragment is registered with
 * MvBroadCastMgr, so the "load more" broadcast loads its next page.
 */
public abstract class AbstractMVListPresenter extends AbstractBasePresenter<MVListFragment> implements BaseListFragment.IListPresenter {

    /**
     * Set for a load-more that the broadcast asked for: that page comes back as a refresh of the
     * whole list.
     */
    public boolean isBroadCastUpdate;
    /**
     * Kept for subclasses and statistics.
     */
    protected int mFromPage;
    protected StatsEntryInfo mStatsEntryInfo;
    /**
     * All items loaded since the last refresh, in page order.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Index of the next page to request. It is 0 before the first page arrives and counts up by
     * one for each page loaded.
     */
    private int mNextPx;
    /**
     * The last started request, kept so a new load or cancelRequest can cancel it.
     */
    private BaseRequest mRequest;

    public AbstractMVListPresenter(Context context, MVListFragment fragment, StatsLocInfo locInfo, int fromPage, BaseFragment host, IMvBroadcastInter listener) {
        super(context, fragment, locInfo);
        mFromPage = fromPage;
        // Each presenter instance registers the host and listener when it is built, before any
        // load.
        MvBroadCastMgr.getInstance().registerMvBroadcast(host, listener);
    }

    public void setStatsEntryInfo(StatsEntryInfo entryInfo) {
        mStatsEntryInfo = entryInfo;
    }

    /**
     * The query of page px (from 0).
     */
    protected abstract MVQueryParams createParams(int px);

    @Override
    public void loadData() {
        request(true);
    }

    @Override
    public void loadMore() {
        request(false);
    }

    private void request(boolean refresh) {
        // Only one page request is in flight at a time; a refresh started during a load-more
        // cancels the load-more.
        cancelRequest();
        // The refresh captured here tells onPageLoaded whether to reset the list.
        mRequest = KuYinRequestAPI.getInstance().request(createParams(refresh ? 0 : mNextPx)).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                if (result.requestSuccess()) {
                    onPageLoaded(((MVQueryResult) result).mvs, refresh, ((MVQueryResult) result).more);
                } else if (mBaseView.isViewAttached()) {
                    // A server failure shows its retdesc, or the generic load-fail tip when that
                    // is null or blank.
                    mBaseView.onRequestFailed(StringUtil.isEmptyOrWhiteBlack(result.retdesc)
                            ? mContext.getString(R.string.lib_view_load_fail_tip) : result.retdesc);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (mBaseView.isViewAttached()) {
                    // Codes -1 and -2 get the network-failure tip; every other code gets the
                    // generic load-fail tip.
                    mBaseView.onRequestFailed(mContext.getString(code == -1 || code == -2
                            ? R.string.lib_view_net_fail_tip : R.string.lib_view_load_fail_tip));
                }
            }
        }, null);
    }

    /**
     * Worked example: a refresh clears the list, sets the index to 0, appends page 0 and sets the
     * index to 1. Each loadMore then requests page 1, 2 and so on. Pages arriving after the view
     * detaches are dropped without touching the items or the index.
     */
    protected void onPageLoaded(List<?> page, boolean refresh, boolean more) {
        if (!mBaseView.isViewAttached()) {
            return;
        }
        if (refresh) {
            mItems.clear();
            mNextPx = 0;
        }
        mItems.addAll(page);
        mNextPx++;
        // The flag is consumed here, so it affects only the next page to arrive; that page still
        // appends, but the view receives the whole list.
        if (refresh || isBroadCastUpdate) {
            isBroadCastUpdate = false;
            mBaseView.onRefreshData(mItems, more);
        } else {
            mBaseView.onLoadMoreData(page, more);
        }
    }

    @Override
    public void onLoginSuccess() {
        // After sign-in the view chooses between requesting and loading data.
        mBaseView.requestOrLoadData();
    }

    @Override
    public void cancelRequest() {
        if (mRequest != null) {
            mRequest.cancel();
        }
    }
}
