/*
 * Provides the IMVRing entry point by returning a new ChangeMVListFragment on each call.
 */
package com.iflytek.kuyin.bizmvring.inter;

import androidx.fragment.app.Fragment;

import com.iflytek.corebusiness.inter.IMVRing;
import com.iflytek.kuyin.bizmvring.mvlist.view.changemv.ChangeMVListFragment;

public class MVRingImpl implements IMVRing {

    @Override
    public Fragment getChangeMVListFragment() {
        return new ChangeMVListFragment();
    }
}
