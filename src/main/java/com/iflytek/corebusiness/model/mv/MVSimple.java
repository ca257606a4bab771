/*
 * One MV list entry held as five strings; fromJson fills them from a server JSON object, and any
 * key the JSON lacks becomes an empty string, never null.
 */
package com.iflytek.corebusiness.model.mv;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An MV in a list, as the server sends it.
 */
public class MVSimple implements IMvResourceItem, Serializable {
    public String id;
    public String title;
    public String usid;
    public String simg;
    public String createtime;

    public static MVSimple fromJson(JSONObject json) {
        MVSimple mv = new MVSimple();
        mv.id = json.optString("id");
        mv.title = json.optString("title");
        mv.usid = json.optString("usid");
        mv.simg = json.optString("simg");
        mv.createtime = json.optString("createtime");
        return mv;
    }
}
