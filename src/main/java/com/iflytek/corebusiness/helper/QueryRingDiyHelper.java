/*
 * Sends the signed-in user's phone number and a caller code as a "queryringdiy" request and turns
 * the answer into a QueryRingDiyResult. A successful answer also replaces the result cached in
 * UserBizInfo, on which isDiyUser and isColorRingUser depend; a failed one leaves the cache alone.
 */
package com.iflytek.corebusiness.helper;

import android.content.Context;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.request.biz.BizJsonParams;
import com.iflytek.corebusiness.request.biz.QueryRingDiyResult;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

/**
 * Queries the signed-in user's DIY colour-ring (铃声会员) state and caches it in UserBizInfo.
 */
public class QueryRingDiyHelper {

    private static final QueryRingDiyHelper sInstance = new QueryRingDiyHelper();

    public static QueryRingDiyHelper getInstance() {
        return sInstance;
    }

    /**
     * @param from the caller's code (3 a status check or an open, 2 the refresh after an
     *             unsubscribe); the server needs only the phone
     * @param listener gets the QueryRingDiyResult, may be null
     */
    public void start(final Context context, String from, final OnRequestListener<BaseResult> listener) {
        // getPhoneNumber gives null when no user is held; no sign-in check is made here.
        BizJsonParams params = new BizJsonParams("queryringdiy", "pno", UserMgr.getInstance().getPhoneNumber(), "from", from);
        KuYinRequestAPI.getInstance().request(params).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                QueryRingDiyResult diyResult = new QueryRingDiyResult();
                // The return code and description are copied before the success check, so a
                // listener can read why a query failed.
                diyResult.retcode = result.retcode;
                diyResult.retdesc = result.retdesc;
                if (result.requestSuccess()) {
                    JSONObject json = ((BizJsonParams.Result) result).json;
                    diyResult.diysts = json.optString("diysts");
                    diyResult.crsts = json.optString("crsts");
                    diyResult.rights = json.optString("rights");
                    diyResult.validTime = json.optString("validTime");
                    // Cached only on success, so a failed query keeps the last good state instead
                    // of clearing it.
                    UserBizInfo.getInstance().setRingDiyResult(context, diyResult);
                }
                if (listener != null) {
                    // The listener gets the built QueryRingDiyResult rather than the raw result;
                    // on failure only retcode and retdesc are set in it.
                    listener.onResponse(diyResult);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (listener != null) {
                    listener.onRequestFailed(code, message);
                }
            }
        }, null);
    }
}
