package com.iflytek.kuyin.libad.bean;

/**
 * A native ad delivered by an ad provider.
 */
public interface INativeAd {
}
