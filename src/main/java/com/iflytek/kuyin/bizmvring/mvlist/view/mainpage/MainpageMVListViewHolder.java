/*
 * View holder for one main-page MV grid cell, sized from the width the adapter passes in. The
 * constructor looks up the cover, tag, name, collect-count, gray overlay and VIP views into fields
 * inherited from BaseMVListViewHolder, and fixes both the cell and the cover to the same width and
 * height; binding goes through the base class.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view.mainpage;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.view.BaseMVListViewHolder;

public class MainpageMVListViewHolder extends BaseMVListViewHolder {
    private static final String TAG = "MainpageMVListViewHolde";

    public final static int LAYOUT_ID = R.layout.biz_mv_column_simple_item_layout;

    public MainpageMVListViewHolder(View itemView, AbstractMVListPresenter presenter,
                                    int fromPage, int itemWidth) {
        super(itemView, presenter, fromPage);
        mCoverImgWidth = itemWidth;
        // Integer division happens before the multiplication: an itemWidth of 100 gives 100 / 9 =
        // 11, then 11 * 16 = 176.
        mCoverImgHeight = itemWidth / 9 * 16;

        //封面区域
        mCoverSdv = (SimpleDraweeView) itemView.findViewById(R.id.res_cover_sdv);
        GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) mCoverSdv.getHierarchy();
        // The placeholder is fitted inside the cover view without being enlarged while the real
        // image loads.
        hierarchy.setPlaceholderImage(res_cover_pic, ScalingUtils.ScaleType.CENTER_INSIDE);

        mTagIv = (TextView) itemView.findViewById(R.id.mv_tag_tv);

        mWorkNameTv = (TextView) itemView.findViewById(R.id.mv_work_nm_tv);

        mCollectCountTv = (TextView) itemView.findViewById(R.id.collect_count_tv);


        // GridLayoutManager params are set on the cell, so the holder expects a RecyclerView laid
        // out as a grid.
        GridLayoutManager.LayoutParams playerLp = new GridLayoutManager.LayoutParams(mCoverImgWidth, mCoverImgHeight);
        itemView.setLayoutParams(playerLp);

        RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(mCoverImgWidth, mCoverImgHeight);
        mCoverSdv.setLayoutParams(coverParams);

        mGrayView = itemView.findViewById(R.id.gray_view);
        mVipTagIv = (ImageView) itemView.findViewById(R.id.vip_tag_iv);
    }

    /**
     * Binds through the base class with the item and its adapter position.
     */
    public void bindViewHolder(final Object data, final int position, boolean showDateHeader) {
        super.bindViewHolder(data, position);
    }
}
