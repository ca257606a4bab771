package com.iflytek.kuyin.bizmine.goldmarket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.iflytek.kuyin.bizmine.R;
import com.iflytek.lib.utility.SharedPreferencesUtils;

/**
 * The daily sign-in dialog; signing in records the time under "key_sign_time", which MineImpl
 * reads so the dialog is not offered again that day.
 */
public class DaySignDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the positive button stores the time, in epoch milliseconds. Dismissing the dialog
        // any other way leaves the sign-in undone.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.biz_mine_day_sign_tip)
                .setPositiveButton(R.string.biz_mine_day_sign, (dialog, which) ->
                        new SharedPreferencesUtils(getActivity()).put("key_sign_time", System.currentTimeMillis()))
                .create();
    }
}
