package com.iflytek.kuyin.bizmvbase.mvvip;

import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.model.mv.MvDetail;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;

import java.io.Serializable;

/**
 * Opens MV VIP: the MV VIP page of the user module takes the payment and answers RESULT_OK once
 * the user is an MV VIP. The caller has already made sure the user is signed in with a phone.
 */
public class OpenMVVipHelper {

    /**
     * The VIP page's result comes back under this request code to resultTask.
     */
    private static final int REQUEST_OPEN_MV_VIP = 7201;

    private Context mContext;
    private BaseActivity mActivity;
    private ActivityResultTask mResultTask;
    private MvDetail mMvDetail;
    private Serializable mAim;
    private StatsEntryInfo mEntryInfo;
    private String mSsid;
    private long mSortNo;

    /**
     * @param fromVipCenter whether the VIP center opens it
     * @param resultTask    gets the VIP page's result; may be null
     */
    public OpenMVVipHelper(Context context, BaseActivity activity, BaseFragment host, boolean fromVipCenter, ActivityResultTask resultTask) {
        mContext = context;
        mActivity = activity;
        mResultTask = resultTask;
    }

    /**
     * Call this before openMVVip. Otherwise the page gets null extras and a sort number of 0.
     */
    public void setStatInfo(MvDetail mvDetail, Serializable aim, StatsEntryInfo entryInfo, String ssid, long sortNo) {
        mMvDetail = mvDetail;
        mAim = aim;
        mEntryInfo = entryInfo;
        mSsid = ssid;
        mSortNo = sortNo;
    }

    public void openMVVip() {
        // After destroy() clears the activity, opening does nothing.
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(mContext, BaseTitleFragmentActivity.class);
        // The page is named by a plain string, which the compiler does not check against the
        // class.
        intent.putExtra("fragment_class_name", "com.iflytek.kuyin.bizuser.vip.mvvip.OpenMVVipFragment");
        intent.putExtra("bundle_arg_mv_detail", mMvDetail);
        intent.putExtra("bundle_arg_aim", mAim);
        intent.putExtra("bundle_argument_entry_stats", mEntryInfo);
        intent.putExtra("bundle_argument_ssid", mSsid);
        intent.putExtra("bundle_argument_sort_no", mSortNo);
        mActivity.startActivityForResult(intent, REQUEST_OPEN_MV_VIP, mResultTask);
    }

    /**
     * The VIP page confirms the payment itself when the user comes back from the pay app.
     */
    public void onResume() {
    }

    /**
     * Drops the activity; openMVVip is a no-op from then on.
     */
    public void destroy() {
        mActivity = null;
    }
}
