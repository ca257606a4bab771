package com.iflytek.kuyin.bizmvring.model;

import com.iflytek.corebusiness.model.mv.IMvResourceItem;

import java.io.Serializable;

/**
 * One rank top: a ranked list of MVs.
 */
public class MVColumnSimple implements IMvResourceItem, Serializable {
    /**
     * Serializable so that a rank top can be carried in an Intent or Bundle.
     */
    public String id;
    public String name;
}
