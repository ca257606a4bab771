package com.iflytek.corebusiness.audioPlayer;

import android.media.MediaPlayer;

/**
 * Plays ring previews, one at a time.
 */
public class PlayerController {

    private static final PlayerController sInstance = new PlayerController();

    private MediaPlayer mPlayer;

    public static PlayerController getInstance() {
        return sInstance;
    }

    /**
     * Stops the preview that is playing, at once.
     */
    public void forceStopPlayer() {
        if (mPlayer != null) {
            // The field is cleared after release, so a second call does nothing.
            mPlayer.release();
            mPlayer = null;
        }
    }
}
