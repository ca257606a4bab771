/*
 * Loads the pages of one rank-top column's MVs, building the query for each page from the column's
 * id.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.ranktop.detail;

import android.content.Context;

import com.iflytek.kuyin.bizmvring.model.MVColumnSimple;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * The MVs of one rank top, in rank order.
 */
public class MvRankTopDetailPresenter extends AbstractMVListPresenter {

    private final MVColumnSimple mColumn;

    public MvRankTopDetailPresenter(Context context, MvRankTopDetailFragment fragment, StatsLocInfo locInfo, MVColumnSimple column) {
        super(context, fragment, locInfo, 0, fragment, fragment);
        mColumn = column;
    }

    @Override
    protected MVQueryParams createParams(int px) {
        // Each page asks "ranktopmvlist" with px as the page index and PAGE_SIZE items, and the
        // column id selects which rank top is listed.
        return new MVQueryParams("ranktopmvlist", px).put("id", mColumn.id);
    }
}
