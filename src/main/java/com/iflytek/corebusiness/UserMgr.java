/*
 * Keeps the signed-in user in memory and as JSON in the private "kuyin_user" preferences, so that
 * init at start restores the user saved by the last setUser. The sign-in checks and getters read
 * the in-memory user and return false or null when there is none. init must run before setUser,
 * because setUser writes and broadcasts through the context that init stores.
 */
package com.iflytek.corebusiness;

import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.model.User;
import com.iflytek.lib.utility.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the signed-in user and keeps it across restarts; a change sends the "userinfo_change"
 * broadcast with the previous user id as "last_userid".
 */
public class UserMgr {

    private static final String PREFS = "kuyin_user";
    private static final String KEY_USER = "user";

    private static UserMgr sInstance;

    private Context mContext;
    private User mUser;

    /**
     * Synchronized so that two threads asking at once share one lazily created instance.
     */
    public static synchronized UserMgr getInstance() {
        if (sInstance == null) {
            sInstance = new UserMgr();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        String saved = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null);
        try {
            // Saved JSON that cannot be parsed leaves no user instead of failing the start.
            mUser = saved == null ? null : User.fromJson(new JSONObject(saved));
        } catch (JSONException e) {
            mUser = null;
        }
    }

    public void setUser(User user) {
        // Read before mUser is replaced, so the broadcast carries the previous user's id, or null
        // when nobody was signed in.
        String lastUserId = getUsId();
        mUser = user;
        try {
            mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_USER, user.toJson().toString()).apply();
        } catch (JSONException e) {
            // The user stays signed in for this run only.
        }
        Intent intent = new Intent("userinfo_change");
        // Limited to this app's package, so only its own receivers get the change.
        intent.setPackage(mContext.getPackageName());
        intent.putExtra("last_userid", lastUserId);
        mContext.sendBroadcast(intent);
    }

    public User getUser() {
        return mUser;
    }

    public boolean isLogin() {
        // A user without a non-empty usid, such as one restored with an empty id, counts as signed
        // out.
        return mUser != null && StringUtil.isNotEmpty(mUser.usid);
    }

    public boolean hasPhoneNumber() {
        return isLogin() && StringUtil.isNotEmpty(mUser.phone);
    }

    public String getUsId() {
        return mUser == null ? null : mUser.usid;
    }

    public String getPhoneNumber() {
        return mUser == null ? null : mUser.phone;
    }

    public String getUserName() {
        return mUser == null ? null : mUser.nickName;
    }

    public String getUserPic() {
        return mUser == null ? null : mUser.userPic;
    }
}
