package com.iflytek.stubserver;

import com.iflytek.kuyin.service.entity.CancelDiyRequestProtobuf.CancelDiyRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the Kuyin VIP and configuration services. A VIP exists only through a paid order
 * of its product (OrderApis): "mvvip" (视频铃声会员, by phone), "chargeringvip" (振铃会员, by user
 * id) and "diyvip" (铃声会员, the DIY colour ring, by phone). A paid order lasts 30 days from its
 * creation; stat is "1" VIP, "2" VIP in its last 7 days (may renew), "0" not VIP. All JSON:
 * "querymvvip" {pno}, "querypayringvip" {usid}: {stat, rday}. "querymvvipact" {pno}: {act} the
 * first discount activity, if any. "queryringdiy" {pno}: {diysts, crsts, rights, validTime}.
 * "canceldiy" (protobuf CancelDiyRequest in): unsubscribes the DIY VIP. "queryopinfo" {pno}: {op}
 * the operator by the phone's first three digits. "queryruntimeconfig" {keys}: {configs}, values
 * starting with "/" are pages of this server.
 */
class VipApis {

    private static final long VIP_DAYS = 30;
    private static final long RENEW_DAYS = 7;

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.registerJson("querymvvip", request -> vipState(store, "pno", request.optString("pno"), "mvvip"));
        server.registerJson("querypayringvip", request -> vipState(store, "usid", request.optString("usid"), "chargeringvip"));
        server.registerJson("querymvvipact", request -> {
            JSONObject answer = KuyinStubServer.answer("0000", "");
            return store.table("mvvipacts").isEmpty() ? answer : answer.put("act", store.table("mvvipacts").get(0));
        });
        server.registerJson("queryringdiy", request -> {
            String pno = request.optString("pno");
            boolean diy = "1".equals(vipState(store, "pno", pno, "diyvip").getString("stat"));
            boolean colorRing = paidOrder(store, "pno", pno, "diyvip", true) != null;
            return KuyinStubServer.answer("0000", "").put("diysts", diy ? "1" : "2").put("crsts", colorRing ? "1" : "0")
                    .put("rights", diy ? "diy" : "").put("validTime", day(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
        });
        server.register("canceldiy", body -> {
            CancelDiyRequest request = CancelDiyRequest.parseFrom(body);
            JSONObject answer;
            synchronized (store) {
                JSONObject order = paidOrder(store, "pno", request.getPno(), "diyvip", false);
                if (order == null) {
                    answer = KuyinStubServer.answer("3001", "未开通铃声会员");
                } else {
                    order.put("unsubscribed", true);
                    answer = KuyinStubServer.answer("0000", "");
                }
            }
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        });
        server.registerJson("queryopinfo", request -> {
            String pno = request.optString("pno");
            JSONObject op = pno.length() < 3 ? null : store.find("operators", "prefix", pno.substring(0, 3));
            return op == null ? KuyinStubServer.answer("3002", "未知运营商") : KuyinStubServer.answer("0000", "").put("op", op);
        });
        server.registerJson("queryruntimeconfig", request -> {
            JSONObject configs = new JSONObject();
            JSONArray keys = request.optJSONArray("keys");
            for (int i = 0; keys != null && i < keys.length(); i++) {
                JSONObject row = store.find("configs", "key", keys.getString(i));
                if (row != null) {
                    String value = row.getString("value");
                    configs.put(row.getString("key"), value.startsWith("/") ? server.getBaseUrl() + value : value);
                }
            }
            return KuyinStubServer.answer("0000", "").put("configs", configs);
        });
    }

    private static JSONObject vipState(StubStore store, String field, String owner, String pcgid) throws Exception {
        JSONObject order = paidOrder(store, field, owner, pcgid, false);
        JSONObject answer = KuyinStubServer.answer("0000", "");
        if (order == null) {
            return answer.put("stat", "0");
        }
        long end = order.getLong("ctime") + TimeUnit.DAYS.toMillis(VIP_DAYS);
        long left = end - System.currentTimeMillis();
        String stat = left <= 0 ? "0" : left <= TimeUnit.DAYS.toMillis(RENEW_DAYS) ? "2" : "1";
        return answer.put("stat", stat).put("rday", day(end));
    }

    /**
     * The owner's latest paid order of the product; with withUnsubscribed also one that was
     * unsubscribed.
     */
    private static JSONObject paidOrder(StubStore store, String field, String owner, String pcgid,
                                                     boolean withUnsubscribed) {
        JSONObject found = null;
        synchronized (store) {
            for (JSONObject order : store.table("orders")) {
                if (owner.equals(order.optString(field)) && pcgid.equals(order.optString("pcgid"))
                        && StubStore.ORDER_PAID.equals(order.optString("status"))
                        && (withUnsubscribed || !order.optBoolean("unsubscribed"))) {
                    found = order;
                }
            }
        }
        return found;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
