package com.iflytek.corebusiness.model.ring;

import com.iflytek.corebusiness.helper.PriceUtil;
import com.iflytek.kuyin.libad.bean.IAdAbleData;

import java.io.Serializable;

/**
 * A ring resource. fee is in fen; charge "0" means free.
 */
public class RingResItem implements Serializable, IAdAbleData {
    public String id;
    public String usid;
    public String title;
    public String singer;
    public String aWordDesc;
    public String url;
    public String audioPath;
    public int duration;
    public String fee;
    public String charge;
    public int pageNo;

    public String getDecimalPrice() {
        return PriceUtil.getDecimalPrice(fee);
    }
}
