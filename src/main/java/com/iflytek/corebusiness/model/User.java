/*
 * Carries the signed-in user's fields, written to and read from JSON under the same keys, so that
 * UserMgr can save a user and restore it on the next start.
 */
package com.iflytek.corebusiness.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The signed-in user, as the server sends it.
 */
public class User implements Serializable {

    public String usid;
    public String phone;
    public String nickName;
    public String userPic;
    public long goldCoin;

    public static User fromJson(JSONObject json) {
        User user = new User();
        // optString gives an empty string for a missing key and optLong gives zero, so a partial
        // object still yields a User.
        user.usid = json.optString("usid");
        user.phone = json.optString("phone");
        user.nickName = json.optString("nickName");
        user.userPic = json.optString("userPic");
        user.goldCoin = json.optLong("goldCoin");
        return user;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("usid", usid).put("phone", phone).put("nickName", nickName)
                .put("userPic", userPic).put("goldCoin", goldCoin);
    }
}
