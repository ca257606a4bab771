package com.iflytek.corebusiness.inter;

import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;

/**
 * The user module: sign-in and phone binding.
 */
public interface IUser {

    /**
     * Opens the sign-in screen; the task gets RESULT_OK once the user is signed in.
     */
    void goLogin(BaseActivity activity, boolean flag, int type, ActivityResultTask task);

    /**
     * Opens the bind-phone screen for the signed-in user; the task gets RESULT_OK once bound.
     */
    void goBindPhone(BaseActivity activity, boolean flagA, boolean flagB, int type, ActivityResultTask task);
}
