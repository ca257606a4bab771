package com.iflytek.lib.http.result;

import java.io.Serializable;

/**
 * The common header of every server answer; the params of each API parse their answer into a
 * subclass.
 */
public class BaseResult implements Serializable {

    public static final String SUCCESS = "0000";

    public String retcode;
    public String retdesc;

    /**
     * False when retcode is null or any value other than SUCCESS.
     */
    public boolean requestSuccess() {
        return SUCCESS.equals(retcode);
    }
}
