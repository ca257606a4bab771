/*
 * Downloads a ring into the app's external ringtone folder and makes it a system sound.
 * clickSetLocalRing uses the file at once when the item already has it, or else goes through
 * realDownloadRing, whose wrapper listener stores the saved path in item.audioPath before passing
 * completion on, so setLocalRing sees the new file. Every path ends with a toast and the caller's
 * onDone.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.presenter.AbstractBasePresenter;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.setlocalring.SetLocalRingHelper;
import com.iflytek.lib.http.fileload.DownloadTask;
import com.iflytek.lib.http.fileload.Model.IDownloadItem;
import com.iflytek.lib.http.listener.OnDownloadListener;
import com.iflytek.lib.view.IBaseView;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.io.File;

/**
 * The order detail page's actions: download the bought ring into the ring folder and set it as
 * the phone's ring.
 */
public class RingOrderDetailPresenter extends AbstractBasePresenter<IBaseView> {

    public RingOrderDetailPresenter(Context context, IBaseView view, StatsLocInfo locInfo) {
        super(context, view, locInfo);
    }

    /**
     * Downloads the ring; once complete the item's audioPath is the file.
     */
    public void realDownloadRing(RingResItem item, OnDownloadListener listener) {
        File folder = mContext.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
        String url = item.url == null ? "" : item.url;
        int dot = url.lastIndexOf('.');
        // The extension counts only when the last dot follows the last slash: a/b/song.m4a gives
        // .m4a, while x.y/ring gives .mp3 because its only dot comes before the slash.
        String ext = dot > url.lastIndexOf('/') ? url.substring(dot) : ".mp3";
        // The server gives a charged ring only to the user who bought it.
        String userUrl = url + (url.contains("?") ? "&" : "?") + "usid=" + UserMgr.getInstance().getUsId();
        // The file is named by the item id plus that extension, so a repeated download of the same
        // ring aims at the same file.
        new DownloadTask(item.id, userUrl, folder.getAbsolutePath(), item.id + ext).start(new OnDownloadListener() {
            @Override
            public void onDownloadProgress(String id, long received, long fileSize, long bitrate, IDownloadItem... items) {
                listener.onDownloadProgress(id, received, fileSize, bitrate, items);
            }

            @Override
            public void onDownloadError(String id, int errorCode, IDownloadItem... items) {
                listener.onDownloadError(id, errorCode, items);
            }

            @Override
            public void onDownloadComplete(String id, IDownloadItem... items) {
                // Only the first download item is read; its save folder and save name form the
                // path.
                item.audioPath = new File(items[0].getDestFileSavePath(), items[0].getDestFileSaveName()).getAbsolutePath();
                listener.onDownloadComplete(id, items);
            }
        });
    }

    /**
     * Sets the ring as the phone's ring of resType (SetLocalRingHelper), downloading it first when
     * needed, then runs onDone.
     */
    public void clickSetLocalRing(RingResItem item, int resType, Runnable onDone) {
        if (item.hasDownloaded()) {
            setLocalRing(item, resType);
            // Here onDone runs before this method returns; after a download it runs later from the
            // listener.
            onDone.run();
            return;
        }
        realDownloadRing(item, new OnDownloadListener() {
            @Override
            public void onDownloadProgress(String id, long received, long fileSize, long bitrate, IDownloadItem... items) {
            }

            @Override
            public void onDownloadError(String id, int errorCode, IDownloadItem... items) {
                // Error code -2 shows the network-retry message and any other code the
                // download-failed one; onDone runs on failure too.
                Toast.makeText(mContext, errorCode == -2 ? R.string.lib_view_network_exception_retry_later
                        : R.string.biz_rb_download_failed, Toast.LENGTH_SHORT).show();
                onDone.run();
            }

            @Override
            public void onDownloadComplete(String id, IDownloadItem... items) {
                setLocalRing(item, resType);
                onDone.run();
            }
        });
    }

    private void setLocalRing(RingResItem item, int resType) {
        // SetLocalRingHelper returns false when audioPath is null or not a file, which picks the
        // failure toast.
        boolean done = SetLocalRingHelper.setLocalRing(mContext, resType, item.audioPath, item.title, null);
        Toast.makeText(mContext, done ? R.string.biz_rb_set_local_ring_success : R.string.biz_rb_set_local_ring_failed,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadData() {
    }
}
