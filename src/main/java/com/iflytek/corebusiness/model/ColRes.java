package com.iflytek.corebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * A column of the recommend page: a group (shortcuts, or the rank and category slots) holding its
 * entries in cols. An entry has a name, description, image and the page it opens; tp 13 is the
 * rank slot and 14 the category slot.
 */
public class ColRes implements Serializable {

    /**
     * These are group types. Any other tp, including an unset 0, matches neither check below.
     */
    public static final int TP_RECOMMEND_SHORTCUT = 11;
    public static final int TP_RECOMMEND_RANKTOP_CATEGORY = 12;

    public int tp;
    public String nm;
    public String desc;
    public String simg;
    public String url;
    /**
     * Each entry is a ColRes of its own, so one class serves both levels.
     */
    public List<ColRes> cols;

    public boolean isRecommendShortcutType() {
        return tp == TP_RECOMMEND_SHORTCUT;
    }

    public boolean isRecommendRanktopCategoryType() {
        return tp == TP_RECOMMEND_RANKTOP_CATEGORY;
    }
}
