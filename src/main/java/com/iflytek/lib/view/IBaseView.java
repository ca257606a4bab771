/*
 * Lets a presenter check whether its view is still attached, show toasts, and show or dismiss a
 * waiting dialog whose cancelability it can set.
 */
package com.iflytek.lib.view;

import android.content.DialogInterface;

/**
 * What a presenter may ask of its view.
 */
public interface IBaseView {
    boolean isViewAttached();

    boolean isViewDetached();

    void toast(int resId);

    void toast(String text);

    void showWaitingDialog();

    void showWaitingDialog(DialogInterface.OnCancelListener listener);

    void dismissWaitingDialog();

    void setWaittingDlgCancel(boolean cancelable);
}
