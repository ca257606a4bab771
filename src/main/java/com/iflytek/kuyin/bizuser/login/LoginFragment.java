/*
 * Shows one phone-number field and one button that either signs a user in or binds the phone to
 * the signed-in user, as chosen by the bind_phone argument. A click checks the number, builds
 * LoginParams of the matching kind, shows a cancellable waiting dialog and sends the request. A
 * good answer stores the user in UserMgr and closes the activity with RESULT_OK; any other answer
 * shows a toast. mRequest is kept so that both the dialog and onDestroy can cancel the request.
 */
package com.iflytek.kuyin.bizuser.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.helper.QueryOpInfoHelper;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;

/**
 * Sign-in by phone number, or binding a phone to the signed-in user; ends with RESULT_OK.
 */
public class LoginFragment extends BaseFragment<Object> implements View.OnClickListener {

    private static final String KEY_BIND_PHONE = "bind_phone";

    private EditText mPhoneEt;
    private BaseRequest mRequest;

    /**
     * Opens the shared title activity, naming this fragment's class; the mode travels as an extra
     * under KEY_BIND_PHONE.
     */
    public static Intent createIntent(Context context, boolean bindPhone) {
        Intent intent = new Intent(context, BaseTitleFragmentActivity.class);
        intent.putExtra("fragment_class_name", LoginFragment.class.getName());
        intent.putExtra(KEY_BIND_PHONE, bindPhone);
        return intent;
    }

    private boolean isBindPhone() {
        // Missing arguments mean sign-in mode.
        return getArguments() != null && getArguments().getBoolean(KEY_BIND_PHONE);
    }

    @Override
    public String getTitle() {
        return getString(isBindPhone() ? R.string.biz_user_bind_phone_title : R.string.biz_user_login_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_user_login_fragment, container, false);
        mPhoneEt = view.findViewById(R.id.login_phone_et);
        Button loginBtn = view.findViewById(R.id.login_btn);
        // The button reuses the title text, so it reads as sign-in or bind to match the screen
        // title.
        loginBtn.setText(getTitle());
        loginBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String phone = mPhoneEt.getText().toString().trim();
        // Requires exactly eleven digits starting with 1 after trimming: "1" followed by ten
        // digits passes, while ten digits in all fails.
        if (!phone.matches("1\\d{10}")) {
            toast(R.string.biz_user_phone_invalid);
            return;
        }
        // Binding sends the signed-in user's id with the phone; sign-in sends the phone alone.
        LoginParams params = isBindPhone() ? new LoginParams(UserMgr.getInstance().getUsId(), phone)
                : new LoginParams(phone);
        // Dismissing the dialog cancels the request. The lambda reads mRequest only when it runs,
        // after the enqueue below has assigned it.
        showWaitingDialog(dialog -> mRequest.cancel());
        mRequest = KuYinRequestAPI.getInstance().request(params).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // The answer can arrive after the view is gone; returning skips the dialog and the
                // activity.
                if (!isViewAttached()) {
                    return;
                }
                dismissWaitingDialog();
                LoginResult loginResult = (LoginResult) result;
                // A success code that comes without a user still takes the failure branch.
                if (loginResult.requestSuccess() && loginResult.user != null) {
                    UserMgr.getInstance().setUser(loginResult.user);
                    if (!isBindPhone()) {
                        // 登录变更, then the operator of the signed-in phone
                        Context app = getContext().getApplicationContext();
                        // setPackage limits the broadcast to receivers in this app's own package.
                        app.sendBroadcast(new Intent("tokeninfo_change").setPackage(app.getPackageName()));
                        QueryOpInfoHelper.getInstance().start(app, loginResult.user.phone, null);
                    }
                    // Bind mode skips the broadcast and the operator query, but still ends with
                    // RESULT_OK.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    // The server's message is preferred; a blank message falls back to the generic
                    // failure text.
                    toast(StringUtil.isEmptyOrWhiteBlack(result.retdesc)
                            ? getString(R.string.biz_user_login_failed) : result.retdesc);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (!isViewAttached()) {
                    return;
                }
                dismissWaitingDialog();
                // -2 shows the network-exception text and -1 the timeout text; every other code
                // shows the server-exception text.
                if (code == -2) {
                    toast(R.string.biz_user_network_exception);
                } else if (code == -1) {
                    toast(R.string.biz_user_network_timeout);
                } else {
                    toast(R.string.biz_user_server_exception);
                }
            }
        }, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no click ever sent a request.
        if (mRequest != null) {
            mRequest.cancel();
        }
    }
}
