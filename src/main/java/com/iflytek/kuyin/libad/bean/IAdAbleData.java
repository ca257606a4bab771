package com.iflytek.kuyin.libad.bean;

/**
 * An item of a list that may also hold native ads.
 */
public interface IAdAbleData {
}
