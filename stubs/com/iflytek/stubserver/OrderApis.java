package com.iflytek.stubserver;

import com.iflytek.kuyin.service.entity.QueryOrderResultRequestProtobuf.QueryOrderResultRequest;
import com.iflytek.kuyin.service.entity.QueryOrderResultResponseProtobuf.QueryOrderResultResponse;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlResponseProtobuf.QueryOrderVipUrlResponse;

import org.json.JSONObject;

/**
 * Stands in for the Kuyin order service. "queryordervipurl" (protobuf QueryOrderVipUrlRequest in,
 * QueryOrderVipUrlResponse out) opens an unpaid order of the VIP product pcgid for the user whose
 * phone is pno (or, without pno, the user of the request header) and answers its id and pay page
 * URL; the order stays unpaid until a test calls StubStore.markPaid. "queryorderresult"
 * (QueryOrderResultRequest in, QueryOrderResultResponse out) answers the status of the user's
 * order odid: "0" unpaid, "1" paid.
 */
class OrderApis {

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.register("queryordervipurl", body -> {
            QueryOrderVipUrlRequest request = QueryOrderVipUrlRequest.parseFrom(body);
            QueryOrderVipUrlResponse.Builder response = QueryOrderVipUrlResponse.newBuilder();
            JSONObject user = request.getPno().isEmpty() ? store.find("users", "usid", request.getBreq().getUsid())
                    : store.find("users", "phone", request.getPno());
            if (user == null) {
                return response.setRetcode("2001").setRetdesc("用户不存在").build().toByteArray();
            }
            String odid = store.newOrder(new JSONObject().put("pno", request.getPno()).put("usid", user.getString("usid"))
                    .put("pcgid", request.getPcgid()).put("rd", request.getRd()).put("ctime", System.currentTimeMillis()));
            return response.setRetcode("0000").setRetdesc("").setOdid(odid)
                    .setUrl(server.getBaseUrl() + "/payorder?odid=" + odid).build().toByteArray();
        });
        server.register("queryorderresult", body -> {
            QueryOrderResultRequest request = QueryOrderResultRequest.parseFrom(body);
            QueryOrderResultResponse.Builder response = QueryOrderResultResponse.newBuilder();
            JSONObject order = store.find("orders", "odid", request.getOdid());
            if (order == null || !order.getString("pcgid").equals(request.getPcgid())
                    || !order.getString("pno").equals(request.getPno())) {
                return response.setRetcode("2002").setRetdesc("订单不存在").build().toByteArray();
            }
            return response.setRetcode("0000").setRetdesc("").setStatus(order.getString("status"))
                    .build().toByteArray();
        });
    }
}
