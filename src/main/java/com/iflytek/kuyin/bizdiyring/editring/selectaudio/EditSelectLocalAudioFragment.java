package com.iflytek.kuyin.bizdiyring.editring.selectaudio;

import android.Manifest;
import android.provider.MediaStore;

import com.iflytek.kuyin.bizdiyring.LocalMediaListFragment;
import com.iflytek.ringdiyclient.R;

/**
 * The device's local audio files, to cut one into a ring.
 */
public class EditSelectLocalAudioFragment extends LocalMediaListFragment {

    /**
     * Audio needs READ_MEDIA_AUDIO from Android 13 on; older versions use READ_EXTERNAL_STORAGE
     * instead.
     */
    public EditSelectLocalAudioFragment() {
        super(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Manifest.permission.READ_MEDIA_AUDIO, R.string.create_select_audio_title);
    }
}
