/*
 * Holds one parsed MV query answer; both lists start empty, so a reply without either array leaves
 * that list empty.
 */
package com.iflytek.kuyin.bizmvring.request;

import com.iflytek.corebusiness.model.mv.IMvResourceItem;
import com.iflytek.corebusiness.model.mv.MVSimple;
import com.iflytek.lib.http.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class MVQueryResult extends BaseResult {
    public List<MVSimple> mvs = new ArrayList<>();
    public boolean more;
    public List<IMvResourceItem> cols = new ArrayList<>();
}
