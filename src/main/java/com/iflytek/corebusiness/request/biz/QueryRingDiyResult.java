package com.iflytek.corebusiness.request.biz;

import com.iflytek.lib.http.result.BaseResult;

/**
 * The DIY colour-ring (铃声会员) state: diysts "1" DIY user, crsts "1" colour-ring user,
 * validTime until when the state may be kept without asking again.
 */
public class QueryRingDiyResult extends BaseResult {

    public String diysts;
    public String crsts;
    /**
     * rights and the states are kept as text and are not parsed.
     */
    public String rights;
    public String validTime;
}
