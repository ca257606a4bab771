/*
 * A list page that shows the MVs of one rank-top column: createNewInstance stores the column and
 * the entry stats in the fragment arguments, and initPresenter later reads the column back to
 * build the presenter that loads its pages.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.ranktop.detail;

import android.os.Bundle;

import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvring.model.MVColumnSimple;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * One rank top's MVs, a page of the rank-top pager.
 */
public class MvRankTopDetailFragment extends MVListFragment {

    private static final String ARG_COLUMN = "rank_top_column";

    public static MvRankTopDetailFragment createNewInstance(MVColumnSimple column, int index, StatsEntryInfo entryInfo) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_COLUMN, column);
        args.putSerializable("bundle_argument_entry_stats", entryInfo);
        MvRankTopDetailFragment fragment = new MvRankTopDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter(StatsLocInfo locStats) {
        // Relies on the arguments set by createNewInstance; a fragment built any other way has no
        // arguments to read the column from here.
        mPresenter = new MvRankTopDetailPresenter(getContext(), this, locStats, (MVColumnSimple) getArguments().getSerializable(ARG_COLUMN));
    }
}
