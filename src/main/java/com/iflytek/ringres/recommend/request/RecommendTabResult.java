package com.iflytek.ringres.recommend.request;

import com.iflytek.corebusiness.model.ColRes;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.lib.http.result.BaseResult;

import java.util.ArrayList;

/**
 * The ring tab's answers: the header's column groups, or a page of rings and whether more follow.
 */
public class RecommendTabResult extends BaseResult {
    /**
     * Written by ObjectOutputStream as the tab cache, so these fields and their contents must be
     * serializable, or saving fails silently.
     */
    public ColRes col;
    public ArrayList<RingResItem> rings;
    public boolean more;
}
