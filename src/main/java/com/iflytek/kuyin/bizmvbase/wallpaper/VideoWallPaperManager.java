package com.iflytek.kuyin.bizmvbase.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.corebusiness.model.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's video wallpaper: the one in use, and the history of those set, newest first.
 */
public class VideoWallPaperManager {

    private static final String PREFS = "video_wallpaper";
    private static final String KEY_HISTORY = "history";

    public static WallpaperItem getUsingWallpaper(Context context) {
        List<WallpaperItem> history = getWallpaperHistory(context);
        return history.isEmpty() ? null : history.get(0);
    }

    public static void saveUsingWallpaper(Context context, WallpaperItem item) {
        JSONArray array = new JSONArray();
        try {
            array.put(new JSONObject().put("id", item.id).put("path", item.path)
                    .put("coverPath", item.coverPath).put("type", item.type));
            for (WallpaperItem old : getWallpaperHistory(context)) {
                if (!old.path.equals(item.path)) {
                    array.put(new JSONObject().put("id", old.id).put("path", old.path)
                            .put("coverPath", old.coverPath).put("type", old.type));
                }
            }
        } catch (JSONException e) {
            return;
        }
        prefs(context).edit().putString(KEY_HISTORY, array.toString()).apply();
    }

    public static List<WallpaperItem> getWallpaperHistory(Context context) {
        List<WallpaperItem> history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(KEY_HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                history.add(new WallpaperItem(o.optString("id"), o.optString("path"), o.optString("coverPath"), o.optInt("type")));
            }
        } catch (JSONException e) {
            history.clear();
        }
        return history;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
