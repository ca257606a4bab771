package com.iflytek.corebusiness.inter.ringres;

import android.content.Intent;

import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;

/**
 * The ring resource module's calls for the rest of the app.
 */
public interface IRingRes {

    /**
     * Opens the DIY colour-ring (铃声会员) VIP; the task gets the result once the user is back.
     *
     * @param ssid the session id that ties the open to its statistics
     */
    void goOpenRingVipPage(BaseActivity activity, String ssid, ActivityResultTask task, int from);

    /**
     * Logs the result of an open started by goOpenRingVipPage.
     */
    void doColorringSetLog(String ssid, int resultCode, Intent data);
}
