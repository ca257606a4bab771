package com.iflytek.corebusiness.inter;

import androidx.fragment.app.Fragment;

/**
 * The MV ring module's calls for the rest of the app.
 */
public interface IMVRing {

    /**
     * A new change-MV list page; the caller sets its arguments.
     */
    Fragment getChangeMVListFragment();
}
