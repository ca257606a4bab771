/*
 * Builds the common protobuf headers fresh on every call, so each request carries the sign-in and
 * phone state of that moment rather than a cached one. The general header always has the version
 * and channel, and adds usid only when the user is signed in. The ring header always has the
 * device id, and adds the phone only when one is known.
 */
package com.iflytek.corebusiness.request.biz;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.kuyin.service.entity.ApiBaseRequestProtobuf;
import com.iflytek.kuyin.service.entity.ApiBaseRingRequestProtobuf;

/**
 * The common header of the protobuf requests.
 */
public class ApiBaseRequestParams {

    public static ApiBaseRequestProtobuf.ApiBaseRequest initApiBaseReqParams() {
        ApiBaseRequestProtobuf.ApiBaseRequest.Builder builder = ApiBaseRequestProtobuf.ApiBaseRequest.newBuilder();
        if (UserMgr.getInstance().isLogin()) {
            builder.setUsid(UserMgr.getInstance().getUsId());
        }
        builder.setVer(AppConfig.VERSION_NAME);
        builder.setChl(AppConfig.CHANNEL);
        return builder.build();
    }

    /**
     * The ring business header: the device id and, when signed in with one, the user's phone.
     */
    public static ApiBaseRingRequestProtobuf.ApiBaseRingRequest initApiBaseRingReqParams() {
        ApiBaseRingRequestProtobuf.ApiBaseRingRequest.Builder builder = ApiBaseRingRequestProtobuf.ApiBaseRingRequest.newBuilder();
        // getUid's value is sent in its string form.
        builder.setDid(String.valueOf(AppConfig.getUid()));
        if (UserMgr.getInstance().hasPhoneNumber()) {
            builder.setPno(UserMgr.getInstance().getPhoneNumber());
        }
        return builder.build();
    }
}
