/*
 * Base RecyclerView adapter that keeps its own ArrayList copy of the items, so later changes to
 * the caller's list don't reach it. replaceData swaps in a whole new copy, and addData appends to
 * the current one.
 */
package com.iflytek.lib.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a BaseListFragment: holds its own copy of the items.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<Object> mItems;

    public BaseListAdapter(Context context, List<?> items) {
        mContext = context;
        // Copied so the adapter owns its list; a null list starts empty.
        mItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /**
     * Null clears the list.
     */
    public void replaceData(List<?> datas) {
        mItems = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void addData(List<?> datas) {
        int start = mItems.size();
        // Items go at the end, so the range from the old size marks exactly the new positions: 10
        // items plus 3 more inserts positions 10 to 12.
        mItems.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
