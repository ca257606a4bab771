/*
 * Builds a two-button alert whose OK and cancel clicks are forwarded to a listener given later
 * through setListener; without a listener a click only closes the dialog.
 */
package com.iflytek.lib.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with an OK and a cancel button.
 */
public class CustomAskDialog extends AlertDialog {

    /**
     * Read when a button is clicked, so it may be set or replaced after construction.
     */
    private OnAskDlgListener mListener;

    public CustomAskDialog(Context context, String title, String content, boolean cancelable) {
        // Uses the platform's own OK and cancel labels.
        this(context, title, content, context.getString(android.R.string.ok), context.getString(android.R.string.cancel), cancelable);
    }

    public CustomAskDialog(Context context, String title, String content, String okText, String cancelText, boolean cancelable) {
        super(context);
        setTitle(title);
        setMessage(content);
        setCancelable(cancelable);
        setButton(BUTTON_POSITIVE, okText, (dialog, which) -> {
            if (mListener != null) {
                mListener.onClickOk();
            }
        });
        setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> {
            if (mListener != null) {
                mListener.onClickCancel();
            }
        });
    }

    public void setListener(OnAskDlgListener listener) {
        mListener = listener;
    }

    public interface OnAskDlgListener {
        void onClickOk();

        void onClickCancel();
    }
}
