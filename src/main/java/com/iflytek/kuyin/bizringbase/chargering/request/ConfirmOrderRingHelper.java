/*
 * Sends one order-confirmation request and keeps the in-flight request so destroy can cancel it.
 * The JSON body is built from the user, the ring id, the pay type and the order id only when the
 * request is sent, and parseResult adds the fee to what readJson fills in.
 */
package com.iflytek.kuyin.bizringbase.chargering.request;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

/**
 * Asks the server whether the ring's order is paid ("confirmringorder", JSON); a paid order makes
 * the ring bought. The listener gets a ConfirmAndOrderRingResult.
 */
public class ConfirmOrderRingHelper {

    private final RingResItem mRingResItem;
    private final GenRingOrderResult mOrderResult;
    private final String mPayType;
    /**
     * Null until start runs and again after destroy; calling start again replaces it without
     * cancelling the earlier request.
     */
    private BaseRequest mRequest;

    public ConfirmOrderRingHelper(RingResItem ringResItem, GenRingOrderResult orderResult, String payType) {
        mRingResItem = ringResItem;
        mOrderResult = orderResult;
        mPayType = payType;
    }

    public void start(OnRequestListener<BaseResult> listener) {
        mRequest = KuYinRequestAPI.getInstance().request(new AbsRequestParams("confirmringorder") {
            @Override
            public byte[] getBody() throws Exception {
                return toBytes(new JSONObject().put("usid", UserMgr.getInstance().getUsId())
                        .put("id", mRingResItem.id).put("paytp", mPayType)
                        .put("oid", mOrderResult == null ? "" : mOrderResult.oid));
            }

            @Override
            public BaseResult parseResult(byte[] data) throws Exception {
                ConfirmAndOrderRingResult result = new ConfirmAndOrderRingResult();
                result.fee = readJson(data, result).optString("fee");
                return result;
            }
        }).enqueue(listener, null);
    }

    /**
     * Calling this twice or before start does nothing, as the null check skips the cancel.
     */
    public void destroy() {
        if (mRequest != null) {
            mRequest.cancel();
            mRequest = null;
        }
    }
}
