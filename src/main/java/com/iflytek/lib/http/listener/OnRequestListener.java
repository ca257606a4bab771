package com.iflytek.lib.http.listener;

/**
 * Called on the main looper, and not at all after cancel.
 */
public interface OnRequestListener<T> {

    void onResponse(T result);

    /**
     * @param code -2 network failure, -1 timeout, anything else a server error
     */
    void onRequestFailed(int code, String message);
}
