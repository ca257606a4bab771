/*
 * Static helpers for MV VIP dialogs; showOpenSuccessDlg shows an alert with the open-success text.
 */
package com.iflytek.kuyin.bizuser.vip.mvvip;

import android.content.Context;

import com.iflytek.kuyin.bizuser.R;
import com.iflytek.lib.view.CustomAlertDialog;

/**
 * The MV VIP's dialogs.
 */
public class MVVipDialogCompat {

    public static void showOpenSuccessDlg(Context context) {
        new CustomAlertDialog(context, context.getString(R.string.biz_user_mvvip_open_success)).show();
    }
}
