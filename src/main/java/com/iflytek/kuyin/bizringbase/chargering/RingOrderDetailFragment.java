/*
 * Order-detail page shown after a ring purchase. createPresenter reads the ring, order result,
 * position and stats entry from the arguments. onCreateView shows the order price, id and time
 * plus the ring's download state. The two buttons start a download or set a local ring through the
 * presenter. As OnDownloadListener the fragment receives download progress, errors and completion;
 * on completion it records the file in the download cache and the media store. User actions and
 * download results are logged through onRingOptEvent with this page's location info.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.iflytek.corebusiness.helper.PriceUtil;
import com.iflytek.corebusiness.helper.RedPointManager;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.corebusiness.stats.StatsRingOptParamsMgr;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.request.GenRingOrderResult;
import com.iflytek.kuyin.bizringbase.databinding.BizRbOrderDetailFragmentBinding;
import com.iflytek.kuyin.bizringbase.download.DownloadRingCacheInfo;
import com.iflytek.kuyin.bizringbase.download.DownloadRingResCache;
import com.iflytek.kuyin.bizringbase.impl.RingItemHelper;
import com.iflytek.lib.http.fileload.Model.IDownloadItem;
import com.iflytek.lib.http.listener.OnDownloadListener;
import com.iflytek.lib.utility.DisplayUtil;
import com.iflytek.lib.utility.MediaHelper;
import com.iflytek.lib.utility.TimeUtil;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.io.File;
import java.util.HashMap;

/**
 * Description: 订单详情 fragment
 */

public class RingOrderDetailFragment extends BaseFragment<RingOrderDetailPresenter> implements
        View.OnClickListener, OnDownloadListener {

    public static final String EXTRA_RING_ORDER_RESULT = "ring_order_result";
    private StatsEntryInfo mEntryInfo;
    private RingResItem mRingResItem;
    private GenRingOrderResult mRingOrderResult;
    private BizRbOrderDetailFragmentBinding mBinding;
    private int mPosition;

    @Override
    public RingOrderDetailPresenter createPresenter(Bundle savedInstanceState, Bundle arguments, StatsLocInfo locInfo) {
        // Reuses the passed locInfo or creates one, then overwrites only the local page code and
        // name, so any source fields already in it are kept. The presenter is built with a null
        // view.
        mStsLocInfo = locInfo;
        if (mStsLocInfo == null) {
            mStsLocInfo = new StatsLocInfo();
        }

        if (arguments != null) {
            mEntryInfo = (StatsEntryInfo) arguments.get("statsentryinfo");
            mRingResItem = (RingResItem) arguments.get(ChargeRingDetailFragment.EXTRA_RING_ITEM);
            // The ring and position keys are the ones ChargeRingDetailFragment defines, so both
            // pages share argument names.
            mRingOrderResult = (GenRingOrderResult) arguments.get(EXTRA_RING_ORDER_RESULT);
            mPosition = arguments.getInt(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_LIST_POSITION);
        }
        mStsLocInfo.mLocPage = "0212";
        mStsLocInfo.mLocName = "铃声支付成功订单详情页";
        return new RingOrderDetailPresenter(getContext(), null, mStsLocInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches read mRingResItem.pageNo, so this page requires a ring item in its
        // arguments.
        if (mStsLocInfo != null) {
            StatsHelper.onOptRingEvent("FT62005", mRingResItem, String.valueOf(mPosition),
                    String.valueOf(mRingResItem.pageNo), mStsLocInfo.mLocPage, mStsLocInfo.mLocName, mStsLocInfo.mLocId, mEntryInfo, null, null);
        } else {
            StatsHelper.onOptRingEvent("FT62005", mRingResItem, String.valueOf(mPosition),
                    String.valueOf(mRingResItem.pageNo), "0211", "铃声付费详情页", "", mEntryInfo, null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.biz_rb_order_detail_fragment, null, false);
        mBinding.setRingItem(mRingResItem);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Order fields are filled only when an order result was passed; otherwise the layout's own
        // text stays.
        if (mRingOrderResult != null) {
            mBinding.orderPriceTv.setText(String.format(getString(R.string.biz_rb_charge_ring_price), PriceUtil.getDecimalPrice(mRingOrderResult.fee)));
            mBinding.orderIdTv.setText(String.format(getString(R.string.biz_rb_charge_ring_order_id), mRingOrderResult.oid));
            mBinding.orderDateTv.setText(String.format(getString(R.string.biz_rb_charge_ring_order_date), TimeUtil.getSpecialFormatTime("yyyy-MM-dd HH:mm", mRingOrderResult.ctime)));
        }

        showDownloadStatus();
        mBinding.ringDownloadTv.setOnClickListener(this);
        mBinding.setLoclringTv.setOnClickListener(this);
    }


    /**
     * Delegates to RingItemHelper, passing the downloaded and not-downloaded colours and icons. It
     * runs again after a download finishes or fails for this ring and from the set-local-ring
     * callback, so the button shows the latest state.
     */
    private void showDownloadStatus() {
        RingItemHelper.displayDownloadStatus(mRingResItem, mBinding.downloadFl, mBinding.ringDownloadPb, mBinding.ringDownloadTv,
                getResources().getColor(R.color.biz_rb_text_color_downloaded), getResources().getColor(R.color.biz_rb_text_size_light),
                createDb(R.mipmap.biz_rb_opt_has_download),
                createDb(R.mipmap.biz_rb_opt_download), false);
    }


    /**
     * Sizes the drawable to 25 x 23 dp by setting its bounds. It returns null when there is no
     * context, when resId is not positive, or when the drawable cannot be loaded.
     */
    private Drawable createDb(int resId) {
        if (getContext() != null && resId > 0) {
            Drawable db = ContextCompat.getDrawable(getContext(), resId);
            if (db != null) {
                int width = DisplayUtil.dip2px(25, getContext());
                int height = DisplayUtil.dip2px(23, getContext());
                db.setBounds(0, 0, width, height);
                return db;
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.ringDownloadTv) {
            mPresenter.realDownloadRing(mRingResItem, this);
            onRingOptEvent("FT01010", null);
        } else if (v == mBinding.setLoclringTv) {
            // The callback re-reads the download state when the presenter invokes it. The stats
            // map is given whether the ring was still undownloaded at click time.
            mPresenter.clickSetLocalRing(mRingResItem, 0, () -> showDownloadStatus());
            onRingOptEvent("FT01005", StatsRingOptParamsMgr.getSetLrClickMap(!mRingResItem.hasDownloaded()));
        }
    }

    @Override
    public String getTitle() {
        return "订单详情";
    }

    @Override
    public void onDownloadProgress(String id, long received, long fileSize, long bitrate, IDownloadItem... items) {
        // Progress for this ring shows the bar in front of the button and clears its text.
        // Progress for another id hides the bar, restores the download label and makes the
        // container clickable again.
        if (TextUtils.equals(id, mRingResItem.id)) {
            mBinding.ringDownloadPb.setVisibility(View.VISIBLE);
            mBinding.ringDownloadPb.bringToFront();
            mBinding.ringDownloadTv.setText("");
            // A non-positive size becomes 1, which avoids division by zero. The product is
            // computed in long before the cast: 512 received of 1024 with a max of 100 gives 50.
            fileSize = fileSize <= 0 ? 1 : fileSize;
            mBinding.ringDownloadPb.setProgress((int) (received * mBinding.ringDownloadPb.getMax() / fileSize));
        } else {
            mBinding.ringDownloadPb.setVisibility(View.GONE);
            mBinding.ringDownloadTv.setText(R.string.biz_rb_opt_download);
            mBinding.downloadFl.setClickable(true);
        }
    }

    @Override
    public void onDownloadError(String id, int errorCode, IDownloadItem... items) {
        if (mRingResItem == null) {
            return;
        }
        if (TextUtils.equals(id, mRingResItem.id)) {
            showDownloadStatus();
        }
        // Error code -2 shows the network retry message and any other code shows the generic
        // failure. The toast and stats event fire even when the id belongs to another ring.
        Toast.makeText(getContext(), errorCode == -2 ? R.string.lib_view_network_exception_retry_later : R.string.biz_rb_download_failed, Toast.LENGTH_SHORT).show();
        onRingOptEvent("FT01011", StatsRingOptParamsMgr.getDownloadResultMap(false));
    }

    @Override
    public void onDownloadComplete(String id, IDownloadItem... items) {
        if (mRingResItem == null) {
            return;
        }

        // Only the button refresh is limited to this ring. The toast, red point, cache record and
        // media scan run for any completed id, and the path comes from the first item's save
        // directory and file name.
        if (TextUtils.equals(id, mRingResItem.id)) {
            showDownloadStatus();
        }

        Toast.makeText(getContext(), R.string.biz_rb_download_success, Toast.LENGTH_SHORT).show();
        RedPointManager.getInstance().setHasNewDownloadRing();
        String headDownPath = new File(items[0].getDestFileSavePath(), items[0].getDestFileSaveName()).getAbsolutePath();
        //保存下载信息
        DownloadRingResCache downloadRingResCache = new DownloadRingResCache();
        DownloadRingCacheInfo downloadRingCacheInfo = new DownloadRingCacheInfo(mRingResItem.id,
                mRingResItem.usid, mRingResItem.title,
                mRingResItem.singer, mRingResItem.aWordDesc, mRingResItem.url,
                headDownPath);
        downloadRingResCache.saveCacheInfo(downloadRingCacheInfo);
        // Registers the new file with the system media store so it is indexed there.
        MediaHelper.updateToMediaStore(getContext(), new String[]{headDownPath});
        onRingOptEvent("FT01011", StatsRingOptParamsMgr.getDownloadResultMap(true));
    }

    /**
     * Shared stats call for this page. It dereferences mStsLocInfo, which createPresenter always
     * sets to a non-null object.
     */
    private void onRingOptEvent(String eventCode, HashMap<String, String> params) {
        StatsHelper.onOptRingEvent(eventCode, mRingResItem, String.valueOf(mPosition),
                String.valueOf(mRingResItem.pageNo), mStsLocInfo.mLocPage, mStsLocInfo.mLocName,
                mStsLocInfo.mLocId, mEntryInfo, null, params);
    }


}
