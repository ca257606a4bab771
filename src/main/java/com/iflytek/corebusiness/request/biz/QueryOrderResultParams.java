/*
 * Wraps a caller-built QueryOrderResultRequest as the "queryorderresult" call. getBody sends the
 * request's protobuf bytes, and parseResult decodes the reply into a Result with retcode, retdesc
 * and the order status.
 */
package com.iflytek.corebusiness.request.biz;

import com.iflytek.kuyin.service.entity.QueryOrderResultRequestProtobuf.QueryOrderResultRequest;
import com.iflytek.kuyin.service.entity.QueryOrderResultResponseProtobuf.QueryOrderResultResponse;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

/**
 * Protobuf "queryorderresult": whether an order has been paid.
 */
public class QueryOrderResultParams extends AbsRequestParams {

    public static final String STATUS_PAID = "1";

    private final QueryOrderResultRequest mRequest;

    public QueryOrderResultParams(QueryOrderResultRequest request) {
        super("queryorderresult");
        mRequest = request;
    }

    @Override
    public byte[] getBody() {
        return mRequest.toByteArray();
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        QueryOrderResultResponse response = QueryOrderResultResponse.parseFrom(data);
        Result result = new Result();
        result.retcode = response.getRetcode();
        result.retdesc = response.getRetdesc();
        result.status = response.getStatus();
        return result;
    }

    public static class Result extends BaseResult {
        public String status;

        public boolean isPaid() {
            // Both must hold: the base success check and a status of exactly "1". For example, a
            // successful reply with status "0" gives false, and so does status "1" on a failed
            // reply.
            return requestSuccess() && STATUS_PAID.equals(status);
        }
    }
}
