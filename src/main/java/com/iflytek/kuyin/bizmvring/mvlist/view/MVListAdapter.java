/*
 * Binds each MV list row: it inflates biz_mv_list_item and sets the cover image and name through
 * bindItem, which subclasses reuse for other item types.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.corebusiness.model.mv.MVSimple;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.lib.view.BaseListAdapter;

import java.util.List;

/**
 * The cells of an MV list: cover and name.
 */
public class MVListAdapter extends BaseListAdapter {

    public MVListAdapter(Context ctx, List<?> datas, AbstractMVListPresenter presenter, int fromPage) {
        super(ctx, datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.biz_mv_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every item must be an MVSimple, otherwise this cast throws ClassCastException;
        // subclasses bind any other type first.
        MVSimple mv = (MVSimple) mItems.get(position);
        bindItem(holder.itemView, mv.simg, mv.title);
    }

    /**
     * Shared binding step: a cover URI string for the Fresco view and a display name.
     */
    protected void bindItem(View itemView, String coverUri, String name) {
        ((SimpleDraweeView) itemView.findViewById(R.id.mv_cover_sdv)).setImageURI(coverUri);
        ((TextView) itemView.findViewById(R.id.mv_name_tv)).setText(name);
    }
}
