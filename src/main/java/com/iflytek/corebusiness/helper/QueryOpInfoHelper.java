/*
 * Asks the server which operator serves a phone number. A successful answer that carries an "op"
 * object stores its name and fee as the OperateNode in UserBizInfo and broadcasts "opinfo_changed"
 * to this app's package. The caller's listener then gets the raw result or the failure.
 */
package com.iflytek.corebusiness.helper;

import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.model.biz.OperateNode;
import com.iflytek.corebusiness.request.biz.BizJsonParams;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONObject;

/**
 * Queries the operator of a phone number, caches it in UserBizInfo and sends "opinfo_changed";
 * the listener may be null.
 */
public class QueryOpInfoHelper {

    private static final QueryOpInfoHelper sInstance = new QueryOpInfoHelper();

    public static QueryOpInfoHelper getInstance() {
        return sInstance;
    }

    public void start(Context context, String pno, final OnRequestListener<BaseResult> listener) {
        KuYinRequestAPI.getInstance().request(new BizJsonParams("queryopinfo", "pno", pno)).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // A failed result, or one without "op", skips the caching and the broadcast but
                // still goes to the listener.
                JSONObject op = result.requestSuccess() ? ((BizJsonParams.Result) result).json.optJSONObject("op") : null;
                if (op != null) {
                    OperateNode node = new OperateNode();
                    node.name = op.optString("name");
                    node.diyfee = op.optString("diyfee");
                    UserBizInfo.getInstance().setOperateNode(node);
                    // Sent after setOperateNode, so receivers that read UserBizInfo when the
                    // broadcast arrives see the new node.
                    context.sendBroadcast(new Intent("opinfo_changed").setPackage(context.getPackageName()));
                }
                if (listener != null) {
                    listener.onResponse(result);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // A request that fails leaves the cached node as it was.
                if (listener != null) {
                    listener.onRequestFailed(code, message);
                }
            }
        }, null);
    }
}
