/*
 * Lets other modules reach the mine module's feedback page, app sharing, coin-reward toast and
 * daily sign-in dialog through calls that take the caller's context.
 */
package com.iflytek.corebusiness.inter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.iflytek.corebusiness.share.KuyinShareDialog;

/**
 * The mine module's calls for the rest of the app.
 */
public interface IMine {

    void goToFeedBack(Context context);

    void shareApp(Context context, KuyinShareDialog.OnShareListener listener, int shareType);

    void showCoinTipToast(Context context, int operationId, String relativeId, long coin);

    void showDaySignDlg(Context context, FragmentManager manager);
}
