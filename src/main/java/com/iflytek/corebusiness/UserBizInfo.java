package com.iflytek.corebusiness;

/**
 * The cached VIP and business state of the signed-in user.
 */
public class UserBizInfo {

    private static final UserBizInfo sInstance = new UserBizInfo();

    public static UserBizInfo getInstance() {
        return sInstance;
    }

    private boolean mIsMVVip;

    public boolean isMVVip() {
        return mIsMVVip;
    }
}
