package com.iflytek.lib.http.fileload.Model;

/**
 * A file being downloaded: the folder and name it is saved as.
 */
public interface IDownloadItem {

    /**
     * DownloadTask saves to new File(path, name) built from these two.
     */
    String getDestFileSavePath();

    String getDestFileSaveName();
}
