/*
 * Keeps the video-wallpaper state in one private SharedPreferences file: a JSON array of set
 * wallpapers whose head is the one in use, plus the path VideoWallPaperService should play.
 * setWallPaper writes that path first and then either only records history, when the service is
 * already running, or opens the system live-wallpaper preview. The other methods show the
 * local-video and share dialogs and log a share-click event.
 */
package com.iflytek.kuyin.bizmvbase.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.iflytek.corebusiness.model.WallpaperItem;
import com.iflytek.corebusiness.share.KuyinShareDialog;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizmvbase.R;
import com.iflytek.lib.basefunction.process.ProcessHelper;
import com.iflytek.lib.view.CustomAlertDialog;
import com.iflytek.lib.view.CustomAskDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's video wallpaper: the one in use, and the history of those set, newest first.
 */
public class VideoWallPaperManager {

    /**
     * Both the history and the playing path live in this file, opened in MODE_PRIVATE.
     */
    private static final String PREFS = "video_wallpaper";
    private static final String KEY_HISTORY = "history";

    /**
     * The wallpaper in use is the head of the history, so this is null when the history is empty
     * or could not be parsed.
     */
    public static WallpaperItem getUsingWallpaper(Context context) {
        List<WallpaperItem> history = getWallpaperHistory(context);
        return history.isEmpty() ? null : history.get(0);
    }

    /**
     * Read-modify-write of the whole list: any entry with the same path is removed first, so a
     * wallpaper set again moves to the front instead of repeating. For example, [A, B, C] saved
     * with B becomes [B, A, C]. apply() updates the in-memory preferences at once, so the next
     * read already sees the new order.
     */
    public static void saveUsingWallpaper(Context context, WallpaperItem item) {
        List<WallpaperItem> history = getWallpaperHistory(context);
        history.removeIf(old -> old.path.equals(item.path));
        history.add(0, item);
        JSONArray array = new JSONArray();
        try {
            for (WallpaperItem wallpaper : history) {
                array.put(new JSONObject().put("id", wallpaper.id).put("path", wallpaper.path)
                        .put("coverPath", wallpaper.coverPath).put("type", wallpaper.type));
            }
        } catch (JSONException e) {
            // If building the JSON fails, nothing is written and the stored history keeps its
            // previous content.
            return;
        }
        prefs(context).edit().putString(KEY_HISTORY, array.toString()).apply();
    }

    /**
     * Returns a new mutable list on each call, which saveUsingWallpaper then edits. A missing key
     * parses as "[]" and gives an empty list. Missing fields come back as "" or 0 from optString
     * and optInt. One malformed entry discards the whole list rather than part of it.
     */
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

    private static final String KEY_PLAYING_PATH = "playing_path";

    /**
     * Makes the item the video VideoWallPaperService plays. Returns 2 when the app's live
     * wallpaper is already in use and just switches the video, 0 when the system has no
     * live-wallpaper preview page, otherwise 1 after starting that page for result (request 10).
     */
    public static int setWallPaper(Activity activity, WallpaperItem item) {
        // Written before the running check so both branches leave the path for the service, whose
        // engine reads it on its next visibility change.
        prefs(activity).edit().putString(KEY_PLAYING_PATH, item.path).apply();
        // The system keeps a live wallpaper's service running while it is the wallpaper.
        if (ProcessHelper.isServiceRunning(activity, VideoWallPaperService.class.getName())) {
            // Only this branch records history here; the 0 and 1 results leave it unchanged.
            saveUsingWallpaper(activity, item);
            return 2;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Preselects this app's service, so the preview page opens straight on it rather than on a
        // chooser.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, VideoWallPaperService.class));
        // No activity handles the action on this system, so the caller gets 0 and nothing is
        // launched.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return 0;
        }
        // The caller's onActivityResult must match request code 10 to see the outcome.
        activity.startActivityForResult(intent, 10);
        return 1;
    }

    /**
     * Package-private for the service; null until setWallPaper has run once.
     */
    static String getPlayingPath(Context context) {
        return prefs(context).getString(KEY_PLAYING_PATH, null);
    }

    public static void showLocalVideoInvalidDialog(Context context) {
        new CustomAlertDialog(context, context.getString(R.string.biz_mv_wallpaper_localvideo_invalid)).show();
    }

    /**
     * Shows the set-success dialog asking whether to share; the listener receives the user's
     * choice.
     */
    public static void shareLocalWallPaper(Context context, CustomAskDialog.OnAskDlgListener listener) {
        CustomAskDialog dialog = new CustomAskDialog(context, context.getString(R.string.biz_mv_wallpaper_set_success),
                context.getString(R.string.biz_mv_wallpaper_share_ask), context.getString(R.string.biz_mv_wallpaper_share),
                context.getString(R.string.biz_mv_wallpaper_share_cancel), true);
        dialog.setListener(listener);
        dialog.show();
    }

    public static void doShare(Context context, WallpaperItem item, String shareType, String srcPage,
                               StatsEntryInfo entryInfo, KuyinShareDialog.OnShareListener listener) {
        // shareType must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException before any dialog appears.
        KuyinShareDialog dialog = new KuyinShareDialog(context, Integer.parseInt(shareType),
                context.getString(R.string.biz_mv_wallpaper_share_url), null,
                context.getString(R.string.biz_mv_wallpaper_share_title),
                context.getString(R.string.biz_mv_wallpaper_share_content), null, 0);
        dialog.setOnShareListener(listener);
        dialog.show();
    }

    public static void onClickShareEvent(String srcPage, StatsEntryInfo entryInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("d_srcpage", srcPage);
        // Logs event FT10015 with the source page as d_srcpage.
        StatsHelper.onOptEvent("FT10015", params);
    }
}
