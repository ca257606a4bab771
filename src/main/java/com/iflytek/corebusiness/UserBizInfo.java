/*
 * Caches the signed-in user's VIP and business state in one process-wide instance, which helpers
 * such as QueryRingDiyHelper and QueryOpInfoHelper fill after their server queries and screens
 * read. Each status check tests its cached object for null first, so every check answers false
 * until a query has stored something.
 */
package com.iflytek.corebusiness;

import android.content.Context;

import com.iflytek.corebusiness.model.biz.MVVip;
import com.iflytek.corebusiness.model.biz.OperateNode;
import com.iflytek.corebusiness.request.biz.QueryPayRingVipResult;
import com.iflytek.corebusiness.request.biz.QueryRingDiyResult;

/**
 * The cached VIP and business state of the signed-in user.
 */
public class UserBizInfo {

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final UserBizInfo sInstance = new UserBizInfo();

    public static UserBizInfo getInstance() {
        return sInstance;
    }

    private MVVip mMVVip;
    private QueryRingDiyResult mRingDiyResult;
    private QueryPayRingVipResult mChargeRingVipResult;
    private OperateNode mOperateNode;

    public MVVip getMVVip() {
        return mMVVip;
    }

    public void setMVVip(MVVip mvVip) {
        mMVVip = mvVip;
    }

    public boolean isMVVip() {
        return mMVVip != null && mMVVip.isMVVip();
    }

    public boolean needRegistMVVip() {
        return mMVVip != null && mMVVip.needRegist();
    }

    public QueryRingDiyResult getRingDiyResult() {
        return mRingDiyResult;
    }

    /**
     * Kept for this run only; context is the caller's.
     */
    public void setRingDiyResult(Context context, QueryRingDiyResult result) {
        mRingDiyResult = result;
    }

    public boolean isDiyUser() {
        // True only when diysts is exactly "1"; an empty diysts, which optString gives when the
        // field is absent, counts as not a DIY user.
        return mRingDiyResult != null && "1".equals(mRingDiyResult.diysts);
    }

    public boolean isColorRingUser() {
        return mRingDiyResult != null && "1".equals(mRingDiyResult.crsts);
    }

    public QueryPayRingVipResult getChargeRingVipResult() {
        return mChargeRingVipResult;
    }

    public void setChargeRingVipResult(QueryPayRingVipResult result) {
        mChargeRingVipResult = result;
    }

    public boolean isChargeRingVip() {
        // A stat of "2" counts as VIP too, so a user who still must register is treated as a
        // member, the same rule MVVip.isMVVip uses for its stat "2".
        return mChargeRingVipResult != null && ("1".equals(mChargeRingVipResult.stat) || needRegistChargeRingVip());
    }

    public boolean needRegistChargeRingVip() {
        return mChargeRingVipResult != null && "2".equals(mChargeRingVipResult.stat);
    }

    public OperateNode getOperateNode() {
        return mOperateNode;
    }

    public void setOperateNode(OperateNode node) {
        mOperateNode = node;
    }
}
