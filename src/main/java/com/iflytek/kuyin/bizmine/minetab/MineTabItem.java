/*
 * Carries the display data for one entry of the mine tab list: a fixed id taken from the
 * MINE_TAB_ID constants, a title, an icon, and optional arrays for sub-entries. The Context
 * constructor loads the title and icon from resource ids. The id-only constructor leaves every
 * other field at its default, for the caller to set directly through the public fields.
 */
package com.iflytek.kuyin.bizmine.minetab;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MineTabItem {
    /**
     * Item ids run from 0 to 17 without repeats. The chosen one is stored in mItemId.
     */
    public static final int MINE_TAB_ID_HEADER = 0; // 个人信息页头
    public static final int MINE_TAB_ID_MEMBER_CENTER = 1; // 会员中心
    public static final int MINE_TAB_ID_PHONE_SHOW = 2;
    public static final int MINE_TAB_ID_COLOR_RING = 3;
    public static final int MINE_TAB_ID_RING_PHONE = 4;
    public static final int MINE_TAB_ID_RING_SMS = 5;
    public static final int MINE_TAB_ID_RING_SYSTEM_ALARM = 6;
    public static final int MINE_TAB_ID_RING_MANAGER = 7;
    public static final int MINE_TAB_ID_MV_MANAGER = 8;
    public static final int MINE_TAB_ID_GOLDCOIN = 9;
    public static final int MINE_TAB_ID_CONTACTS = 10;
    public static final int MINE_TAB_ID_FEEDBACK = 11;
    public static final int MINE_TAB_ID_RING_NOTIFICATION = 12;
    public static final int MINE_TAB_ID_VIEW = 13;
    public static final int MINE_TAB_ID_SHARE = 14;
    public static final int MINE_TAB_ID_USING = 15;
    public static final int MINE_TAB_ID_EXCHANGE_CENTER = 16;
    public static final int MINE_TAB_ID_COMPANY_COLORRING = 17;
    /**
     * 会员类型
     */
    public static final int MINE_TAB_MAMBER_TYPE_DIY = 0;
    public static final int MINE_TAB_MAMBER_TYPE_MV = 1;
    public static final int MINE_TAB_MAMBER_TYPE_DIY_MV = 2;

    /**
     * 铃声管理页item id
     */
    public static final int MINE_TAB_MANAGER_ITEM_ID_CR = 0;
    public static final int MINE_TAB_MANAGER_ITEM_ID_DIY = 1;
    public static final int MINE_TAB_MANAGER_ITEM_ID_DOWNLOAD = 2;
    public static final int MINE_TAB_MANAGER_ITEM_ID_STORE = 3;
    public static final int MINE_TAB_MANAGER_ITEM_ID_HISTORE = 4;

    /*未统计到数字类型*/
    public static final int MINE_TAB_COUNT_TYPE_NONE = 0;
    /*数字未知*/
    public static final int MINE_TAB_COUNT_TYPE_UNKNOWN = 1;

    /**
     * Final, so an item keeps its id once built. Every other field is public and mutable.
     */
    public final int mItemId;
    public String mItemTitle;
    public Drawable mItemIcon;

    /**
     * Per-sub-entry arrays. Nothing here ties their lengths together, so code that reads them by a
     * shared index needs to size them alike.
     */
    public int[] mItemSubNum;
    public String[] mItemSubTitle;
    public Drawable[] mItemSubIcon;
    public Boolean[] mItemRedPointVisibility;

    /**
     * -1 means no member type or count type has been set. The constants above define member types
     * 0 to 2 and count types 0 to 1.
     */
    public int mMemberType = -1;
    public int mCountType = -1;
    public String mSubTitle;
    public long mGoldCoinCount;

    public MineTabItem(int id) {
        mItemId = id;
    }

    public MineTabItem(Context context, int id, int iconId, int titleId) {
        mItemId = id;
        mItemTitle = context.getString(titleId);
        // Resources.getDrawable throws Resources.NotFoundException for an unknown iconId, and
        // getString does the same for an unknown titleId.
        mItemIcon = context.getResources().getDrawable(iconId);
    }
}
