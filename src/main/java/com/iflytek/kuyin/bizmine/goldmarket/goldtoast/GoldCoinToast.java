/*
 * Shows the coin count passed at construction in a short toast, formatted through the
 * biz_mine_gold_coin_toast string; showCoinToast can be called any number of times.
 */
package com.iflytek.kuyin.bizmine.goldmarket.goldtoast;

import android.content.Context;
import android.widget.Toast;

import com.iflytek.kuyin.bizmine.R;

/**
 * Shows the gold coins an operation earned, as "+N金币".
 */
public class GoldCoinToast {

    private final Context mContext;
    private final long mCoin;

    public GoldCoinToast(Context context, int operationId, String relativeId, long coin) {
        mContext = context;
        mCoin = coin;
    }

    public void showCoinToast() {
        Toast.makeText(mContext, mContext.getString(R.string.biz_mine_gold_coin_toast, mCoin), Toast.LENGTH_SHORT).show();
    }
}
