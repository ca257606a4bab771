package com.iflytek.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Stands in for the Kuyin ring-recommend service of the home ring tab. "qryrecmcols" answers the
 * header's column groups from recommend_cols (the shortcuts, tp 11, and the rank and category
 * slots, tp 12 holding tp 13 and 14) as "cols"; "qryrecmrings" answers page px, of ps rings, of
 * recommend_rings as "rings", with "more" telling whether pages follow.
 */
class RecommendApis {

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.registerJson("qryrecmcols", request -> {
            synchronized (store) {
                return KuyinStubServer.answer("0000", "").put("cols", new JSONArray(store.table("recommend_cols")));
            }
        });
        server.registerJson("qryrecmrings", request -> {
            int px = request.optInt("px");
            int ps = request.optInt("ps");
            if (px < 0 || ps <= 0) {
                return KuyinStubServer.answer("1001", "参数错误");
            }
            JSONArray page = new JSONArray();
            synchronized (store) {
                List<JSONObject> rings = store.table("recommend_rings");
                for (int i = px * ps; i < Math.min(rings.size(), (px + 1) * ps); i++) {
                    page.put(rings.get(i));
                }
                return KuyinStubServer.answer("0000", "").put("rings", page).put("more", (px + 1) * ps < rings.size());
            }
        });
    }
}
