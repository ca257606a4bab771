/*
 * Wraps a caller-built QueryOrderVipUrlRequest as the "queryordervipurl" call. The body is the
 * request's protobuf bytes, and the protobuf reply is copied into a Result with retcode, retdesc,
 * odid and the pay page url.
 */
package com.iflytek.corebusiness.request.biz;

import com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlResponseProtobuf.QueryOrderVipUrlResponse;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

/**
 * Protobuf "queryordervipurl": opens an order of a VIP product and answers its pay page URL.
 */
public class QueryOrderVipUrlParams extends AbsRequestParams {

    private final QueryOrderVipUrlRequest mRequest;

    public QueryOrderVipUrlParams(QueryOrderVipUrlRequest request) {
        super("queryordervipurl");
        mRequest = request;
    }

    @Override
    public byte[] getBody() {
        return mRequest.toByteArray();
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        // parseFrom throws on bytes that are not a valid reply, and parseResult passes that
        // exception on to its caller, as its throws clause allows.
        QueryOrderVipUrlResponse response = QueryOrderVipUrlResponse.parseFrom(data);
        Result result = new Result();
        result.retcode = response.getRetcode();
        result.retdesc = response.getRetdesc();
        result.odid = response.getOdid();
        result.url = response.getUrl();
        return result;
    }

    public static class Result extends BaseResult {
        public String odid;
        public String url;
    }
}
