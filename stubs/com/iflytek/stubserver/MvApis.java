package com.iflytek.stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Kuyin MV service. The MV lists are paged by px (from 0) and ps and answer
 * {retcode, retdesc, mvs, more}: "mvdiylist" {usid} the user's MVs, newest first;
 * "mvcollectlist" {usid} the MVs the user collected and "mvsethistory" {usid, mode} those the user
 * set as video ring (mode 1 incoming, 2 outgoing call, 0 both), last first; "mvrecommendlist" the
 * recommended MVs in order; "ranktopmvlist" {id} a rank top's MVs in rank order. "mvranktops"
 * {id} answers the rank tops of that group as cols [{id, name}].
 */
class MvApis {

    static void register(KuyinStubServer server) {
        StubStore store = server.getStore();
        server.registerJson("mvdiylist", request -> {
            List<JSONObject> mvs = new ArrayList<>();
            synchronized (store) {
                for (JSONObject mv : store.table("mvs")) {
                    if (mv.optString("usid").equals(request.optString("usid"))) {
                        mvs.add(mv);
                    }
                }
            }
            mvs.sort((a, b) -> b.optString("createtime").compareTo(a.optString("createtime")));
            return page(mvs, request);
        });
        server.registerJson("mvcollectlist", request -> page(mvsOf(store, userRows(store, "mv_collects", request)), request));
        server.registerJson("mvsethistory", request -> page(mvsOf(store, userRows(store, "mv_sethistory", request)), request));
        server.registerJson("mvrecommendlist", request -> page(mvsOf(store, store.table("mv_recommends")), request));
        server.registerJson("ranktopmvlist", request -> {
            JSONObject rankTop = store.find("mv_ranktops", "id", request.optString("id"));
            if (rankTop == null) {
                return KuyinStubServer.answer("3001", "榜单不存在");
            }
            List<JSONObject> refs = new ArrayList<>();
            JSONArray ids = rankTop.getJSONArray("mvids");
            for (int i = 0; i < ids.length(); i++) {
                refs.add(new JSONObject().put("mvid", ids.getString(i)));
            }
            return page(mvsOf(store, refs), request);
        });
        server.registerJson("mvranktops", request -> {
            JSONArray cols = new JSONArray();
            synchronized (store) {
                for (JSONObject rankTop : store.table("mv_ranktops")) {
                    if (rankTop.optString("gid").equals(request.optString("id"))) {
                        cols.put(new JSONObject().put("id", rankTop.getString("id")).put("name", rankTop.getString("name")));
                    }
                }
            }
            return KuyinStubServer.answer("0000", "").put("cols", cols);
        });
    }

    /**
     * The rows of the user (usid) in the table, last added first; with a mode, only that mode's.
     */
    private static List<JSONObject> userRows(StubStore store, String table, JSONObject request) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JSONObject row : store.table(table)) {
                if (row.optString("usid").equals(request.optString("usid"))
                        && (request.optInt("mode") == 0 || row.optInt("mode") == request.optInt("mode"))) {
                    rows.add(0, row);
                }
            }
        }
        return rows;
    }

    /**
     * The MVs that the rows name by mvid, in the rows' order.
     */
    private static List<JSONObject> mvsOf(StubStore store, List<JSONObject> refs) {
        List<JSONObject> mvs = new ArrayList<>();
        synchronized (store) {
            for (JSONObject ref : refs) {
                JSONObject mv = store.find("mvs", "id", ref.optString("mvid"));
                if (mv != null) {
                    mvs.add(mv);
                }
            }
        }
        return mvs;
    }

    private static JSONObject page(List<JSONObject> mvs, JSONObject request) throws Exception {
        int ps = request.optInt("ps", 20);
        int from = Math.min(request.optInt("px") * ps, mvs.size());
        int to = Math.min(from + ps, mvs.size());
        return KuyinStubServer.answer("0000", "").put("mvs", new JSONArray(mvs.subList(from, to))).put("more", to < mvs.size());
    }
}
