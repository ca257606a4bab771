package com.iflytek.kuyin.bizmvbase;

/**
 * Receives the "load more" broadcast of the MV pages.
 */
public interface IMvBroadcastInter {
    /**
     * Called when the broadcast asks for the next page of an MV list.
     */
    void loadMoreData();
}
