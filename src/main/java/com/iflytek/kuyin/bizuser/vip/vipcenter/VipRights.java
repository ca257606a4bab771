package com.iflytek.kuyin.bizuser.vip.vipcenter;

/**
 * One VIP right: its icon, name and description.
 */
public class VipRights {
    /**
     * A drawable resource id given to setImageResource.
     */
    public int mIconId;
    public String mName;
    public String mDesc;
}
