package com.iflytek.corebusiness.model.ring;

import com.iflytek.corebusiness.helper.PriceUtil;
import com.iflytek.kuyin.libad.bean.IAdAbleData;

import java.io.File;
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
    /**
     * The tag the server gives the ring: 免费, 付费, 会员免费 or 已购买.
     */
    public String ringTag;

    /**
     * fee is in fen and is converted by PriceUtil.
     */
    public String getDecimalPrice() {
        return PriceUtil.getDecimalPrice(fee);
    }

    /**
     * True when the ring's local file (audioPath) is there.
     */
    public boolean hasDownloaded() {
        // False for a null path, a missing file or a directory. The disk is checked on every call.
        return audioPath != null && new File(audioPath).isFile();
    }
}
