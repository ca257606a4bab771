package com.iflytek.lib.http.listener;

import com.iflytek.lib.http.fileload.Model.IDownloadItem;

/**
 * Download callbacks on the main looper, keyed by the download's id.
 */
public interface OnDownloadListener {

    /**
     * fileSize is -1 when the server sends no length; bitrate is bytes per second; items holds the
     * task.
     */
    void onDownloadProgress(String id, long received, long fileSize, long bitrate, IDownloadItem... items);

    /**
     * @param errorCode -2 network failure, an HTTP status, or -3 when the file can't be written
     */
    void onDownloadError(String id, int errorCode, IDownloadItem... items);

    void onDownloadComplete(String id, IDownloadItem... items);
}
