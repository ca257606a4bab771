package com.iflytek.kuyin.bizmvdiy.instance;

/**
 * The MV DIY session: where it was started from, for statistics.
 */
public class MvDiyCenterMgr {

    private static MvDiyCenterMgr sInstance;

    public String d_actsrcentry;
    public String d_actsrcpage;
    public String d_actsrcentryid;

    /**
     * Created lazily on the first call. synchronized makes concurrent first calls share one
     * instance.
     */
    public static synchronized MvDiyCenterMgr getInstance() {
        if (sInstance == null) {
            sInstance = new MvDiyCenterMgr();
        }
        return sInstance;
    }

    /**
     * Whether a new MV DIY may start. Nothing in this app holds one back.
     */
    public boolean checkCanDiyMv(boolean showTip) {
        return true;
    }
}
