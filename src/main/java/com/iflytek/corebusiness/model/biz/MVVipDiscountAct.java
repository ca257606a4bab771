package com.iflytek.corebusiness.model.biz;

/**
 * A discount activity for opening the MV VIP.
 */
public class MVVipDiscountAct {

    /**
     * A plain holder. Its fields are public and set by whoever builds it.
     */
    public String id;
    public String title;
}
