package com.iflytek.kuyin.bizringbase.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;

/**
 * Display helpers shared by ring list items.
 */
public class RingItemHelper {

    /**
     * Shows a ring's download button: "已下载" with its colour and icon, not clickable, once the
     * file is there; otherwise "下载". The progress bar is hidden. iconOnly drops the text.
     */
    public static void displayDownloadStatus(RingResItem item, View downloadLayout, ProgressBar progressBar, TextView textView,
                                             int downloadedColor, int normalColor, Drawable hasDownloadedIcon,
                                             Drawable downloadIcon, boolean iconOnly) {
        // A null item is shown as not yet downloaded.
        boolean downloaded = item != null && item.hasDownloaded();
        progressBar.setVisibility(View.GONE);
        // Both views lose clickability, so neither one can start the download again once the file
        // exists.
        downloadLayout.setClickable(!downloaded);
        textView.setClickable(!downloaded);
        textView.setText(iconOnly ? "" : textView.getContext().getString(downloaded ? R.string.biz_rb_opt_has_download : R.string.biz_rb_opt_download));
        textView.setTextColor(downloaded ? downloadedColor : normalColor);
        // setCompoundDrawables draws with each drawable's own bounds. The icons must have
        // setBounds called before they are passed in, or they do not show.
        textView.setCompoundDrawables(downloaded ? hasDownloadedIcon : downloadIcon, null, null, null);
    }
}
