/*
 * Downloads one URL into a file on a CommonExecuter worker thread, streaming into a sibling ".tmp"
 * file and renaming it onto the destination only after the whole body has been read. Each buffer
 * read posts a progress callback to the main looper, and one final post reports completion or an
 * error code. The error code is the HTTP status when it isn't 200, -3 when the folder can't be
 * made or the rename fails, and -2 on any IOException. Deleting the temp file is attempted on
 * every path.
 */
package com.iflytek.lib.http.fileload;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.iflytek.lib.http.fileload.Model.IDownloadItem;
import com.iflytek.lib.http.listener.OnDownloadListener;
import com.iflytek.lib.utility.CommonExecuter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file off the main thread, writing to a temporary file first; reports
 * progress, error and completion on the main looper.
 */
public class DownloadTask implements IDownloadItem {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Passed back in every callback so a listener that serves several downloads can tell them
     * apart.
     */
    private final String mId;
    private final String mUrl;
    private final String mSavePath;
    private final String mSaveName;

    public DownloadTask(String id, String url, String savePath, String saveName) {
        mId = id;
        mUrl = url;
        mSavePath = savePath;
        mSaveName = saveName;
    }

    @Override
    public String getDestFileSavePath() {
        return mSavePath;
    }

    @Override
    public String getDestFileSaveName() {
        return mSaveName;
    }

    /**
     * Returns at once; the listener is called later on the main thread, with all progress posts
     * queued ahead of the final completion or error post.
     */
    public void start(OnDownloadListener listener) {
        // Bound to the main looper whatever thread start is called from, so every listener call
        // runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        CommonExecuter.run(() -> {
            int error = 0;
            File dest = new File(mSavePath, mSaveName);
            File temp = new File(mSavePath, mSaveName + ".tmp");
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(mUrl).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    error = status;
                } else if (!dest.getParentFile().isDirectory() && !dest.getParentFile().mkdirs()) {
                    error = -3;
                } else {
                    // This is -1 when the server sends no length, and it is passed unchanged as
                    // fileSize to every progress callback.
                    long fileSize = conn.getContentLengthLong();
                    long start = SystemClock.elapsedRealtime();
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        long received = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            received += n;
                            // Copied into an effectively final local so each posted lambda sees
                            // the total for its own chunk, not a later one.
                            long done = received;
                            // Bytes per second since the body started: 409600 bytes after 800 ms
                            // gives 409600*1000/800 = 512000. Math.max keeps the divisor at least
                            // 1 in the first millisecond.
                            long bitrate = done * 1000 / Math.max(1, SystemClock.elapsedRealtime() - start);
                            handler.post(() -> listener.onDownloadProgress(mId, done, fileSize, bitrate, this));
                        }
                    }
                    // Reached only when the copy loop finished without an exception; a failed
                    // rename counts as a write error, the same -3 as a folder that can't be made.
                    if (!temp.renameTo(dest)) {
                        error = -3;
                    }
                }
            } catch (IOException e) {
                // Any I/O failure becomes -2, including connect or read timeouts, a dropped
                // connection and an error opening or writing the temp file.
                error = -2;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                // After a successful rename there is nothing left at this path; after a failure it
                // removes the partial data.
                temp.delete();
            }
            // error is reassigned above, so this final copy is what the posted lambda captures.
            int code = error;
            handler.post(() -> {
                // 0 means no branch set an error: status 200, the folder was there or was made,
                // and the rename succeeded.
                if (code == 0) {
                    listener.onDownloadComplete(mId, this);
                } else {
                    listener.onDownloadError(mId, code, this);
                }
            });
        });
    }
}
