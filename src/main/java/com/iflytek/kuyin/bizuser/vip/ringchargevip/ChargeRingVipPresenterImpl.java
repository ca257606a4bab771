/*
 * Serves the paid-ring VIP card. A status query by user id stores the stat and rday fields in
 * UserBizInfo and then asks the view to redraw the changed state. Opening goes through the order
 * page, and on return from that page the order helper's result query triggers the same status
 * query again.
 */
package com.iflytek.kuyin.bizuser.vip.ringchargevip;

import android.content.Context;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.corebusiness.request.biz.BizJsonParams;
import com.iflytek.corebusiness.request.biz.QueryPayRingVipResult;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseActivity;

import org.json.JSONObject;

/**
 * The paid-ring (振铃会员) VIP of the signed-in user: its state, cached in UserBizInfo, and
 * opening or renewing it through the order page.
 */
public class ChargeRingVipPresenterImpl {

    private final Context mContext;
    private final ChargeRingVipContract.IChargeRingVipView mView;
    /**
     * Tied to the paid-ring product group; queryResult in openChargeRingVip must use this same
     * instance that opened the page.
     */
    private final VipOrderHelper mOrderHelper = new VipOrderHelper(VipOrderHelper.PCGID_CHARGE_RING_VIP);

    public ChargeRingVipPresenterImpl(Context context, ChargeRingVipContract.IChargeRingVipView view) {
        mContext = context;
        mView = view;
    }

    public void requestChargeRingVipStatus() {
        // Queries by the signed-in user's id, not by phone number.
        BizJsonParams params = new BizJsonParams("querypayringvip", "usid", UserMgr.getInstance().getUsId());
        KuYinRequestAPI.getInstance().request(params).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // A failure code or a detached view both drop the answer, so the cache keeps its
                // old value.
                if (!result.requestSuccess() || !mView.isViewAttached()) {
                    return;
                }
                JSONObject json = ((BizJsonParams.Result) result).json;
                QueryPayRingVipResult vipResult = new QueryPayRingVipResult();
                vipResult.stat = json.optString("stat");
                vipResult.rday = json.optString("rday");
                // The cache is filled before the view is told, so the view reads the new stat and
                // rday from UserBizInfo.
                UserBizInfo.getInstance().setChargeRingVipResult(vipResult);
                mView.showChargeRingVipStatusChangeView();
            }

            @Override
            public void onRequestFailed(int code, String message) {
            }
        }, null);
    }

    /**
     * Opens or renews; back from the order page, a paid order refreshes the state.
     */
    public void openChargeRingVip() {
        // mContext must be a BaseActivity, or the cast throws. The callback ignores its result
        // code and data and always runs the result query, which calls requestChargeRingVipStatus.
        mOrderHelper.openPayPage((BaseActivity) mContext, "振铃会员", null,
                (resultCode, data) -> mOrderHelper.queryResult(this::requestChargeRingVipStatus));
    }
}
