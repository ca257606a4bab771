package com.iflytek.corebusiness.request.biz;

import com.iflytek.lib.http.result.BaseResult;

/**
 * The paid-ring (振铃会员) VIP state: stat "1" VIP, "2" VIP that expires soon and may renew,
 * anything else not VIP; rday the expiry day.
 */
public class QueryPayRingVipResult extends BaseResult {

    /**
     * stat is kept as raw text. Nothing here turns it into a VIP flag.
     */
    public String stat;
    public String rday;

    public String getRDayStr() {
        return rday;
    }
}
