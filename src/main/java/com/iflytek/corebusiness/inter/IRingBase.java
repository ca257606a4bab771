/*
 * Lets other modules call the ring base module: clearing order states, tagging rings, setting a
 * local file as the phone's ring with result listeners, showing a ring's options dialog and
 * syncing the set-ring history. OnGetRingTagCompleteListener reports whether a getRingTag request
 * succeeded.
 */
package com.iflytek.corebusiness.inter;

import android.content.Context;

import com.iflytek.corebusiness.inter.ringbase.OnSetRingResultOptListener;
import com.iflytek.corebusiness.inter.ringbase.SetLocalRingResultListener;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.lib.view.BaseActivity;

import java.util.List;

/**
 * The ring base module's calls for the rest of the app.
 */
public interface IRingBase {

    void clearRingOrderStatus();

    /**
     * Fills each ring's ringTag from the server; false when nothing was asked.
     */
    boolean getRingTag(List<RingResItem> ringResItems, int memberState, OnGetRingTagCompleteListener listener);

    boolean needSetRingByPlugin(Context context);

    void setLocalRing(Context context, int resType, String localPath, String ringName, String ver);

    /**
     * The first listener hears whether the ring was set; the second gets the path once it was.
     */
    void setRingTone(Context context, String localPath, String songName, SetLocalRingResultListener setLocalRingResultListener,
                     OnSetRingResultOptListener onSetRingResultOptListener);

    void showOptRingDialog(BaseActivity context, RingResItem ringItem);

    void syncSetRingHistory(String localPath, int uploadLogStatus);

    interface OnGetRingTagCompleteListener {
        void onGetRingTagComplete(boolean success);
    }
}
