package com.iflytek.corebusiness.model.biz;

/**
 * The operator of the user's phone number and its DIY colour-ring fee (元 a month).
 */
public class OperateNode {

    public String name;
    /**
     * diyfee is a String, so parse it before any arithmetic.
     */
    public String diyfee;
}
