package com.iflytek.ringres.mvselringlist;

import android.Manifest;
import android.provider.MediaStore;

import com.iflytek.kuyin.bizdiyring.LocalMediaListFragment;
import com.iflytek.ringdiyclient.R;

/**
 * The audio to choose the background music of a DIY MV from ("key_diy_type" 1: a shot MV).
 */
public class MvBgmSelTabFragment extends LocalMediaListFragment {

    public MvBgmSelTabFragment() {
        // Lists audio from the external media store, which needs the READ_MEDIA_AUDIO permission.
        super(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Manifest.permission.READ_MEDIA_AUDIO, R.string.create_mv_bgm_title);
    }
}
