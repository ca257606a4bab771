/*
 * Fetches tags for a batch of rings in one request and writes each ring's tag into the ring
 * object. The body lists the ring ids with the user and the member state; parseResult maps each
 * requested id to its tag in a private result, and onResponse copies those into the items only on
 * success before telling the listener.
 */
package com.iflytek.kuyin.bizringbase.colorring;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.inter.IRingBase;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the server ("getringtag", JSON) for the tags of rings and fills each ring's ringTag.
 */
public class GetRingTagMgr {

    private static final GetRingTagMgr sInstance = new GetRingTagMgr();

    public static GetRingTagMgr getInstance() {
        return sInstance;
    }

    /**
     * @param memberState 1 when the user is a ring VIP
     * @return false when there is no ring to ask for
     */
    public boolean getRingTag(List<RingResItem> items, int memberState, IRingBase.OnGetRingTagCompleteListener listener) {
        // A null or empty list sends nothing, and the listener is never called.
        if (items == null || items.isEmpty()) {
            return false;
        }
        KuYinRequestAPI.getInstance().request(new AbsRequestParams("getringtag") {
            @Override
            public byte[] getBody() throws Exception {
                JSONArray ids = new JSONArray();
                for (RingResItem item : items) {
                    ids.put(item.id);
                }
                return toBytes(new JSONObject().put("usid", UserMgr.getInstance().getUsId()).put("ms", memberState).put("ids", ids));
            }

            @Override
            public BaseResult parseResult(byte[] data) throws Exception {
                TagResult result = new TagResult();
                JSONObject tags = readJson(data, result).optJSONObject("tags");
                if (tags != null) {
                    for (RingResItem item : items) {
                        // The null fallback maps a ring without a tag to null, so on success its
                        // ringTag is cleared, not kept; a missing "tags" object clears every
                        // ring's tag the same way.
                        result.mTags.put(item.id, tags.optString(item.id, null));
                    }
                }
                return result;
            }
        }).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // A failed result leaves every ringTag unchanged; the listener still hears false.
                if (result.requestSuccess()) {
                    for (RingResItem item : items) {
                        item.ringTag = ((TagResult) result).mTags.get(item.id);
                    }
                }
                if (listener != null) {
                    listener.onGetRingTagComplete(result.requestSuccess());
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (listener != null) {
                    listener.onGetRingTagComplete(false);
                }
            }
        }, null);
        // true only means the request was queued, not that tags arrived.
        return true;
    }

    private static class TagResult extends BaseResult {
        /**
         * Keyed by ring id, so duplicate ids in the list share one entry.
         */
        final Map<String, String> mTags = new HashMap<>();
    }
}
