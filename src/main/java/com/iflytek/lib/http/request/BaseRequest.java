/*
 * Sends one API call as an HTTP POST of the params' body to the base URL plus "/" plus the API
 * name, on a CommonExecuter worker thread. The reply bytes go to the params' parseResult, and the
 * outcome is posted to the main looper as onResponse or onRequestFailed. Codes are -1 for a socket
 * timeout, the HTTP status for a non-200 reply, -2 for other I/O errors and -3 for any other
 * exception, such as one thrown while building the body or parsing the reply. cancel only stops
 * delivery; the network work still runs to its end.
 */
package com.iflytek.lib.http.request;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.CommonExecuter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * One call to the server: runs off the main thread and reports on the main looper unless
 * cancelled.
 */
public class BaseRequest {

    private static final int TIMEOUT_MS = 15000;

    private final AbsRequestParams mParams;
    /**
     * volatile because cancel may set it on any thread while the main-looper post reads it.
     */
    private volatile boolean mCanceled;

    /**
     * Package-private; callers get instances from KuYinRequestAPI.request.
     */
    BaseRequest(AbsRequestParams params) {
        mParams = params;
    }

    public BaseRequest enqueue(OnRequestListener<BaseResult> listener, Object tag) {
        // The URL is built on the caller's thread, so a base URL changed after enqueue returns
        // does not affect this call.
        String url = KuYinRequestAPI.getInstance().getBaseUrl() + "/" + mParams.getApiName();
        CommonExecuter.run(() -> {
            BaseResult result = null;
            int code = 0;
            String message = null;
            // Catch order matters: SocketTimeoutException and HttpStatusException are both
            // IOExceptions, so they must come before the IOException clause to keep their own
            // codes.
            try {
                result = mParams.parseResult(post(url, mParams.getBody()));
            } catch (SocketTimeoutException e) {
                code = -1;
                message = e.getMessage();
            } catch (HttpStatusException e) {
                // A 404 reply, for example, is reported as code 404 with the message "HTTP 404".
                code = e.mStatus;
                message = e.getMessage();
            } catch (IOException e) {
                code = -2;
                message = e.getMessage();
            } catch (Exception e) {
                // This catches exceptions from getBody or parseResult that are not IOExceptions,
                // such as a JSONException from readJson.
                code = -3;
                message = e.getMessage();
            }
            // Effectively final copies so the main-thread lambda can capture the outcome.
            final BaseResult finalResult = result;
            final int finalCode = code;
            final String finalMessage = message;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Checked on the main thread just before delivery, so a cancel that runs before
                // this post suppresses the callback. A null listener makes the call
                // fire-and-forget.
                if (mCanceled || listener == null) {
                    return;
                }
                if (finalCode == 0) {
                    listener.onResponse(finalResult);
                } else {
                    listener.onRequestFailed(finalCode, finalMessage);
                }
            });
        });
        // Returned at once so the caller can keep it and cancel later.
        return this;
    }

    public void cancel() {
        mCanceled = true;
    }

    /**
     * Throws HttpStatusException for any status other than 200, other 2xx codes included. The
     * connection is disconnected on every path.
     */
    private static byte[] post(String url, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // The body has to be written and its stream closed before getResponseCode, which waits
            // for the server's reply.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpStatusException(status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    data.write(buffer, 0, n);
                }
                return data.toByteArray();
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * An IOException subclass, so post keeps its IOException signature while enqueue can still
     * read the status.
     */
    private static class HttpStatusException extends IOException {
        final int mStatus;

        HttpStatusException(int status) {
            super("HTTP " + status);
            mStatus = status;
        }
    }
}
