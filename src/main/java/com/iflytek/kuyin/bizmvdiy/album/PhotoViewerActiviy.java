/*
 * Shows the device's images by passing the content view and the images URI to
 * LocalMediaListFragment.showMedia. The activity keeps the cursor it returns open for the whole
 * lifetime of the activity and closes it in onDestroy.
 */
package com.iflytek.kuyin.bizmvdiy.album;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.iflytek.kuyin.bizdiyring.LocalMediaListFragment;
import com.iflytek.ringdiyclient.R;

/**
 * The device's photos, to make a photo MV from.
 */
public class PhotoViewerActiviy extends Activity {

    private Cursor mCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_media_list);
        mCursor = LocalMediaListFragment.showMedia(findViewById(android.R.id.content), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // showMedia may return null, so the close is guarded.
        if (mCursor != null) {
            mCursor.close();
        }
    }
}
