package com.iflytek.kuyin.bizuser.inter;

import com.iflytek.corebusiness.inter.IUser;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;

/**
 * The user module: sign-in by phone number and phone binding, each a LoginFragment screen.
 */
public class UserImpl implements IUser {

    /**
     * These codes tell the two screens' results apart in the calling activity, so they must not
     * match other codes that activity uses.
     */
    private static final int REQUEST_LOGIN = 7101;
    private static final int REQUEST_BIND_PHONE = 7102;

    @Override
    public void goLogin(BaseActivity activity, boolean flag, int type, ActivityResultTask task) {
        // Signing in by phone number binds the phone too, so every type opens the same screen.
        activity.startActivityForResult(LoginFragment.createIntent(activity, false), REQUEST_LOGIN, task);
    }

    /**
     * The flags and type are ignored. The screen always binds a phone to the signed-in user's
     * usid.
     */
    @Override
    public void goBindPhone(BaseActivity activity, boolean flagA, boolean flagB, int type, ActivityResultTask task) {
        activity.startActivityForResult(LoginFragment.createIntent(activity, true), REQUEST_BIND_PHONE, task);
    }
}
