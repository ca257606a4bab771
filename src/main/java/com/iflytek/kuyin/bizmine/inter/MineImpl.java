/*
 * Implements the IMine entry points: opening the feedback screen, building and showing the app
 * share dialog, crediting coins to the in-memory user with a toast, and showing the daily sign
 * dialog at most once per day. The methods do not call one another. The only state they keep is in
 * SharedPreferences, which showDaySignDlg reads and writes. The feedback screen opens through a
 * generic host activity that is given the fragment class name as an extra.
 */
package com.iflytek.kuyin.bizmine.inter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.helper.H5UrlHelper;
import com.iflytek.corebusiness.inter.IMine;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.share.KuyinShareDialog;
import com.iflytek.kuyin.bizmine.R;
import com.iflytek.kuyin.bizmine.feedback.FeedBackFragment;
import com.iflytek.kuyin.bizmine.goldmarket.DaySignDialogFragment;
import com.iflytek.kuyin.bizmine.goldmarket.goldtoast.GoldCoinToast;
import com.iflytek.lib.utility.SharedPreferencesUtils;
import com.iflytek.lib.utility.TimeUtil;
import com.iflytek.lib.view.BaseTitleFragmentActivity;

public class MineImpl implements IMine {
    /**
     * Preference key holding the millisecond time at which the day-sign dialog was last shown.
     * showDaySignDlg both reads and writes it.
     */
    public static final String KEY_SHOW_SIGN_DLG = "key_show_sign_dlg_time";

    @Override
    public void goToFeedBack(Context context) {
        Intent feedbackIntent = new Intent(context, BaseTitleFragmentActivity.class);
        feedbackIntent.putExtra("fragment_class_name", FeedBackFragment.class.getName());
        context.startActivity(feedbackIntent);
    }

    @Override
    public void shareApp(Context context, KuyinShareDialog.OnShareListener listener, int shareType) {
        GlobalConfigCenter configCenter = GlobalConfigCenter.getInstance();
        String shareTitle = configCenter.getDiyShareTitle(context);
        String shareContent = configCenter.getDiyShareDesc(context);
        String channelExtra = "";
        String shareImg = configCenter.getDiyShareImg(context);
        String shareUrl = configCenter.getDiyShareUrl(context);
        // The configured URL is a template: {0} becomes AppConfig.AN and {1} becomes
        // AppConfig.CHANNEL. A URL without these placeholders passes through unchanged.
        shareUrl = shareUrl.replace("{0}", AppConfig.AN);
        shareUrl = shareUrl.replace("{1}", AppConfig.CHANNEL);

        // Maps the share type to the st value: 1 gives 8, 2 gives 9 and 3 gives 10. Any other type
        // leaves it empty, so the URL ends in "&st=".
        if (shareType == 1) {
            channelExtra = "8";
        } else if (shareType == 2) {
            channelExtra = "9";
        } else if (shareType == 3) {
            channelExtra = "10";
        }
        shareUrl = H5UrlHelper.addBaseParams(shareUrl) + "&st=" + channelExtra;

        KuyinShareDialog shareDialog = new KuyinShareDialog(context, -1, shareUrl, null, shareTitle, shareContent, shareImg, R.mipmap.lib_view_weixinlogo);
        shareDialog.setOnShareListener(listener);
        shareDialog.show();
    }

    @Override
    public void showCoinTipToast(Context context, int operationId, String relativeId, long coin) {
        // Zero or negative amounts show no toast and leave the balance unchanged.
        if (coin <= 0) {
            return;
        }
        User userInfo = UserMgr.getInstance().getUser();
        // The cached user's goldCoin grows by coin, so 120 plus 30 gives 150. When getUser returns
        // null, only the toast is shown.
        if (userInfo != null) {
            userInfo.goldCoin += coin;
        }
        new GoldCoinToast(context, operationId, relativeId, coin).showCoinToast();
    }

    @Override
    public void showDaySignDlg(Context context, FragmentManager manager) {
        SharedPreferencesUtils preSetting = new SharedPreferencesUtils(context);
        long signTime = preSetting.getLong("key_sign_time");
        long showSignDlgTime = preSetting.getLong(KEY_SHOW_SIGN_DLG);

        // The dialog shows only if neither the last sign time nor the last show time falls on
        // today. The show time is recorded right after, so a second call on the same day shows
        // nothing, even if the user never signed.
        if (!TimeUtil.isCurDate(signTime) && !TimeUtil.isCurDate(showSignDlgTime)) {
            DaySignDialogFragment dialog = new DaySignDialogFragment();
            dialog.show(manager, "daysign");
            preSetting.put(KEY_SHOW_SIGN_DLG, System.currentTimeMillis());
        }
    }
}
