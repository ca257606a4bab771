/*
 * Places a ring order: the body is the protobuf request's bytes, and the JSON answer is parsed
 * into a GenRingOrderResult. The pay type given at construction decides which pay-parameter object
 * parseResult fills from the answer's "payparams".
 */
package com.iflytek.kuyin.bizringbase.chargering.request;

import android.content.Context;
import android.os.Build;

import com.iflytek.kuyin.service.entity.GenRingOrderRequestProtobuf;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * "genringorder": the protobuf GenRingOrderRequest out, a JSON GenRingOrderResult back.
 */
public class GenRingOrderParams extends AbsRequestParams {

    private final GenRingOrderRequestProtobuf.GenRingOrderRequest mRequest;
    private final String mPayType;

    public GenRingOrderParams(GenRingOrderRequestProtobuf.GenRingOrderRequest request, String payType) {
        super("genringorder");
        mRequest = request;
        mPayType = payType;
    }

    /**
     * The extra order data Huawei pay needs: the app's package and the device model.
     */
    public static String getHuaWeiGenOrderExtra(Context context) {
        // Any JSONException yields an empty string instead of propagating.
        try {
            return new JSONObject().put("pkg", context.getPackageName()).put("model", Build.MODEL).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public byte[] getBody() {
        // The body is the protobuf's serialised bytes, not JSON, unlike the answer.
        return mRequest.toByteArray();
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        GenRingOrderResult result = new GenRingOrderResult();
        JSONObject json = readJson(data, result);
        result.oid = json.optString("oid");
        result.fee = json.optString("fee");
        // Missing string fields become empty strings and a missing ctime becomes 0.
        result.ctime = json.optLong("ctime");
        result.payee = json.optString("payee");
        JSONObject params = json.optJSONObject("payparams");
        // Without "payparams" the result keeps only the order fields and all three pay-parameter
        // objects stay null.
        if (params == null) {
            return result;
        }
        // Pay type "2" fills wxPayParams, "1" aLiPayParams and "4" huaWeiPayParams; any other type
        // leaves all three null even when "payparams" is present.
        if ("2".equals(mPayType)) {
            GenRingOrderResult.WxPayParams wx = new GenRingOrderResult.WxPayParams();
            wx.prepay_id = params.optString("prepay_id");
            wx.partner_id = params.optString("partner_id");
            // The JSON key "package" lands in packageVal, since package is a Java keyword.
            wx.packageVal = params.optString("package");
            wx.nonce_str = params.optString("nonce_str");
            wx.timestamp = params.optString("timestamp");
            wx.pay_sign = params.optString("pay_sign");
            result.wxPayParams = wx;
        } else if ("1".equals(mPayType)) {
            result.aLiPayParams = new GenRingOrderResult.ALiPayParams();
            // Only pay_sign is read for this pay type.
            result.aLiPayParams.pay_sign = params.optString("pay_sign");
        } else if ("4".equals(mPayType)) {
            GenRingOrderResult.HuaWeiPayParams hw = new GenRingOrderResult.HuaWeiPayParams();
            hw.productName = params.optString("productName");
            hw.productDesc = params.optString("productDesc");
            hw.applicationID = params.optString("applicationID");
            hw.amount = params.optString("amount");
            hw.merchantId = params.optString("merchantId");
            hw.sdkChannel = params.optString("sdkChannel");
            hw.url = params.optString("url");
            hw.currency = params.optString("currency");
            hw.sign = params.optString("sign");
            result.huaWeiPayParams = hw;
        }
        return result;
    }
}
