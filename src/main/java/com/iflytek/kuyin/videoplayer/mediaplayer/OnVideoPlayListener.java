package com.iflytek.kuyin.videoplayer.mediaplayer;

import android.media.MediaPlayer;

/**
 * The events of a VideoPlayer.
 */
public interface OnVideoPlayListener extends MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener {
}
