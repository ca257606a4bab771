/*
 * Shrinks one measured side so the view's shape matches the video's. setVideoSize stores the size
 * and requests a new layout to apply it.
 */
package com.iflytek.kuyin.videoplayer;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that keeps the video's aspect ratio, fitted inside its space, once the video size
 * is known.
 */
public class KYResizeTextureView extends TextureView {

    private Point mVideoSize;

    public KYResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(Point videoSize) {
        mVideoSize = videoSize;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        if (mVideoSize != null) {
            // Cross-multiplied in long to avoid int overflow. For a 1920x1080 video in 1000x1000
            // space, 1920000 > 1080000, so height becomes 1000*1080/1920 = 562.
            if ((long) mVideoSize.x * height > (long) width * mVideoSize.y) {
                height = (int) ((long) width * mVideoSize.y / mVideoSize.x);
            } else {
                width = (int) ((long) height * mVideoSize.x / mVideoSize.y);
            }
        }
        setMeasuredDimension(width, height);
    }
}
