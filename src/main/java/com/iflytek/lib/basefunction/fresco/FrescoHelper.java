package com.iflytek.lib.basefunction.fresco;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.lib.utility.StringUtil;

public class FrescoHelper {

    /**
     * Shows the image at url; a blank url clears the view.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(StringUtil.isEmptyOrWhiteBlack(url) ? null : url);
    }
}
