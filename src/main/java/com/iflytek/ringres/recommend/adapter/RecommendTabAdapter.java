/*
 * Shows a header view followed by the rings, so adapter position p > 0 holds ring p - 1, and the
 * count is the ring count plus one. The header view is supplied from outside and used as it is,
 * while ring rows are inflated and bound with title and singer. The refresh helpers add one to a
 * ring index to skip the header.
 */
package com.iflytek.ringres.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.impl.IRecommendTabListView;
import com.iflytek.kuyin.libad.bean.IAdAbleData;
import com.iflytek.ringres.R;
import com.iflytek.ringres.recommend.RecommendTabPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ring tab's list: the header at position 0, then one item per ring.
 */
public class RecommendTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_RING = 1;

    private final LayoutInflater mInflater;
    private View mHeaderView;
    /**
     * replaceData stores the caller's list itself rather than a copy of it.
     */
    private List<IAdAbleData> mData = new ArrayList<>();

    /**
     * The presenter and the list view would serve ring actions, which the items here don't offer.
     */
    public RecommendTabAdapter(Context context, RecommendTabPresenter presenter, IRecommendTabListView listView) {
        mInflater = LayoutInflater.from(context);
    }

    public void setHeaderView(View header) {
        mHeaderView = header;
        // A full-width, wrap-height RecyclerView layout lets the header span the list.
        mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void replaceData(List<IAdAbleData> data) {
        // Null becomes an empty list, so the count falls back to the header alone.
        mData = data == null ? new ArrayList<>() : data;
    }

    public void refreshUser(int index) {
        // index is a ring index, and adding 1 skips the header.
        notifyItemChanged(index + 1);
    }

    public void notifyItemChangedByRingPos(int ringPos) {
        notifyItemChanged(ringPos + 1);
    }

    /**
     * The adapter position of the ring at itemPosition in the list, -1 if there is none.
     */
    public int getRingAtAdapterPosition(int itemPosition) {
        // Example: with 5 rings, item 4 maps to adapter position 5 and item 5 maps to -1.
        return itemPosition >= 0 && itemPosition < mData.size() ? itemPosition + 1 : -1;
    }

    @Override
    public int getItemCount() {
        // Always at least 1, because the header holds position 0 even with no rings.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_RING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header holders wrap the supplied mHeaderView, so setHeaderView must be called before the
        // list first lays out.
        View view = viewType == TYPE_HEADER ? mHeaderView : mInflater.inflate(R.layout.biz_ring_recommend_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            // Subtracting one gives the ring index; every item is cast to RingResItem, which is
            // the type RecommendTabParams builds.
            RingResItem ring = (RingResItem) mData.get(position - 1);
            ((TextView) holder.itemView.findViewById(R.id.tv_ring_name)).setText(ring.title);
            ((TextView) holder.itemView.findViewById(R.id.tv_ring_singer)).setText(ring.singer);
        }
    }
}
