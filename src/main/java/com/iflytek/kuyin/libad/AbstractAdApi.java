package com.iflytek.kuyin.libad;

/**
 * Base of the ad-provider wrappers. Ad services are not rebuilt, so no ad is ever loaded.
 */
public abstract class AbstractAdApi {

    /**
     * Releases what the provider holds.
     */
    public void destroy() {
    }
}
