package com.iflytek.corebusiness.model.video;

import com.iflytek.corebusiness.file.FolderMgr;

import java.io.Serializable;

/**
 * A video on the device, as MediaStore lists it: duration in ms, size in bytes.
 */
public class LocalVideo implements Serializable {

    /**
     * A wallpaper video lasts 3 s to 5 min and holds at most 100 MB.
     */
    private static final long MIN_DURATION = 3 * 1000L;
    /**
     * 5 * 60 * 1000 = 300000 ms, and 100 * 1024 * 1024 = 104857600 bytes. The L suffix keeps both
     * products long.
     */
    private static final long MAX_DURATION = 5 * 60 * 1000L;
    private static final long MAX_SIZE = 100 * 1024 * 1024L;

    public long id;
    public String path;
    public String title;
    public long duration;
    public long size;

    public long getDuration() {
        return duration;
    }

    public String getExtractAudioPath() {
        // One audio file per video id in the MV DIY folder. For example, id 42 gives audio_42.m4a.
        return FolderMgr.getInstance().getMvDiyFolder() + "audio_" + id + ".m4a";
    }

    public boolean isWallpaperValid() {
        // Both bounds are inclusive. A size of 0 fails.
        return duration >= MIN_DURATION && duration <= MAX_DURATION && size > 0 && size <= MAX_SIZE;
    }
}
