package com.iflytek.lib.basefunction.fresco;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading through Fresco.
 */
public class FrescoHelper {

    /**
     * Shows the image at url; an empty url clears the view.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        // A null or empty url clears the view.
        view.setImageURI(url == null || url.isEmpty() ? null : url);
    }
}
