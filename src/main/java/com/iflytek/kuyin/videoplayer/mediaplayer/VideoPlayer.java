/*
 * Owns one MediaPlayer and forwards its prepared, completion, error, buffering and seek events to
 * a single listener that can be replaced. The expected order is setDataSource, then a surface,
 * then start once onPrepared arrives; reset allows a new source and release ends use.
 */
package com.iflytek.kuyin.videoplayer.mediaplayer;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * A MediaPlayer that prepares asynchronously and reports its events to one listener.
 */
public class VideoPlayer {

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private OnVideoPlayListener mListener;

    public VideoPlayer() {
        // Each callback checks for a listener when the event fires, so events are dropped while no
        // listener is set.
        mMediaPlayer.setOnPreparedListener(mp -> {
            if (mListener != null) {
                mListener.onPrepared(mp);
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onCompletion(mp);
            }
        });
        // With no listener the error counts as unhandled (false), and MediaPlayer then also calls
        // its completion callback.
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> mListener != null && mListener.onError(mp, what, extra));
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) {
                mListener.onBufferingUpdate(mp, percent);
            }
        });
        mMediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mListener != null) {
                mListener.onSeekComplete(mp);
            }
        });
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        mListener = listener;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Loads the file and prepares it; onPrepared follows.
     */
    public void setDataSource(String path) {
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures in setDataSource or prepareAsync, such as a bad path or a wrong player
            // state, reach the listener as MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO.
            if (mListener != null) {
                mListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        // Pausing only while playing keeps the call out of states where MediaPlayer rejects it.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void reset() {
        mMediaPlayer.reset();
    }

    public void release() {
        mMediaPlayer.release();
    }
}
