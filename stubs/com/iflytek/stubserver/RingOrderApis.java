package com.iflytek.stubserver;

import com.iflytek.kuyin.service.entity.GenRingOrderRequestProtobuf.GenRingOrderRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Stands in for the Kuyin ring order service.
 * <p>
 * "genringorder" (protobuf GenRingOrderRequest in, JSON out) checks the signed-in user, the ring
 * (3001 missing or off the shelf), whether the user bought it already (3002), a ring now free
 * (3003), the price the app shows (3004 with the current fee) and the user's ring coupons (3005, a
 * free order that is paid at once); otherwise it opens an unpaid order and answers 0000 with the
 * pay parameters of the pay type ("1" Alipay, "2" WeChat, "4" Huawei).
 * <p>
 * "confirmringorder" (JSON {usid, id, oid}) answers 0000 and makes the ring bought once the order
 * is paid; an unknown order is 4001, an unpaid one 4002. Orders stay unpaid until a test calls
 * StubStore.markPaid.
 */
class RingOrderApis {

    static final String PAYEE = "酷音铃声";

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.register("genringorder", body -> {
            GenRingOrderRequest request = GenRingOrderRequest.parseFrom(body);
            return genOrder(store, request).toString().getBytes(StandardCharsets.UTF_8);
        });
        server.registerJson("confirmringorder", request -> {
            synchronized (store) {
                JSONObject order = store.find("orders", "odid", request.optString("oid"));
                if (order == null || !order.optString("usid").equals(request.optString("usid"))
                        || !order.optString("ringid").equals(request.optString("id"))) {
                    return KuyinStubServer.answer("4001", "订单不存在");
                }
                if (!StubStore.ORDER_PAID.equals(order.optString("status"))) {
                    return KuyinStubServer.answer("4002", "订单未支付");
                }
                if (!isBought(store, order.getString("usid"), order.getString("ringid"))) {
                    store.table("boughtrings").add(new JSONObject().put("usid", order.getString("usid"))
                            .put("id", order.getString("ringid")));
                }
                return KuyinStubServer.answer("0000", "").put("fee", order.getString("fee"));
            }
        });
    }

    private static JSONObject genOrder(StubStore store, GenRingOrderRequest request) throws Exception {
        synchronized (store) {
            String usid = request.getBreq().getUsid();
            if (store.find("users", "usid", usid) == null) {
                return KuyinStubServer.answer("1002", "请先登录");
            }
            JSONObject ring = store.find("rings", "id", request.getId());
            if (ring == null || "1".equals(ring.optString("offline"))) {
                return KuyinStubServer.answer("3001", "");
            }
            if (isBought(store, usid, ring.getString("id"))) {
                return KuyinStubServer.answer("3002", "");
            }
            String fee = ring.optString("fee");
            if ("0".equals(ring.optString("charge")) || "0".equals(fee)) {
                return KuyinStubServer.answer("3003", "");
            }
            if (!fee.equals(request.getFee())) {
                return KuyinStubServer.answer("3004", "").put("fee", fee);
            }
            JSONObject coupon = store.find("ringcoupons", "usid", usid);
            JSONObject order = new JSONObject().put("usid", usid).put("ringid", ring.getString("id"))
                    .put("paytp", request.getPaytp()).put("fee", coupon == null ? fee : "0")
                    .put("ctime", System.currentTimeMillis());
            String odid = store.newOrder(order);
            JSONObject answer = KuyinStubServer.answer(coupon == null ? "0000" : "3005", "").put("oid", odid)
                    .put("fee", order.getString("fee")).put("ctime", order.getLong("ctime")).put("payee", PAYEE);
            if (coupon != null) {
                store.table("ringcoupons").remove(coupon);
                store.markPaid(odid);
                return answer;
            }
            String sign = sign(odid + fee + request.getPaytp());
            JSONObject params = new JSONObject();
            if ("1".equals(request.getPaytp())) {
                params.put("pay_sign", "out_trade_no=" + odid + "&total_amount=" + fee + "&sign=" + sign);
            } else if ("2".equals(request.getPaytp())) {
                params.put("prepay_id", "wx" + odid).put("partner_id", "kuyin").put("package", "Sign=WXPay")
                        .put("nonce_str", sign.substring(0, 16)).put("timestamp", String.valueOf(order.getLong("ctime") / 1000))
                        .put("pay_sign", sign);
            } else if ("4".equals(request.getPaytp())) {
                params.put("productName", ring.optString("title")).put("productDesc", ring.optString("singer"))
                        .put("applicationID", "kuyin").put("amount", fee).put("merchantId", "kuyin")
                        .put("sdkChannel", "1").put("url", "").put("currency", "CNY").put("sign", sign);
            } else {
                return KuyinStubServer.answer("9999", "不支持的支付方式");
            }
            return answer.put("payparams", params);
        }
    }

    static boolean isBought(StubStore store, String usid, String ringId) {
        for (JSONObject row : store.table("boughtrings")) {
            if (usid.equals(row.optString("usid")) && ringId.equals(row.optString("id"))) {
                return true;
            }
        }
        return false;
    }

    private static String sign(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
