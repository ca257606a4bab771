/*
 * Fills a RecyclerView from a list of VipRights: each row is inflated once from
 * biz_user_vip_rights_item, its ViewHolder keeps the icon, name and description views, and each
 * bind copies the item at that position into them.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.kuyin.bizuser.R;

import java.util.List;

/**
 * The grid of a VIP card's rights.
 */
public class VipRightsAdapter extends RecyclerView.Adapter<VipRightsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Kept by reference; getItemCount reads its live size, so after the list changes the adapter
     * must be notified.
     */
    private final List<VipRights> mRights;

    public VipRightsAdapter(Context context, List<VipRights> rights) {
        mContext = context;
        mRights = rights;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving the
        // adding to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.biz_user_vip_rights_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipRights rights = mRights.get(position);
        holder.mIcon.setImageResource(rights.mIconId);
        holder.mName.setText(rights.mName);
        holder.mDesc.setText(rights.mDesc);
    }

    @Override
    public int getItemCount() {
        return mRights.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mName;
        final TextView mDesc;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            mIcon = itemView.findViewById(R.id.rights_icon);
            mName = itemView.findViewById(R.id.rights_name);
            mDesc = itemView.findViewById(R.id.rights_desc);
        }
    }
}
