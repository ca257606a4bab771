package com.iflytek.lib.http.request;

import com.iflytek.lib.http.params.AbsRequestParams;

/**
 * The app's HTTP client. Every API is a POST to {@code <base URL>/<API name>} carrying the params'
 * body (protobuf bytes or JSON); the server answers HTTP 200 with a body that the params parse
 * into a BaseResult. The base URL is a setting: tests and the start command point it at the
 * stand-in server in stubs/.
 */
public class KuYinRequestAPI {

    private static KuYinRequestAPI sInstance;

    /**
     * volatile: set from one thread and read by enqueue on any caller's thread.
     */
    private volatile String mBaseUrl = "";

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized KuYinRequestAPI getInstance() {
        if (sInstance == null) {
            sInstance = new KuYinRequestAPI();
        }
        return sInstance;
    }

    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * A new request each time; nothing is sent until enqueue.
     */
    public BaseRequest request(AbsRequestParams params) {
        return new BaseRequest(params);
    }
}
