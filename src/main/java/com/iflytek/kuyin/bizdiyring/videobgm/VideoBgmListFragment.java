/*
 * Lists the device's videos through MediaStore's video URI, asking for READ_MEDIA_VIDEO from
 * Android 13 on; everything else comes from LocalMediaListFragment.
 */
package com.iflytek.kuyin.bizdiyring.videobgm;

import android.Manifest;
import android.provider.MediaStore;

import com.iflytek.kuyin.bizdiyring.LocalMediaListFragment;
import com.iflytek.ringdiyclient.R;

/**
 * The device's videos, to take the background music from.
 */
public class VideoBgmListFragment extends LocalMediaListFragment {

    public VideoBgmListFragment() {
        super(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Manifest.permission.READ_MEDIA_VIDEO, R.string.create_video_bgm_title);
    }
}
