/*
 * Adapter for a main-page MV grid that also marks where each new creation date begins.
 * sortMvGroupByDate rebuilds a map of those first items whenever the list is set, in the
 * constructor or in replaceData, and onBindViewHolder passes each position's membership in that
 * map to the holder.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view.mainpage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.iflytek.corebusiness.model.mv.MVSimple;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListAdapter;
import com.iflytek.lib.utility.ListUtils;

import java.util.List;

public class MainPageMVListAdapter extends MVListAdapter {

    /**
     * Keys are adapter positions of the first item in each run of equal dates; values are those
     * items.
     */
    private SparseArray<MVSimple> mvSimpleSparseArray = new SparseArray<>();

    public MainPageMVListAdapter(Context ctx,
                                 List<?> datas, AbstractMVListPresenter pp, int fromPage) {
        super(ctx, datas, pp, fromPage);
        sortMvGroupByDate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, MainpageMVListViewHolder.LAYOUT_ID, null);
        return new MainpageMVListViewHolder(view, mPagePresenter, mFromPage, mItemWidth);
    }

    @Override
    public void replaceData(List<?> datas) {
        mItems = datas;
        // Runs before notifyDataSetChanged so every rebind sees the map built for the new list.
        sortMvGroupByDate();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MainpageMVListViewHolder) holder).bindViewHolder(mItems.get(position), position, mvSimpleSparseArray.indexOfKey(position) >= 0);
    }

    /**
     * Compares each item only with the one before it: dates A, A, B, A give entries at positions
     * 0, 2 and 3, because a date counts again after a different one. Position 0 always gets an
     * entry since preTime starts as null, which never equals a string. Items with an empty
     * createtime share the key "".
     */
    void sortMvGroupByDate() {
        mvSimpleSparseArray.clear();
        if (!ListUtils.isEmpty(mItems)) {
            String preTime = null;
            for (int i = 0; i < mItems.size(); i++) {
                MVSimple itemData = (MVSimple) mItems.get(i);
                String date;
                if (TextUtils.isEmpty(itemData.createtime)) {
                    date = "";
                } else {
                    // The first ten characters of createtime serve as the day key; items with
                    // equal prefixes fall in the same group.
                    date = itemData.createtime.substring(0, 10);
                }
                if (!TextUtils.equals(preTime, date)) {
                    mvSimpleSparseArray.put(i, itemData);
                    preTime = date;
                }
            }
        }
    }
}
