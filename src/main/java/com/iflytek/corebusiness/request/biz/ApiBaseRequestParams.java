package com.iflytek.corebusiness.request.biz;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.kuyin.service.entity.ApiBaseRequestProtobuf;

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
}
