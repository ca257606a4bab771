package com.iflytek.lib.view.inter;

import android.content.Intent;

/**
 * A hosted fragment that wants its host activity's onActivityResult.
 */
public interface IOnActivityResultAble {
    /**
     * Gets every request code the host receives, not just its own.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
