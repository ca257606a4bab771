/*
 * Builds a JSON request body from a key-value map and parses the JSON answer into an
 * MVQueryResult. Callers add fields with the chainable put, getBody serialises the map when the
 * request is sent, and parseResult fills whichever of the MV list and the column list the answer
 * holds.
 */
package com.iflytek.kuyin.bizmvring.request;

import com.iflytek.corebusiness.model.mv.MVSimple;
import com.iflytek.kuyin.bizmvring.model.MVColumnSimple;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON query of the MV pages: a page (px from 0, ps items) of MVs, or the rank tops of a
 * group. The answer holds "mvs" and "more", or "cols".
 */
public class MVQueryParams extends AbsRequestParams {

    public static final int PAGE_SIZE = 20;

    private final Map<String, Object> mBody = new HashMap<>();

    public MVQueryParams(String apiName) {
        super(apiName);
    }

    public MVQueryParams(String apiName, int px) {
        this(apiName);
        // With px 2 the body carries px 2 and ps 20, so every page asked through this constructor
        // has the same size.
        put("px", px).put("ps", PAGE_SIZE);
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    public MVQueryParams put(String key, Object value) {
        mBody.put(key, value);
        return this;
    }

    @Override
    public byte[] getBody() {
        return toBytes(new JSONObject(mBody));
    }

    @Override
    public BaseResult parseResult(byte[] data) throws Exception {
        MVQueryResult result = new MVQueryResult();
        JSONObject json = readJson(data, result);
        result.more = json.optBoolean("more");
        JSONArray mvs = json.optJSONArray("mvs");
        // A missing "mvs" or "cols" array leaves that list empty instead of failing, so one parser
        // serves both kinds of query.
        for (int i = 0; mvs != null && i < mvs.length(); i++) {
            result.mvs.add(MVSimple.fromJson(mvs.getJSONObject(i)));
        }
        JSONArray cols = json.optJSONArray("cols");
        for (int i = 0; cols != null && i < cols.length(); i++) {
            MVColumnSimple col = new MVColumnSimple();
            col.id = cols.getJSONObject(i).optString("id");
            col.name = cols.getJSONObject(i).optString("name");
            result.cols.add(col);
        }
        return result;
    }
}
