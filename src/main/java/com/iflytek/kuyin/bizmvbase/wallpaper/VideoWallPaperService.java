/*
 * Runs the app's live wallpaper: each engine owns one MediaPlayer that renders the video file
 * named by VideoWallPaperManager.getPlayingPath onto the wallpaper surface. The engine pauses when
 * hidden, and when shown it either resumes the current player or builds a new one if the stored
 * path has changed. The player is released when the surface goes away.
 */
package com.iflytek.kuyin.bizmvbase.wallpaper;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

/**
 * The app's live wallpaper: plays the video VideoWallPaperManager set, silent and looping.
 */
public class VideoWallPaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * mPath and mPrepared describe mPlayer; release() clears all three together so they never
     * disagree.
     */
    private class VideoEngine extends Engine {

        private MediaPlayer mPlayer;
        private String mPath;
        /**
         * Set only from onPrepared; start() before that point would be an invalid player state.
         */
        private boolean mPrepared;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                return;
            }
            // The video may have been switched while the wallpaper was hidden.
            String path = VideoWallPaperManager.getPlayingPath(VideoWallPaperService.this);
            // If there is no player, which is the case after the surface was destroyed or a failed
            // play, a non-null path rebuilds one. A null path leaves the engine as it is.
            if (mPlayer != null && TextUtils.equals(path, mPath)) {
                // An unprepared player starts from onPrepared.
                if (mPrepared) {
                    mPlayer.start();
                }
            } else if (path != null) {
                play(path);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // After this the player is null, so the next visible call recreates it on the new
            // surface.
            release();
        }

        private void play(String path) {
            // Frees any previous player so that only one decoder draws to the surface.
            release();
            mPath = path;
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setSurface(getSurfaceHolder().getSurface());
                mPlayer.setDataSource(path);
                mPlayer.setLooping(true);
                mPlayer.setVolume(0, 0);
                // Preparation is asynchronous, so visibility may have changed meanwhile; the
                // player starts only if the wallpaper is still visible.
                mPlayer.setOnPreparedListener(mp -> {
                    mPrepared = true;
                    if (isVisible()) {
                        mp.start();
                    }
                });
                mPlayer.prepareAsync();
            } catch (Exception e) {
                // Any setup failure resets the state, so the next visibility change tries the same
                // path again.
                release();
            }
        }

        private void release() {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            mPath = null;
            mPrepared = false;
        }
    }
}
