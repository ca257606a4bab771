/*
 * Base fragment for pages with an optional presenter of type P: onCreate builds it through
 * createPresenter, and onViewCreated then calls requestOrLoadData, so loading starts once both the
 * presenter and the view exist. Resume and pause become onViewVisibleChanged(true) and
 * onViewVisibleChanged(false), and messages sent to mHandler reach handleMessage on the main
 * thread. Toasts and the single waiting dialog are skipped while the fragment has no context or
 * isn't added. onDestroy drops pending handler messages and closes the dialog.
 */
package com.iflytek.lib.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.iflytek.lib.view.stats.StatsLocInfo;

/**
 * Base of every page: creates the presenter, loads data once the view exists, and offers toasts
 * and the waiting dialog to presenters.
 */
public class BaseFragment<P> extends Fragment implements IBaseView {

    protected P mPresenter;
    /**
     * Read in onCreate and passed to createPresenter, so any value has to be assigned before
     * onCreate runs.
     */
    protected StatsLocInfo mStsLocInfo;
    /**
     * Bound to the main looper; subclasses override handleMessage below rather than this Handler.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            BaseFragment.this.handleMessage(msg);
        }
    };
    /**
     * Only one waiting dialog is kept; showing a new one dismisses the old first.
     */
    private ProgressDialog mWaitingDialog;
    /**
     * Remembered so that dialogs created later use the last setting, not the default of true.
     */
    private boolean mWaitingDlgCancelable = true;

    /**
     * Returns null by default, so mPresenter stays null unless a subclass overrides this.
     */
    public P createPresenter(Bundle savedInstanceState, Bundle arguments, StatsLocInfo statsLocInfo) {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including after recreation with a saved state, so each fragment
        // instance builds its own presenter.
        mPresenter = createPresenter(savedInstanceState, getArguments(), mStsLocInfo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestOrLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onViewVisibleChanged(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        onViewVisibleChanged(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so none runs against a
        // destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        dismissWaitingDialog();
    }

    protected void requestOrLoadData() {
    }

    public void onViewVisibleChanged(boolean visible) {
    }

    public void handleMessage(Message msg) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public boolean isViewAttached() {
        // Requires both a context and being added to an activity before any UI is shown.
        return getContext() != null && isAdded();
    }

    @Override
    public boolean isViewDetached() {
        return isDetached();
    }

    @Override
    public void toast(int resId) {
        if (isViewAttached()) {
            Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toast(String text) {
        if (isViewAttached()) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitingDialog() {
        showWaitingDialog((String) null);
    }

    public void showWaitingDialog(String tip) {
        showWaitingDialog(tip, null);
    }

    @Override
    public void showWaitingDialog(DialogInterface.OnCancelListener listener) {
        showWaitingDialog(null, listener);
    }

    private void showWaitingDialog(String tip, DialogInterface.OnCancelListener listener) {
        if (!isViewAttached()) {
            return;
        }
        // Dismissing first means an earlier dialog isn't left on screen after its reference is
        // overwritten.
        dismissWaitingDialog();
        mWaitingDialog = new ProgressDialog(getActivity());
        mWaitingDialog.setMessage(tip);
        mWaitingDialog.setCancelable(mWaitingDlgCancelable);
        mWaitingDialog.setOnCancelListener(listener);
        mWaitingDialog.show();
    }

    @Override
    public void setWaittingDlgCancel(boolean cancelable) {
        mWaitingDlgCancelable = cancelable;
        if (mWaitingDialog != null) {
            mWaitingDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        // Cleared even when the dialog isn't showing, so one the user already cancelled is dropped
        // too.
        mWaitingDialog = null;
    }
}
