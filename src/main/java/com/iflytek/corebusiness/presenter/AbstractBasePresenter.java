/*
 * Base of the presenters: it keeps the context, view and statistics location given at construction
 * for subclasses, and requires loadData. cancelRequest and onLoginSuccess are empty hooks for
 * subclasses to override. doLogin goes through the user module that Router hands out, and calls
 * onLoginSuccess only when the sign-in or bind page returns RESULT_OK.
 */
package com.iflytek.corebusiness.presenter;

import android.app.Activity;
import android.content.Context;

import com.iflytek.corebusiness.inter.IUser;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.IBaseView;
import com.iflytek.lib.view.inter.ActivityResultTask;
import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * Base of the presenters: the context, the view and the page's statistics location.
 */
public abstract class AbstractBasePresenter<V extends IBaseView> {

    protected Context mContext;
    protected V mBaseView;
    protected StatsLocInfo mStsLocInfo;

    public AbstractBasePresenter(Context context, V view, StatsLocInfo locInfo) {
        mContext = context;
        mBaseView = view;
        mStsLocInfo = locInfo;
    }

    public abstract void loadData();

    public void cancelRequest() {
    }

    /**
     * @param type 0 sign in, 1 sign in (the phone is required), 2 bind the phone
     */
    public void doLogin(BaseActivity activity, int type) {
        IUser user = Router.getInstance().getUserImpl();
        // With no user module registered, no page opens and onLoginSuccess is never called.
        if (user == null) {
            return;
        }
        ActivityResultTask task = (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess();
            }
        };
        // Type 2 opens the bind-phone page; 0, 1 or any other value opens sign-in, with the type
        // passed on.
        if (type == 2) {
            user.goBindPhone(activity, false, false, type, task);
        } else {
            user.goLogin(activity, true, type, task);
        }
    }

    public void onLoginSuccess() {
    }
}
