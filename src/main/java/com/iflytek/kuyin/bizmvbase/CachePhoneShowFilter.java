/*
 * Accepts file names that match no show id in use, so a directory listing filtered by it leaves
 * out the in-use shows. The constructor gathers the ids once: the contact show ids from the
 * database, the local show id when it is non-empty, and the id of the video wallpaper in use.
 */
package com.iflytek.kuyin.bizmvbase;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.corebusiness.model.WallpaperItem;
import com.iflytek.kuyin.bizmvbase.database.PhoneShowDBHelper;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class CachePhoneShowFilter implements FilenameFilter {
    public List<String> showIdList;

    public CachePhoneShowFilter(Context context) {
        // The in-use set is captured only at construction, so shows assigned later are not
        // excluded.
        showIdList = PhoneShowDBHelper.getInstance(context).getContactShowIdList();
        if (showIdList == null) {
            showIdList = new ArrayList<>();
        }

        String playingId = PhoneShowAPI.getInstance().getLocalShowId(context);
        if (!TextUtils.isEmpty(playingId)) {
            showIdList.add(playingId);
        }

        WallpaperItem wallpaperItem = VideoWallPaperManager.getUsingWallpaper(context);
        if (wallpaperItem != null) {
            showIdList.add(wallpaperItem.id);
        }
    }

    @Override
    public boolean accept(File file, String name) {
        // A name is rejected only if it equals an id exactly. For example, "123" is rejected when
        // 123 is in use, but "123.mp4" is accepted.
        if (showIdList == null ||
                !showIdList.contains(name)) {
            return true;
        } else {
            return false;
        }
    }
}
