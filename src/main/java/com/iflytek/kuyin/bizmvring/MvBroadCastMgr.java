/*
 * Keeps one shared receiver for a local "load more" broadcast and forwards each such broadcast to
 * the listener given at registration. registerMvBroadcast replaces any earlier registration, so
 * only the latest fragment and listener get callbacks, and unRegisterBroadcast drops them. The
 * stored fragment's context is used both to register and to unregister, so it must still have a
 * context when either call is made.
 */
package com.iflytek.kuyin.bizmvring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.lib.view.BaseFragment;

public class MvBroadCastMgr {

    private LoadMoreReceiver mReceiver;
    private BaseFragment mFragment;
    private IMvBroadcastInter mListener;
    private static MvBroadCastMgr instance;

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static MvBroadCastMgr getInstance() {
        if (instance == null) {
            instance = new MvBroadCastMgr();
        }
        return instance;
    }

    public void registerMvBroadcast(BaseFragment fragment, IMvBroadcastInter listener) {
        // The previous receiver is removed through the previous fragment's context before the
        // fields are overwritten; otherwise the old receiver would stay registered next to the new
        // one.
        if (mReceiver != null && mFragment != null && mFragment.getContext() != null) {
            LocalBroadcastManager.getInstance(mFragment.getContext()).unregisterReceiver(mReceiver);
        }
        mFragment = fragment;
        mListener = listener;

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.iflytek.ringdiy.load_more_simple");
        mReceiver = new LoadMoreReceiver();
        // If the new fragment has no context yet, the receiver is created but not registered.
        if (mFragment != null && mFragment.getContext() != null) {
            LocalBroadcastManager.getInstance(mFragment.getContext()).registerReceiver(mReceiver, filter);
        }
    }

    public void unRegisterBroadcast() {
        // Nothing is cleared unless the stored fragment still has a context.
        if (mReceiver != null && mFragment != null && mFragment.getContext() != null) {
            LocalBroadcastManager.getInstance(mFragment.getContext()).unregisterReceiver(mReceiver);
            mFragment = null;
            mListener = null;
        }
    }

    private class LoadMoreReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mListener.loadMoreData();
        }
    }
}
