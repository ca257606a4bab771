/*
 * Builds a plain alert from a message, with one button labelled with the platform's OK text that
 * only dismisses the dialog.
 */
package com.iflytek.lib.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one OK button.
 */
public class CustomAlertDialog extends AlertDialog {

    public CustomAlertDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
