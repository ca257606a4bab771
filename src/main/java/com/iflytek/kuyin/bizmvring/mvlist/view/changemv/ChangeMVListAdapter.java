/*
 * Binds rows for change-MV lists. WallpaperItem rows from the local history are drawn from files,
 * and every other item is handed to MVListAdapter's MVSimple binding.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view.changemv;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.corebusiness.model.WallpaperItem;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListAdapter;

import java.io.File;
import java.util.List;

/**
 * The cells of the change-MV lists; the wallpaper history shows each wallpaper's cover and video
 * file name.
 */
public class ChangeMVListAdapter extends MVListAdapter {

    public ChangeMVListAdapter(Context ctx, List<?> datas, AbstractMVListPresenter presenter, int fromPage, int changeShowMode, boolean isSet, boolean isWallpaper) {
        super(ctx, datas, presenter, fromPage);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mItems.get(position) instanceof WallpaperItem) {
            WallpaperItem item = (WallpaperItem) mItems.get(position);
            // The cover becomes a file URI, and the name is the file name of the video path, so
            // /sdcard/Movies/a.mp4 shows as a.mp4.
            bindItem(holder.itemView, Uri.fromFile(new File(item.coverPath)).toString(), new File(item.path).getName());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
