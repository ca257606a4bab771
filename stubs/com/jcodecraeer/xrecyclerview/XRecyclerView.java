package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for XRecyclerView (com.jcodecraeer:xrecyclerview, not on Maven Central): a
 * RecyclerView with a load-more footer after the adapter's items. The LoadingListener is called
 * when the user scrolls the footer into view; setLoadingMore(boolean) marks a load in progress;
 * setLoadMoreState(int) sets the footer state: 0 more to load, 1 the load failed, 2 no more.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * The library's LoadingListener also declares onRefresh for its pull-to-refresh header; this
     * stub has no header and asks only for onLoadMore.
     */
    public interface LoadingListener {
        void onLoadMore();
    }

    private static final int TYPE_FOOTER = -1;

    private LoadingListener mListener;
    /**
     * Load-more starts disabled here until setLoadingMoreEnabled(true) is called, whereas the
     * library enables it by default.
     */
    private boolean mLoadingMoreEnabled;
    private boolean mLoading;
    private int mState;
    private TextView mFooter;
    private FooterAdapter mFooterAdapter;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setLoadingMore(boolean loading) {
        mLoading = loading;
        showState();
    }

    public void setLoadMoreState(int state) {
        mState = state;
        showState();
    }

    private void showState() {
        if (mFooter != null) {
            mFooter.setText(mLoading ? "正在加载…" : mState == 2 ? "没有更多了" : mState == 1 ? "加载失败，上拉重试" : "上拉加载更多");
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mFooterAdapter == null || mFooterAdapter.mInner != adapter) {
            mFooterAdapter = adapter == null ? null : new FooterAdapter(adapter);
        }
        super.setAdapter(mFooterAdapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && mListener != null && mLoadingMoreEnabled && !mLoading && mState != 2
                && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() == mFooterAdapter.getItemCount() - 1) {
            setLoadingMore(true);
            mListener.onLoadMore();
        }
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        final Adapter mInner;

        FooterAdapter(Adapter inner) {
            mInner = inner;
            // Only whole-set and range-change notifications reach the wrapper here; the library
            // also passes on inserted, removed and moved ranges.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < mInner.getItemCount() ? mInner.getItemViewType(position) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setMinHeight((int) (48 * parent.getResources().getDisplayMetrics().density));
            footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, position);
            } else {
                mFooter = (TextView) holder.itemView;
                showState();
            }
        }
    }
}
