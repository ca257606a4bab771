/*
 * Shows the ring recommendation tab: a pull-to-refresh, load-more list with a header of four
 * shortcut entries and two ranking/category entries, under a search bar that turns opaque once the
 * header scrolls 45dp up. onCreate reads the push flag and registers the user-change receiver, and
 * onCreateView builds the views. requestOrLoadData loads the cache, then triggers an auto refresh
 * whose onRefreshBegin asks the presenter for the first page. Results come back through the public
 * refresh and complete methods. mIsLoading is shared by pull and load-more so only one request
 * runs at a time, and broadcasts set flags that schedule a delayed first-page reload through
 * mHandler.
 */
package com.iflytek.ringres.recommend;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.cache.RuntimeCacheMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.model.ColRes;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizringbase.impl.IRecommendTabListView;
import com.iflytek.kuyin.libad.AbstractAdApi;
import com.iflytek.kuyin.libad.bean.IAdAbleData;
import com.iflytek.kuyin.libad.bean.INativeAd;
import com.iflytek.kuyin.libad.listener.OnNativeAdsListener;
import com.iflytek.lib.basefunction.fresco.FrescoHelper;
import com.iflytek.lib.utility.BroadcastHelper;
import com.iflytek.lib.utility.DeviceInformation;
import com.iflytek.lib.utility.DisplayUtil;
import com.iflytek.lib.utility.ListUtils;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.utility.logprinter.Logger;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.custom.ImmerseStatusBar;
import com.iflytek.lib.view.ptrkuyin.PtrKuyinFrameLayout;
import com.iflytek.lib.view.stats.StatsLocInfo;
import com.iflytek.ringres.R;
import com.iflytek.ringres.recommend.adapter.RecommendTabAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 铃声tab页
 */
public class RecommendTabFragment extends BaseFragment<RecommendTabPresenter> implements View.OnClickListener,
    IRecommendTabListView, XRecyclerView.LoadingListener, OnNativeAdsListener {
    /**
     * Log tag used by onResume and onPause.
     */
    public static final String TAG = "RecommendTabFragment";

    // 轮播的消息
    public static final int MSG_WHAT_START_FLIPPING = 100;
    // 刷新
    public static final int MSG_WHAT_START_REFRESH_RECOM = 200;
    /**
     * Used twice: as the minimum time the pull header stays visible, and as the delay in ms before
     * a reload after a login change.
     */
    public static final int LOADING_MIN_TIME = 1000;
    // 轮播间隔
    public static final int DEFAULT_TIME_DELAY = 4000;
    /**
     * The three shortcut id arrays run in parallel, so index i in each is the same slot.
     * initHeaderView fills views in this order and onHeaderClick passes the matching index to the
     * presenter, so reordering one array without the others sends clicks to the wrong slot.
     */
    public int mShortcutTVIds[] = new int[]{
        R.id.tv_recommend_category_1, R.id.tv_recommend_category_2,
        R.id.tv_recommend_category_3, R.id.tv_recommend_category_4,
    };

    public int mShortcutIVIds[] = new int[]{
        R.id.sdv_recommend_category_1, R.id.sdv_recommend_category_2, R.id.sdv_recommend_category_3, R.id.sdv_recommend_category_4
    };

    public int mShortcutViewIds[] = new int[]{
        R.id.ll_recommend_category_1, R.id.ll_recommend_category_2, R.id.ll_recommend_category_3, R.id.ll_recommend_category_4
    };

    /**
     * Filled by initHeaderView; the loops there and in refreshShortcut hard-code 4, so the length
     * must stay equal to the id arrays.
     */
    public SimpleDraweeView mShortcutSDVs[] = new SimpleDraweeView[4];
    public TextView mShortcutTVS[] = new TextView[4];
    public View[] mShortCutLayouts = new View[4];

    /**
     * Slot 0 shows the ColRes with tp 13 and slot 1 the one with tp 14, as refreshRanktopCategory
     * assigns them.
     */
    public int mRanktopCategoryTVIds[] = new int[]{
        R.id.tv_theme_desc1, R.id.tv_theme_desc2
    };

    public int mRanktopCategoryViewIds[] = new int[]{
        R.id.ll_theme_1, R.id.ll_theme_2
    };

    public TextView mRanktopCategoryTVs[] = new TextView[2];

    public View[] mRanktopCategoryLayouts = new View[2];

    /*轮播指示点*/
    public LinearLayout mDotsLayout;

    public ImageView[] mPagerDots;

    public View mStateBarView;

    /**
     * Kept so onScrollItemVisible can ask for the last visible position.
     */
    public NoPredLinearLayoutManager mLayoutManager;

    public XRecyclerView mRecommendRv;

    public RecommendTabAdapter mAdapter;

    /**
     * True while a first-page or next-page request is in flight; set by onRefreshBegin and
     * onLoadMore and cleared only in refreshRecommendList. While it is set, a pull ends at once
     * and load-more replays the last state.
     */
    public boolean mIsLoading;

    public PtrFrameLayout mPtrFrameLayout;

    public View mSearchContainerLayout;

    public View mSearchView;

    public View mVoiceSearchView;

    /**
     * One drawable shared by both bar styles; it is recoloured and then set again as the search
     * view background.
     */
    public GradientDrawable mSearchDrawable;

    //header
    public View mHeaderView;

    public View mRecomTextView;

    /**
     * 45dp in pixels; the header scroll offset at which the bar switches between transparent and
     * white.
     */
    public int mCriticalHeight;

    /**
     * Current bar style, so onScrolled restyles only when the offset crosses mCriticalHeight, not
     * on every scroll event.
     */
    public boolean mIsTransparentColor = true;

    public boolean mDoAnim;

    public Point mDownPoint;

    public Point mUpPoint;
    // 来自push时不自动刷新，恢复时再加载数据
    public boolean mFromPush = false;

    /**
     * Set in onPause so onResume acts only on a real return from pause, not on the first resume.
     */
    public boolean mPause;

    /**
     * Reported as d_advertype by optAdEvent.
     */
    public String mAdType;

    /**
     * mLoadstate and mLoadHasMore hold the last arguments of loadMoreComplete, so a load-more that
     * arrives mid-request can restore the footer state.
     */
    public int mLoadstate;

    public boolean mLoadHasMore;
    // 登录变更标志
    public boolean mUserLogin;
    // 操作信息变更标志
    public boolean mOpInfoChanged;
    // 退出登录标志
    public boolean mExitLogin;

    /**
     * Destroyed and cleared in onDestroy.
     */
    public AbstractAdApi mAdImpl;

    /**
     * Argument key read in onCreate into mFromPush.
     */
    public static final String EXTRA_FROM_PUSH = "from_push";

    /**
     * Needs mHeaderView already inflated; initView inflates it just before this call and hands it
     * to the adapter afterwards.
     */
    private void initHeaderView() {
        mRecomTextView = mHeaderView.findViewById(R.id.tv_recommend_text);
        DeviceInformation.getDeviceWidth(getActivity());
        mCriticalHeight = DisplayUtil.dip2px(45, getContext());
        RelativeLayout headerContentView = mHeaderView.findViewById(R.id.rl_header);

        SimpleDraweeView placeholderSDV = (SimpleDraweeView) LayoutInflater.from(getContext()).inflate(R.layout.lib_view_simple_drawee_view, null);
        GenericDraweeHierarchy hierarchy = placeholderSDV.getHierarchy();
        hierarchy.setPlaceholderImage(R.mipmap.lib_view_banner_placeholder, ScalingUtils.ScaleType.CENTER_INSIDE);

        View shortcutView = mHeaderView.findViewById(R.id.shortcut_layout);
        // Looks up each shortcut's text, image and container by the parallel id arrays and routes
        // container clicks to onClick.
        for (int index = 0; index < 4; index++) {
            mShortcutTVS[index] = shortcutView.findViewById(mShortcutTVIds[index]);
            mShortcutSDVs[index] = shortcutView.findViewById(mShortcutIVIds[index]);
            mShortCutLayouts[index] = shortcutView.findViewById(mShortcutViewIds[index]);
            mShortCutLayouts[index].setOnClickListener(this);
        }

        View ranktopCayegoryView = mHeaderView.findViewById(R.id.category_ranktop_layout);
        for (int index = 0; index < 2; index++) {
            mRanktopCategoryTVs[index] = ranktopCayegoryView.findViewById(mRanktopCategoryTVIds[index]);
            mRanktopCategoryLayouts[index] = ranktopCayegoryView.findViewById(mRanktopCategoryViewIds[index]);
            mRanktopCategoryLayouts[index].setOnClickListener(this);
        }
    }

    private void initPtrView(View view) {
        mPtrFrameLayout = view.findViewById(R.id.ptrlayout);
        // On API 26 and above the pull layout is cast to PtrKuyinFrameLayout, so the layout file
        // must supply that subclass there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((PtrKuyinFrameLayout) mPtrFrameLayout).setHeaderHeight(DisplayUtil.dip2px(20, getContext()));
        }

        mPtrFrameLayout.setLoadingMinTime(LOADING_MIN_TIME);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the RecyclerView rather than the content argument, so a pull starts only
                // when the list itself is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecommendRv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mPresenter == null) {
                    return;
                }
                if (!mIsLoading) {
                    mIsLoading = true;
                    // isAutoRefresh tells the presenter whether autoRefresh in requestOrLoadData
                    // started this refresh rather than a user pull.
                    mPresenter.requestFirstPage(mPtrFrameLayout.isAutoRefresh());
                } else {
                    // A request is already running, so the header is closed right away instead of
                    // waiting for a second result.
                    refreshComplete();
                }
            }
        });
        mPtrFrameLayout.setKeepHeaderWhenRefresh(true);
    }

    /**
     * Sets up the pull layout first, then the header, status bar spacer, search bar and finally
     * the list, whose adapter takes the finished header view.
     */
    private void initView(View view) {
        initPtrView(view);

        mHeaderView = View.inflate(getContext(), R.layout.biz_ring_recommend_header_layout, null);

        initHeaderView();

        mStateBarView = view.findViewById(R.id.view_statebar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sizes the spacer to the status bar height from Lollipop on, and collapses it on
            // older versions.
            mStateBarView.getLayoutParams().height = ImmerseStatusBar.getStatusBarHeight(getActivity());
        } else {
            mStateBarView.getLayoutParams().height = 0;
        }

        mSearchContainerLayout = view.findViewById(R.id.search_rlyt);

        mSearchView = view.findViewById(R.id.search_layout);
        mVoiceSearchView = mSearchView.findViewById(R.id.iv_voice_search);
        mSearchView.setOnClickListener(this);
        mVoiceSearchView.setOnClickListener(this);

        if (AppConfig.HUAWEI_PAY) {
            TextView searchTV = mSearchView.findViewById(R.id.tv_search);
            searchTV.setText("点击搜索更多铃声");
        }

        mSearchDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.biz_ring_search_layout_bg);
        mRecommendRv = view.findViewById(R.id.rv_recommend);
        mRecommendRv.setHasFixedSize(false);
        mRecommendRv.setLoadingMoreEnabled(true);
        mRecommendRv.setLoadingListener(RecommendTabFragment.this);
        mRecommendRv.setLoadingMore(true);
        mLayoutManager = new NoPredLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecommendRv.setLayoutManager(mLayoutManager);
        mRecommendRv.addOnScrollListener(new MyOnScrollListener());
        // The adapter gets mPresenter as it is when the view is built.
        mAdapter = new RecommendTabAdapter(getContext(), mPresenter, RecommendTabFragment.this);
        mAdapter.setHeaderView(mHeaderView);
        mRecommendRv.setAdapter(mAdapter);
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The header's top goes negative as it scrolls up, so negating it gives the scrolled
            // distance. At density 2 the threshold is 90px: a top of -60 gives 60 and stays
            // transparent, while -100 gives 100 and turns the bar white.
            int offset = -mHeaderView.getTop();
            if (offset >= mCriticalHeight) {
                if (mIsTransparentColor) {
                    // 设置为不透明颜色
                    mIsTransparentColor = false;
                    ImmerseStatusBar.setStatusBarDarkTheme(getActivity(), true);
                    ImmerseStatusBar.setStatusBarColor(getActivity(), Color.WHITE);
                    mStateBarView.setBackgroundColor(Color.WHITE);
                    mSearchContainerLayout.setBackgroundColor(Color.WHITE);

                    mSearchDrawable.setColor(getResources().getColor(R.color.biz_ring_recom_bg));
                    mSearchView.setBackground(mSearchDrawable);
                }
            } else {
                if (!mIsTransparentColor) {
                    // 设置为透明颜色
                    mIsTransparentColor = true;
                    ImmerseStatusBar.setStatusBarDarkTheme(getActivity(), false);
                    ImmerseStatusBar.setStatusBarColor(getActivity(), Color.TRANSPARENT);
                    mStateBarView.setBackgroundResource(R.drawable.lib_view_black_trans_gradient);
                    mSearchContainerLayout.setBackgroundColor(Color.TRANSPARENT);

                    mSearchDrawable.setColor(getResources().getColor(R.color.lib_view_white_tran_50));
                    mSearchView.setBackground(mSearchDrawable);
                }
            }
        }
    }

    /**
     * 设置沉浸状态栏
     *
     */
    @Override
    public void setImmerseStatusBar(Activity activity) {
        // Applies the same threshold rule as onScrolled, but without checking the old state, so
        // the bar and mIsTransparentColor are resynced whenever this is called.
        int offset = -mHeaderView.getTop();
        if (offset >= mCriticalHeight) {
            // 设置为不透明颜色
            mIsTransparentColor = false;
            ImmerseStatusBar.setStatusBarDarkTheme(getActivity(), true);
            ImmerseStatusBar.setStatusBarColor(getActivity(), Color.WHITE);
            mStateBarView.setBackgroundColor(Color.WHITE);
            mSearchContainerLayout.setBackgroundColor(Color.WHITE);

            mSearchDrawable.setColor(getResources().getColor(R.color.biz_ring_recom_bg));
            mSearchView.setBackground(mSearchDrawable);
        } else {
            // 设置为透明颜色
            mIsTransparentColor = true;
            ImmerseStatusBar.setStatusBarDarkTheme(getActivity(), false);
            ImmerseStatusBar.setStatusBarColor(getActivity(), Color.TRANSPARENT);
            mStateBarView.setBackgroundResource(R.drawable.lib_view_black_trans_gradient);
            mSearchContainerLayout.setBackgroundColor(Color.TRANSPARENT);

            mSearchDrawable.setColor(getResources().getColor(R.color.lib_view_white_tran_50));
            mSearchView.setBackground(mSearchDrawable);
        }
    }

    /**
     * Stores the URL as a view tag and resets the banner placeholder before Fresco loads the
     * image.
     */
    private void loadBannerImg(SimpleDraweeView view, String imgUrl) {
        view.setTag(R.id.biz_ring_img_url_tag, imgUrl);
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        hierarchy.setPlaceholderImage(R.mipmap.lib_view_banner_placeholder, ScalingUtils.ScaleType.CENTER_INSIDE);
        FrescoHelper.loadImage(view, imgUrl);
    }

    /**
     * Maps a clicked view id to its slot index, checking the shortcuts first and the ranking
     * entries next. It returns false for any other view so onClick can test the search views.
     */
    private boolean onHeaderClick(View view) {
        int viewId = view.getId();
        for (int index = 0; index < mShortcutViewIds.length; index++) {
            if (viewId == mShortcutViewIds[index]) {
                mPresenter.onClickGotoShortcutDetail(index);
                return true;
            }
        }

        for (int index = 0; index < mRanktopCategoryViewIds.length; index++) {
            if (viewId == mRanktopCategoryViewIds[index]) {
                mPresenter.onClickGotoRanktopCategoryDetail(index);
                return true;
            }
        }

        return false;
    }

    public RecommendTabAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onResume() {
        Logger.log().e(TAG, "onResume");
        super.onResume();

        // Acts only after a pause. A fragment opened from a push skipped its load in
        // requestOrLoadData, so the first resume after a pause clears the flag and runs the load;
        // otherwise a flipping message is posted after 4000 ms.
        if (mPause) {
            if (mFromPush) {
                mFromPush = false;
                // 执行tab页加载流程请求数据
                requestOrLoadData();
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_START_FLIPPING, DEFAULT_TIME_DELAY);
            }
            mPause = false;
        }
    }

    @Override
    public void onPause() {
        Logger.log().e(TAG, "onPause");
        super.onPause();
        mPause = true;
    }

    @Override
    public void onDestroy() {
        // mPresenter is set to null here, which is why onRefreshBegin, handleMessage and
        // refreshLogicLogin check it. Pending handler messages are dropped so a scheduled reload
        // cannot run after destroy.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.cancelRequest();
            mPresenter.stopPlayer();
            mPresenter = null;
        }
        //handler移除所有message
        mHandler.removeCallbacksAndMessages(null);
        //取消注册
        if (mReceiver != null) {
            // Unregistering is wrapped because unregisterReceiver throws if the receiver is not
            // registered.
            try {
                getContext().unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mAdImpl != null) {
            mAdImpl.destroy();
            mAdImpl = null;
        }
    }

    @Override
    public RecommendTabPresenter createPresenter(Bundle savedInstanceState,
        Bundle arg, StatsLocInfo outStsLocMap) {
        // Passes this fragment for both view roles the presenter takes.
        return new RecommendTabPresenter(getContext(), this, this, mStsLocInfo);
    }

    @Override
    public void onLoadMore() {
        // Shares mIsLoading with pull refresh, so a next page is never requested while a first
        // page is loading.
        if (!mIsLoading) {
            mIsLoading = true;
            mPresenter.requestNextPage();
        } else {
            // Already loading: replays the last hasMore and state so the footer stops showing
            // progress.
            loadMoreComplete(mLoadHasMore, mLoadstate);
        }
    }

    /**
     * Records the result for onLoadMore. With hasMore false the footer gets the fixed state 2
     * whatever error says; otherwise error is passed straight through as the footer state.
     */
    public void loadMoreComplete(boolean hasMore, int error) {
        mLoadHasMore = hasMore;
        mLoadstate = error;
        mRecommendRv.setLoadingMore(false);
        if (hasMore) {
            mRecommendRv.setLoadMoreState(error);
        } else {
            mRecommendRv.setLoadMoreState(2);
        }
    }

    public void refreshComplete() {
        // Closes the pull header only if a refresh is running, so it can be called whether or not
        // a pull is active.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * Hides the recommend title only when the first page is empty; later empty pages keep it. The
     * first page sets the adapter again so the list rebinds fully, later pages just notify, and
     * both paths release mIsLoading.
     */
    public void refreshRecommendList(boolean isFirst, List<IAdAbleData> data) {
        if (isFirst && ListUtils.isEmpty(data)) {
            mRecomTextView.setVisibility(View.GONE);
        } else {
            mRecomTextView.setVisibility(View.VISIBLE);
        }
        mAdapter.replaceData(data);
        if (isFirst) {
            mRecommendRv.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        mIsLoading = false;
    }

    /**
     * Looks at no more than the first two cols, and places each by tp, not by index. With cols [tp
     * 14 with desc "X", tp 13 with a blank desc], slot 1 shows "X" and slot 0 the default ranking
     * string. Other tp values, a null res and a non-ranking type leave the texts unchanged.
     */
    public void refreshRanktopCategory(ColRes recommendRes) {
        if (recommendRes != null) {
            int themeCount = ListUtils.size(recommendRes.cols);

            if (recommendRes.isRecommendRanktopCategoryType() && themeCount > 0) {
                if (themeCount > 2) {
                    themeCount = 2;
                }

                for (int index = 0; index < themeCount; index++) {
                    ColRes res = recommendRes.cols.get(index);
                    if (res != null) {
                        int tp = res.tp;
                        if (13 == tp) {
                            if (!StringUtil.isEmptyOrWhiteBlack(res.desc)) {
                                mRanktopCategoryTVs[0].setText(res.desc);
                            } else {
                                mRanktopCategoryTVs[0].setText(R.string.biz_ring_ranktop_default);
                            }
                        } else if (14 == tp) {
                            if (!StringUtil.isEmptyOrWhiteBlack(res.desc)) {
                                mRanktopCategoryTVs[1].setText(res.desc);
                            } else {
                                mRanktopCategoryTVs[1].setText(R.string.biz_ring_category_default);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills up to four slots from cols and hides the rest. With two cols, slots 0 and 1 show their
     * image and name and slots 2 and 3 are hidden; a null entry also hides its slot. If res is
     * null, of the wrong type or has no cols, nothing changes.
     */
    public void refreshShortcut(ColRes res) {
        if (res != null && res.isRecommendShortcutType() && ListUtils.isNotEmpty(res.cols)) {
            for (int index = 0; index < 4; index++) {
                if (ListUtils.size(res.cols) > index) {
                    ColRes itemRes = res.cols.get(index);
                    if (itemRes != null) {
                        mShortCutLayouts[index].setVisibility(View.VISIBLE);
                        FrescoHelper.loadImage(mShortcutSDVs[index], itemRes.simg);
                        mShortcutTVS[index].setText(itemRes.nm);
                    } else {
                        mShortCutLayouts[index].setVisibility(View.GONE);
                    }
                } else {
                    mShortCutLayouts[index].setVisibility(View.GONE);
                }
            }
        }
    }

    public void refreshUser(int index) {
        mAdapter.refreshUser(index);
    }

    /**
     * Left empty; list data in this class arrives through refreshRecommendList and
     * loadMoreComplete.
     */
    @Override
    public void onLoadMoreData(@NonNull List<?> lstData, boolean isFinish) {

    }

    @Override
    public void onLoadMoreErrorTips(int retCode, String retDesc) {

    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void onRefreshData(@NonNull List<?> lstData, boolean isFinish) {

    }

    @Override
    public void onRefreshErrorTips(int errCode, String errDesc) {

    }

    @Override
    public void onNoRefresh() {

    }

    /**
     * Loads cached data at once. Unless opened from a push, it then starts an auto refresh after
     * 1000 ms, which runs onRefreshBegin and so requests the first page. From a push it returns
     * before the refresh and the stats event, and onResume calls it again later.
     */
    @Override
    public void requestOrLoadData() {
        // 加载缓存
        mPresenter.loadCache();
        if (mFromPush) {
            return;
        }

        mPtrFrameLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                mPtrFrameLayout.autoRefresh();
            }
        }, 1000);

        // Reports the tab display event, the same event onViewVisibleChanged sends.
        StatsHelper.onOptEvent("FT02001", null);
    }

    @Override
    public void onRefreshItem(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChangedByRingPos(position);
        }
    }

    @Override
    public void onRefreshList() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one to the given position before notifying the adapter.
     */
    @Override
    public void onRefreshOneItem(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position + 1);
        }
    }

    /**
     * Looks up by layout position; returns null when that row is not laid out.
     */
    public RecyclerView.ViewHolder getChildView(int position) {
        return mRecommendRv.findViewHolderForLayoutPosition(position);
    }

    @Override
    public void onClick(View view) {
        if (onHeaderClick(view)) {
            return;
        }

        if (view == mSearchView) {
            mPresenter.onClickGotoSearch();
        } else if (view == mVoiceSearchView) {
            mPresenter.onClickGotoVoiceSearch();
        }
    }

    /**
     * The receiver is registered for three actions here and unregistered in onDestroy, so it lives
     * as long as the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPush = bundle.getBoolean(EXTRA_FROM_PUSH, false);
        }
        // 注册用户信息变更广播
        BroadcastHelper.registerReceiver(getContext(), mReceiver,
            "userinfo_change",
            "opinfo_changed", "tokeninfo_change");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent.
        View rootView = inflater.inflate(R.layout.biz_ring_fragment_recommendtab, null);
        initView(rootView);
        return rootView;
    }

    /**
     * Converts the adapter position to a ring position and scrolls only forward, when the target
     * lies past the last visible row. Ring 12 with row 8 last visible scrolls to 12; ring 5 does
     * nothing, and so does a negative result.
     */
    @Override
    public void onScrollItemVisible(int itemPosition) {
        if (mAdapter != null) {
            int ringPosition = mAdapter.getRingAtAdapterPosition(itemPosition);
            if (ringPosition >= 0 && ringPosition > mLayoutManager.findLastVisibleItemPosition()) {
                mRecommendRv.scrollToPosition(ringPosition);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // MSG_WHAT_START_REFRESH_RECOM comes from refreshLogicLogin; mPresenter may already be
        // null after onDestroy, so it is checked.
        switch (msg.what) {
            case MSG_WHAT_START_FLIPPING:
                break;

            case MSG_WHAT_START_REFRESH_RECOM:
                if(mPresenter != null){
                    mPresenter.requestFirstPage(false);
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onViewVisibleChanged(boolean isVisibleToUser) {
        // Each time the tab becomes visible it posts the flipping message after 4000 ms and
        // reports the display event.
        if (isVisibleToUser) {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_START_FLIPPING, DEFAULT_TIME_DELAY);
            //展示上报
            StatsHelper.onOptEvent("FT02001", null);
        }
    }

    /*===========信息变更广播===================*/
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        // userinfo_change counts only as a logout, meaning a previous user id is present and no
        // one is logged in now. The other two actions just set their flags; refresh decides
        // whether to reload.
        @Override
        public void onReceive(Context context, Intent intent) {
            String act = intent.getAction();
            if ("userinfo_change".equals(act)) {
                String lastUserId = intent.getStringExtra("last_userid");
                if (StringUtil.isNotEmpty(lastUserId) && !UserMgr.getInstance().isLogin()) {
                    // 变为游客
                    mExitLogin = true;
                    refresh();
                }
            } else if ("opinfo_changed".equals(act)) {
                // 操作变更
                mOpInfoChanged = true;
                refresh();
            } else if ("tokeninfo_change".equals(act)) {
                // 登录变更
                mUserLogin = true;
                refresh();
            }
        }
    };

    /**
     * A logout reloads at once. A login needs both the token change and the op info change, which
     * may come in either order: tokeninfo_change alone sets mUserLogin and waits, then
     * opinfo_changed sets mOpInfoChanged and the reload runs.
     */
    private void refresh() {
        if (mExitLogin) {
            refreshLogicLogin();
        } else if (mUserLogin && mOpInfoChanged) {
            refreshLogicLogin();
        }
    }

    /**
     * Schedules the first-page reload LOADING_MIN_TIME ms later through handleMessage, then resets
     * all three flags even if there is no presenter, and drops the cached search recommendations.
     */
    private void refreshLogicLogin() {
        if (mPresenter != null) {
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_START_REFRESH_RECOM, LOADING_MIN_TIME);
        }
        mUserLogin = false;
        mOpInfoChanged = false;
        mExitLogin = false;
        // 清除搜索推荐缓存
        RuntimeCacheMgr.getInstance().clearSearchRecomResult();
    }

    /**
     * Sends the given event id with mAdType as the d_advertype parameter.
     */
    private void optAdEvent(String cpEventId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("d_advertype", mAdType);
        StatsHelper.onOptEvent(cpEventId, param);
    }

    /**
     * The ad listener callbacks are left empty here.
     */
    @Override
    public void onAdLoadFailed(int adType, int adErrorCode, String adErrorMsg) {

    }

    @Override
    public void onAdLoadSuccess(int adType, ArrayList<INativeAd> iNativeAdList) {

    }

    @Override
    public void onAdClicked() {

    }

}
