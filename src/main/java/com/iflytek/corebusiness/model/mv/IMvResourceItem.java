package com.iflytek.corebusiness.model.mv;

/**
 * An item of an MV resource list.
 */
public interface IMvResourceItem {
}
