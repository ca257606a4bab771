/*
 * Adapts a built CancelDiyRequest to the AbsRequestParams contract: the constructor fixes the
 * request name, getBody supplies the bytes sent, and parseResult fills a BaseResult from the
 * reply.
 */
package com.iflytek.kuyin.bizuser.vip.ringvip.request;

import com.iflytek.kuyin.service.entity.CancelDiyRequestProtobuf;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

/**
 * "canceldiy": unsubscribes the DIY colour-ring VIP of a phone number. Protobuf request, JSON
 * answer {retcode, retdesc}.
 */
public class CancelDiyParams extends AbsRequestParams {

    private final CancelDiyRequestProtobuf.CancelDiyRequest mRequest;

    public CancelDiyParams(CancelDiyRequestProtobuf.CancelDiyRequest request) {
        super("canceldiy");
        mRequest = request;
    }

    @Override
    public byte[] getBody() {
        // Serializes the message on each call; a built message does not change, so every call
        // yields the same bytes.
        return mRequest.toByteArray();
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        BaseResult result = new BaseResult();
        readJson(data, result);
        return result;
    }
}
