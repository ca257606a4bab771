package com.iflytek.corebusiness.model.biz;

import org.json.JSONObject;

/**
 * The MV (视频铃声) VIP state of the user, as the server sends it: stat "1" VIP, "2" VIP that
 * expires soon and may renew, anything else not VIP; rday the expiry day.
 */
public class MVVip {

    public String stat;
    public String rday;
    /**
     * True when a cached state must be asked again; a state fresh from the server never is.
     */
    public boolean needUpdate;

    /**
     * needUpdate stays false, because a state read from the server is fresh.
     */
    public static MVVip fromJson(JSONObject json) {
        MVVip vip = new MVVip();
        vip.stat = json.optString("stat");
        vip.rday = json.optString("rday");
        return vip;
    }

    /**
     * A soon-expiring "2" still counts as VIP. Any other stat, including "", does not.
     */
    public boolean isMVVip() {
        return "1".equals(stat) || needRegist();
    }

    public boolean needRegist() {
        return "2".equals(stat);
    }

    public String getRDayStr() {
        return rday;
    }
}
