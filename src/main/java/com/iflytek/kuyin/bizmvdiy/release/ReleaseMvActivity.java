/*
 * Fills the release page from its launch intent: a thumbnail decoded from key_thumb_path and one
 * info line built from key_diy_bgm, key_video_duration, key_muxed_video_path and key_diy_type.
 */
package com.iflytek.kuyin.bizmvdiy.release;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizmvbase.R;

/**
 * The release page of a DIY MV: shows the video, its thumbnail and background music as received.
 */
public class ReleaseMvActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biz_mv_activity_release);
        // A missing bgm shows an empty title. The duration extra is in milliseconds and defaults
        // to 0, and is shown in whole seconds, so 15999 gives 15. The format arguments go in this
        // order: title, seconds, video path, DIY type.
        RingResItem bgm = (RingResItem) getIntent().getSerializableExtra("key_diy_bgm");
        ((ImageView) findViewById(R.id.thumb_iv)).setImageBitmap(
                BitmapFactory.decodeFile(getIntent().getStringExtra("key_thumb_path")));
        ((TextView) findViewById(R.id.info_tv)).setText(getString(R.string.biz_mv_release_info,
                bgm == null ? "" : bgm.title,
                getIntent().getLongExtra("key_video_duration", 0) / 1000,
                getIntent().getStringExtra("key_muxed_video_path"),
                getIntent().getIntExtra("key_diy_type", 0)));
    }
}
