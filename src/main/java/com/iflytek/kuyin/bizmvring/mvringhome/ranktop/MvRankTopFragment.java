/*
 * Fragment that shows MV rank lists as tabs, with one detail fragment per list. requestOrLoadData
 * shows a waiting dialog and asks the presenter for the lists under the configured rank-top id.
 * The presenter answers through showRankTop or showEmptyView; both dismiss the dialog and switch
 * between the content layout and an empty layout inflated on first use. Tapping the empty layout
 * retries the request, and onDestroy cancels any request still pending.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.ranktop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.model.mv.IMvResourceItem;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.bizmvring.model.MVColumnSimple;
import com.iflytek.kuyin.bizmvring.mvringhome.ranktop.detail.MvRankTopDetailFragment;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MvRankTopFragment extends BaseFragment implements View.OnClickListener, RankTopContract.IMvRankTopView {

    /**
     * Created in onCreate with this fragment as its view; it must exist before requestOrLoadData,
     * onViewVisibleChanged or onDestroy run.
     */
    private RankTopContract.IMvRankTopPresenter mPresenter;
    private View mContentLayout;
    private ViewStub mEmptyVS;
    /**
     * Null until the first empty state inflates it from mEmptyVS.
     */
    private View mEmptyLayout;
    private TextView mEmptyHintTV;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    /**
     * Read from the fragment arguments and handed unchanged to every detail fragment; stays null
     * when there are no arguments.
     */
    private StatsEntryInfo mEntryInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mEntryInfo = (StatsEntryInfo) args.getSerializable("bundle_argument_entry_stats");
        }
        mPresenter = new MvRankTopPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.biz_mv_rank_top_fragment_layout, container, false);
        mContentLayout = contentView.findViewById(R.id.content_layout);
        mSlidingTabLayout = contentView.findViewById(R.id.biz_mv_rank_top_pager_indicator);
        mSlidingTabLayout.setTabPadding(15f);
        mViewPager = contentView.findViewById(R.id.biz_mv_rank_top_view_pager);
        mEmptyVS = contentView.findViewById(R.id.vstub_query_failed);
        // A new view inflates its own empty layout from its stub.
        mEmptyLayout = null;
        return contentView;
    }

    @Override
    protected void requestOrLoadData() {
        showWaitingDialog();
        mPresenter.requestRankTops(GlobalConfigCenter.getInstance().getMvRanktopId(getContext()));
    }

    @Override
    public void showEmptyView(String notice, String type) {
        dismissWaitingDialog();
        // On the first empty state the stub is inflated, its layout is wired for retry clicks, and
        // the stub reference is dropped, because a ViewStub can inflate only once and a second
        // call throws.
        if (mEmptyLayout == null && mEmptyVS != null) {
            mEmptyLayout = mEmptyVS.inflate();
            mEmptyLayout.setOnClickListener(this);
            mEmptyHintTV = mEmptyLayout.findViewById(R.id.tv_empty);
            mEmptyVS = null;
        }
        // Returns when there is neither an inflated layout nor a stub to inflate.
        if (mEmptyLayout == null) {
            return;
        }
        mEmptyLayout.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);

        Drawable emptyDrawable;
        // The type string picks the icon and default text; any type other than the two named ones
        // shows the load-failed pair.
        if ("type_return_empty".equals(type)) {
            emptyDrawable = getResources().getDrawable(R.mipmap.lib_view_icon_empty_data);
            mEmptyHintTV.setText(R.string.lib_view_res_empty_tip);
        } else if ("type_net_error".equals(type)) {
            emptyDrawable = getResources().getDrawable(R.mipmap.lib_view_icon_network_error);
            mEmptyHintTV.setText(R.string.lib_view_net_fail_tip);
        } else {
            emptyDrawable = getResources().getDrawable(R.mipmap.lib_view_icon_load_failed);
            mEmptyHintTV.setText(R.string.lib_view_load_fail_tip);
        }
        // A non-empty notice replaces the default text but keeps the chosen icon.
        if (!TextUtils.isEmpty(notice)) {
            if (mEmptyLayout != null)
                mEmptyHintTV.setText(notice);
        }
        // The icon is drawn above the hint text.
        mEmptyHintTV.setCompoundDrawablesWithIntrinsicBounds(null, emptyDrawable, null, null);
    }

    @Override
    public void showRankTop(List<IMvResourceItem> rankTops) {
        dismissWaitingDialog();
        // Visibility changes only when the content was hidden, for example after an earlier empty
        // state.
        if (mContentLayout.getVisibility() != View.VISIBLE) {
            mContentLayout.setVisibility(View.VISIBLE);
            if (mEmptyLayout != null)
                mEmptyLayout.setVisibility(View.GONE);
        }
        // Each item is cast to MVColumnSimple; its index goes to the detail fragment and its name
        // becomes the tab title. An empty list gives a pager with no pages.
        int size = rankTops.size();
        ArrayList fragments = new ArrayList<>(size);
        String[] titles = new String[size];
        for (int index = 0; index < size; index++) {
            MVColumnSimple rankTop = (MVColumnSimple) rankTops.get(index);
            fragments.add(MvRankTopDetailFragment.createNewInstance(rankTop, index, mEntryInfo));
            titles[index] = rankTop.name;
        }
        // A new adapter is built on every call, and the tab layout is bound only after the pager
        // has its adapter, since the tabs are built from that adapter and its titles.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        pagerAdapter.setTitles(Arrays.asList(titles));
        mViewPager.setAdapter(pagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);

    }

    @Override
    public boolean isViewAttached() {
        // Attached means the fragment is added and still has a context.
        return getContext() != null && isAdded();
    }

    @Override
    public boolean isViewDetached() {
        return isDetached();
    }

    @Override
    public void onClick(View v) {
        // Only the empty layout registers this listener; a retry hides it and shows the content
        // before requesting again.
        if (v == mEmptyLayout) {
            mEmptyLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            requestOrLoadData();
        }
    }

    @Override
    public void onViewVisibleChanged(boolean visible) {
        // When the fragment becomes visible, the dialog follows whether the presenter still has a
        // request running; when it is hidden, the dialog is always dismissed.
        if (visible) {
            if (mPresenter.isRequesting()) {
                showWaitingDialog();
            } else {
                dismissWaitingDialog();
            }
        } else {
            dismissWaitingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any pending request before the base class tears the fragment down.
        mPresenter.cancelRequest();
        super.onDestroy();
    }
}
