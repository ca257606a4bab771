/*
 * Builds the body and parses the reply for both ring tab requests; the API name picks the request,
 * and one parser handles either reply. The body carries the page index and size as px and ps.
 * parseResult lets readJson fill the shared result fields, then sets col, rings and more from
 * whichever are present. Each parsed ring is stamped with the page that was asked for.
 */
package com.iflytek.ringres.recommend.request;

import com.iflytek.corebusiness.model.ColRes;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ring tab's requests (JSON): API_COLS answers the header's column groups as "cols",
 * API_RINGS the page px of ps rings as "rings" with "more".
 */
public class RecommendTabParams extends AbsRequestParams {

    public static final String API_COLS = "qryrecmcols";
    public static final String API_RINGS = "qryrecmrings";

    private final int mPage;
    private final int mPageSize;

    public RecommendTabParams(String apiName, int page, int pageSize) {
        super(apiName);
        mPage = page;
        mPageSize = pageSize;
    }

    @Override
    public byte[] getBody() throws Exception {
        // The column request sends 0 for both. Example: page 2 of 20 sends {"px":2,"ps":20}.
        return toBytes(new JSONObject().put("px", mPage).put("ps", mPageSize));
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        RecommendTabResult result = new RecommendTabResult();
        // readJson fills the shared fields into result and returns the object that the rest of the
        // method reads from.
        JSONObject json = readJson(data, result);
        JSONArray cols = json.optJSONArray("cols");
        // Without a cols array, col stays null, and showCols and findGroup then find nothing to
        // show.
        if (cols != null) {
            result.col = new ColRes();
            result.col.cols = parseCols(cols);
        }
        JSONArray rings = json.optJSONArray("rings");
        // A missing rings array leaves rings null, which the presenter treats as a failed request;
        // an empty array gives an empty list.
        if (rings != null) {
            result.rings = new ArrayList<>();
            for (int i = 0; i < rings.length(); i++) {
                JSONObject ring = rings.getJSONObject(i);
                RingResItem item = new RingResItem();
                item.id = ring.optString("id");
                item.title = ring.optString("title");
                item.singer = ring.optString("singer");
                item.aWordDesc = ring.optString("aWordDesc");
                item.fee = ring.optString("fee");
                item.charge = ring.optString("charge");
                // optString and optInt give "" and 0 for missing keys, so absent fields don't fail
                // the parse, but a non-object array element makes getJSONObject throw.
                item.duration = ring.optInt("duration");
                // pageNo is the page that was asked for, not a value from the reply.
                item.pageNo = mPage;
                result.rings.add(item);
            }
        }
        // A missing more key reads as false, so no next page is offered.
        result.more = json.optBoolean("more");
        return result;
    }

    private static List<ColRes> parseCols(JSONArray array) throws JSONException {
        List<ColRes> cols = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            ColRes col = new ColRes();
            col.tp = json.optInt("tp");
            col.nm = json.optString("nm");
            col.desc = json.optString("desc");
            col.simg = json.optString("simg");
            col.url = json.optString("url");
            JSONArray children = json.optJSONArray("cols");
            // Nested cols arrays are parsed recursively to any depth, and a group without one gets
            // null children.
            col.cols = children == null ? null : parseCols(children);
            cols.add(col);
        }
        return cols;
    }
}
