package com.iflytek.corebusiness.model;

import java.io.Serializable;

/**
 * A video wallpaper: its id, the video file, its cover and its type.
 */
public class WallpaperItem implements Serializable {
    public String id;
    public String path;
    public String coverPath;
    public int type;

    /**
     * Values are stored as given. No path is checked here.
     */
    public WallpaperItem(String id, String path, String coverPath, int type) {
        this.id = id;
        this.path = path;
        this.coverPath = coverPath;
        this.type = type;
    }
}
