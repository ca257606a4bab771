package com.iflytek.corebusiness.cache;

import com.iflytek.corebusiness.model.biz.MVVipDiscountAct;

/**
 * Data cached while the app runs.
 */
public class RuntimeCacheMgr {

    private static final RuntimeCacheMgr sInstance = new RuntimeCacheMgr();

    public static RuntimeCacheMgr getInstance() {
        return sInstance;
    }

    /**
     * Held in memory only; null after a restart until set again.
     */
    private MVVipDiscountAct mMVVipAct;

    public MVVipDiscountAct getMVVipAct() {
        return mMVVipAct;
    }

    public void setMVVipAct(MVVipDiscountAct act) {
        mMVVipAct = act;
    }

    /**
     * Drops the search recommendations; search is a web page here, so none are cached.
     */
    public void clearSearchRecomResult() {
    }
}
