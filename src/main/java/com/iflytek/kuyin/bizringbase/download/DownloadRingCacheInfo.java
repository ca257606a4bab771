/*
 * Holds one downloaded ring's record, including the owning user and the local file path, and turns
 * it into the JSON object kept in the download list.
 */
package com.iflytek.kuyin.bizringbase.download;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The record of one downloaded ring.
 */
public class DownloadRingCacheInfo {

    public String id;
    public String usid;
    public String title;
    public String singer;
    public String desc;
    public String url;
    public String localPath;

    public DownloadRingCacheInfo(String id, String usid, String title, String singer, String desc, String url, String localPath) {
        this.id = id;
        this.usid = usid;
        this.title = title;
        this.singer = singer;
        this.desc = desc;
        this.url = url;
        this.localPath = localPath;
    }

    /**
     * Null fields are left out, since JSONObject.put removes the key when the value is null.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("usid", usid).put("title", title).put("singer", singer)
                .put("desc", desc).put("url", url).put("localPath", localPath);
    }
}
