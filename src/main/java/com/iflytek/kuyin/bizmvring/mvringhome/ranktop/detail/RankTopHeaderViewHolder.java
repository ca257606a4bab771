/*
 * Builds and fills the header row of a ranking detail list. The constructor forces the row to full
 * width and a caller-given height, and looks up the image, description and update-time views.
 * bindData loads the image, toggles the description and formats the update-time label. A tap on
 * the description passes whatever description bindData last stored to the presenter, so bindData
 * must run before clicks carry a meaningful value.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.ranktop.detail;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.lib.basefunction.fresco.FrescoHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class RankTopHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    static final int LAYOUT_ID = R.layout.biz_mv_rank_top_header_layout;
    private MvRankTopContract.IMvRankTopDetailPresenter mPresenter;
    private SimpleDraweeView headerSdv;
    private TextView descTv;
    private TextView mUpdateTimeTV;
    private String mvDesc;

    /**
     * Replaces the inflated layout params with Flexbox ones, so the header keeps headerHeight
     * whatever the layout file says. The presenter may be null, which onClick tolerates.
     */
    RankTopHeaderViewHolder(View itemView, int headerHeight,
                                   MvRankTopContract.IMvRankTopDetailPresenter presenter) {
        super(itemView);
        mPresenter = presenter;
        // 重新设置HeaderHeight
        FlexboxLayoutManager.LayoutParams
                headerViewLp = new FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
                headerHeight);
        itemView.setLayoutParams(headerViewLp);
        headerSdv = (SimpleDraweeView) itemView.findViewById(R.id.mv_rank_top_header_sdv);
        descTv = (TextView) itemView.findViewById(R.id.mv_rank_top_desc_tc);
        descTv.setOnClickListener(this);
        mUpdateTimeTV = (TextView) itemView.findViewById(R.id.rank_top_update_time_tv);
    }

    void bindData(String imgUrl, String desc, String updateTime) {
        FrescoHelper.loadImage(headerSdv, imgUrl);
        this.mvDesc = desc;
        // INVISIBLE rather than GONE keeps the description's space in the layout, so nothing
        // shifts when the text is empty.
        if (TextUtils.isEmpty(desc)) {
            descTv.setVisibility(View.INVISIBLE);
        } else {
            descTv.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(updateTime)){
            mUpdateTimeTV.setVisibility(View.INVISIBLE);
        }else{
            String format = "最新更新: %s";
            // The formatted time is inserted into the fixed prefix; input that cannot be parsed is
            // shown unchanged.
            mUpdateTimeTV.setText(String.format(Locale.getDefault(), format, getFormattedUpdateTime(updateTime)));
            mUpdateTimeTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tries a full date-time pattern first, then a date-only pattern. On success it prints month
     * and day with no leading zeros via "M月d日"; if both parses fail, the raw string is returned.
     * One SimpleDateFormat is reused by switching patterns with applyPattern.
     */
    private String getFormattedUpdateTime(String srcTimeStr){
        if(TextUtils.isEmpty(srcTimeStr)){
            return srcTimeStr;
        }
        SimpleDateFormat srcSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            Date date = srcSdf.parse(srcTimeStr);
            srcSdf.applyPattern("M月d日");
            return srcSdf.format(date);
        } catch (ParseException e) {
            srcSdf.applyPattern("yyyy-MM-dd");
            try {
                Date date = srcSdf.parse(srcTimeStr);
                srcSdf.applyPattern("M月d日");
                return srcSdf.format(date);
            } catch (ParseException ex) {
                return srcTimeStr;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == descTv && mPresenter != null) {
            mPresenter.onClickRankTopRule(mvDesc);
        }
    }
}
