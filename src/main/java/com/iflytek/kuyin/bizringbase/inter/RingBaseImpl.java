/*
 * Implements the ring base interface by forwarding each call to a helper or manager class, such as
 * the charge status manager, the tag manager, the ring setting helpers, the option dialog and the
 * history request helper. The class keeps no fields, so it holds no state between calls, and its
 * methods need no particular call order.
 */
package com.iflytek.kuyin.bizringbase.inter;

import android.content.Context;

import com.iflytek.corebusiness.helper.ringorderstatus.RingChargeStatusMergeManager;
import com.iflytek.corebusiness.inter.IRingBase;
import com.iflytek.corebusiness.inter.ringbase.OnSetRingResultOptListener;
import com.iflytek.corebusiness.inter.ringbase.SetLocalRingResultListener;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.colorring.GetRingTagMgr;
import com.iflytek.kuyin.bizringbase.opt.OptRingDialog;
import com.iflytek.kuyin.bizringbase.setlocalring.SetLocalRingHelper;
import com.iflytek.kuyin.bizringbase.setlocalring.SetLocalRingRequestHelper;
import com.iflytek.kuyin.bizringbase.setlocalring.SetRingHelper;
import com.iflytek.lib.view.BaseActivity;

import java.util.List;

/**
 * 彩铃基础模块接口实现类
 */
public class RingBaseImpl implements IRingBase {

    @Override
    public void clearRingOrderStatus() {
        // Clears the merged order charge status held by the instance that getInstance() returns.
        RingChargeStatusMergeManager.getInstance().clear();
    }

    @Override
    public boolean getRingTag(List<RingResItem> ringResultItemList, int memberState, OnGetRingTagCompleteListener onGetRingTagCompleteListener) {
        GetRingTagMgr mgr = GetRingTagMgr.getInstance();

        // When getInstance() yields null, the method returns false and never passes the list or
        // the listener on.
        if (mgr != null) {
            return mgr.getRingTag(ringResultItemList, memberState, onGetRingTagCompleteListener);
        }

        return false;
    }

    @Override
    public boolean needSetRingByPlugin(Context context) {
        // Short-circuit evaluation means needSetRingToneByPlugin() is only consulted once the
        // plugin is found installed.
        return SetRingHelper.isPluginInstall(context) && SetRingHelper.needSetRingToneByPlugin();
    }

    @Override
    public void setLocalRing(Context context, int resType, String localPath, String ringName, String ver) {
        SetLocalRingHelper.setLocalRing(context, resType, localPath, ringName, ver);
    }

    @Override
    public void setRingTone(Context context, String localPath, String songName, SetLocalRingResultListener setLocalRingResultListener, OnSetRingResultOptListener onSetRingResultOptListener) {
        SetRingHelper.setRingtone(context, localPath, songName, setLocalRingResultListener, onSetRingResultOptListener);
    }

    @Override
    public void showOptRingDialog(BaseActivity context, RingResItem ringItem) {
        // Builds a new dialog on every call and shows it at once.
        new OptRingDialog(context, ringItem).show();
    }

    @Override
    public void syncSetRingHistory(String localPath, int uploadLogStatus) {
        // Uses a new request helper for each sync.
        new SetLocalRingRequestHelper().request(localPath, uploadLogStatus);
    }
}
