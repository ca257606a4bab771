package com.iflytek.stubserver;

import com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlResponseProtobuf.QueryOrderVipUrlResponse;

import org.json.JSONObject;

/**
 * Stands in for the Kuyin order service. "queryordervipurl" (protobuf QueryOrderVipUrlRequest in,
 * QueryOrderVipUrlResponse out) opens an unpaid order of the VIP product pcgid for the user whose
 * phone is pno and answers its id and pay page URL; the order stays unpaid until a test calls
 * StubStore.markPaid.
 */
class OrderApis {

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.register("queryordervipurl", body -> {
            QueryOrderVipUrlRequest request = QueryOrderVipUrlRequest.parseFrom(body);
            QueryOrderVipUrlResponse.Builder response = QueryOrderVipUrlResponse.newBuilder();
            if (store.find("users", "phone", request.getPno()) == null) {
                return response.setRetcode("2001").setRetdesc("用户不存在").build().toByteArray();
            }
            String odid = store.newOrder(new JSONObject().put("pno", request.getPno())
                    .put("pcgid", request.getPcgid()).put("rd", request.getRd()));
            return response.setRetcode("0000").setRetdesc("").setOdid(odid)
                    .setUrl(server.getBaseUrl() + "/payorder?odid=" + odid).build().toByteArray();
        });
    }
}
