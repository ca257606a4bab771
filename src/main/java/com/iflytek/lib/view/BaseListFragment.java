/*
 * Shows a paged RecyclerView inside a PtrFrameLayout and drives loading through the presenter. A
 * pull or a tap on the failed layout calls requestOrLoadData for page one, and reaching the bottom
 * calls onLoadMore for the next page. The presenter answers with onRefreshData, onLoadMoreData or
 * onRequestFailed, and each of these first runs onLoadFinished. That call clears mLoading, stores
 * mHasMore and ends the pull animation. The failed layout is inflated from a ViewStub only the
 * first time it is needed.
 */
package com.iflytek.lib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.ringdiyclient.R;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A paged list page: pull-to-refresh reloads page one, scrolling to the end loads the next page,
 * and a failed or empty first page shows a layout that retries when tapped.
 */
public abstract class BaseListFragment<P extends BaseListFragment.IListPresenter> extends BaseFragment<P> implements View.OnClickListener {

    /**
     * What the list asks of its presenter; the presenter answers with onRefreshData,
     * onLoadMoreData or onRequestFailed.
     */
    public interface IListPresenter {
        void loadData();

        void loadMore();

        void cancelRequest();
    }

    protected PtrFrameLayout mPtrFrameLayout;
    protected RecyclerView mRecyclerView;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseListAdapter mAdapter;
    protected View mFailedLLyt;
    protected TextView mEmptyTipsTv;
    protected TextView mEmptyBtn;
    private ViewStub mFailedVs;
    /**
     * Set when a load or load-more call starts and cleared by the presenter's answer; onLoadMore
     * checks it, so repeated scroll events during a request don't queue more loadMore calls.
     */
    private boolean mLoading;
    /**
     * Starts false, so no next page is asked for until a first page reports that more exist.
     */
    private boolean mHasMore;

    /**
     * Called on the first onRefreshData of each view; later first pages reuse the adapter through
     * replaceData.
     */
    public abstract BaseListAdapter createAdapter(List<?> dataList);

    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lib_view_list_fragment, container, false);
        initView(contentView);
        return contentView;
    }

    public void initView(View contentView) {
        mPtrFrameLayout = contentView.findViewById(R.id.ptr_layout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestOrLoadData();
            }
        });
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        mLayoutManager = initLayoutManager();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't move further down, so this
                // fires on every scroll event at the end, and onLoadMore's guards filter the
                // repeats.
                if (!recyclerView.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        // Left uninflated here; initFailedLayout inflates it on first use, because a ViewStub can
        // be inflated only once.
        mFailedVs = contentView.findViewById(R.id.vstub_query_failed);
    }

    @Override
    protected void requestOrLoadData() {
        if (mPresenter != null) {
            mLoading = true;
            mPresenter.loadData();
        }
    }

    public void onLoadMore() {
        if (mPresenter != null && mHasMore && !mLoading) {
            mLoading = true;
            mPresenter.loadMore();
        }
    }

    /**
     * The whole list from page one.
     */
    public void onRefreshData(List<?> datas, boolean hasMore) {
        onLoadFinished(hasMore);
        if (mAdapter == null) {
            mAdapter = createAdapter(datas);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(datas);
        }
        // An empty first page hides the list behind the failed layout with the empty tip, and
        // tapping it reloads.
        if (datas.isEmpty()) {
            showFailedLayout(getString(R.string.lib_view_res_empty_tip));
        }
    }

    /**
     * The items of the next page, appended.
     */
    public void onLoadMoreData(List<?> datas, boolean hasMore) {
        onLoadFinished(hasMore);
        mAdapter.addData(datas);
    }

    public void onRequestFailed(String tip) {
        // The previous mHasMore is kept, so after a failed next page, scrolling to the end again
        // retries it.
        onLoadFinished(mHasMore);
        // With nothing on screen the failure replaces the list; with items shown they stay and
        // only a toast appears. Example: a failed first load shows the failed layout, while a
        // failed third page shows a toast.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            showFailedLayout(tip);
        } else {
            toast(tip);
        }
    }

    private void onLoadFinished(boolean hasMore) {
        mLoading = false;
        mHasMore = hasMore;
        mPtrFrameLayout.refreshComplete();
    }

    protected void initFailedLayout() {
        // Inflates once per view; onDestroyView resets mFailedLLyt so that a new view's stub is
        // inflated again.
        if (mFailedLLyt == null) {
            mFailedLLyt = mFailedVs.inflate();
            mEmptyTipsTv = mFailedLLyt.findViewById(R.id.tv_empty);
            mEmptyBtn = mFailedLLyt.findViewById(R.id.btn_empty);
        }
    }

    private void showFailedLayout(String tip) {
        initFailedLayout();
        mPtrFrameLayout.setVisibility(View.GONE);
        mFailedLLyt.setVisibility(View.VISIBLE);
        mFailedLLyt.setOnClickListener(this);
        // Clears any icon so only the tip shows, and the retry button stays hidden because the
        // whole layout is the tap target that onClick checks by identity.
        mEmptyTipsTv.setCompoundDrawables(null, null, null, null);
        mEmptyTipsTv.setText(tip);
        mEmptyBtn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The list is shown again before the reload, so a new failure or empty answer brings the
        // failed layout back through showFailedLayout.
        if (v == mFailedLLyt) {
            mFailedLLyt.setVisibility(View.GONE);
            mPtrFrameLayout.setVisibility(View.VISIBLE);
            requestOrLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view (a pager's dropped tab) gets its own adapter and failed layout.
        mAdapter = null;
        mFailedLLyt = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled only when the fragment itself is destroyed, not when just its
        // view goes.
        if (mPresenter != null) {
            mPresenter.cancelRequest();
        }
    }
}
