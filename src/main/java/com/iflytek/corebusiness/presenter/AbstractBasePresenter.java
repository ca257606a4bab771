package com.iflytek.corebusiness.presenter;

import android.content.Context;

import com.iflytek.lib.view.IBaseView;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * Base of the presenters: the context, the view and the page's statistics location.
 */
public abstract class AbstractBasePresenter<V extends IBaseView> {

    protected Context mContext;
    protected V mBaseView;
    protected StatsLocInfo mStsLocInfo;

    public AbstractBasePresenter(Context context, V view, StatsLocInfo locInfo) {
        mContext = context;
        mBaseView = view;
        mStsLocInfo = locInfo;
    }

    public abstract void loadData();

    public void cancelRequest() {
    }
}
