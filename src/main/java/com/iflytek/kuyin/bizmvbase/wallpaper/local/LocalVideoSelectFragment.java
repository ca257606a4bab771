/*
 * Lists device videos from MediaStore, newest first, once the video-read permission is granted.
 * The permission is READ_MEDIA_VIDEO from API 33 and READ_EXTERNAL_STORAGE below. mVideos and the
 * adapter's titles are filled in the same loop, so a list position indexes both. A tap opens
 * LocalVideoPreviewFragment inside BaseFragmentActivity. When the preview returns OK with
 * finish_select_page, the hosting activity closes too.
 */
package com.iflytek.kuyin.bizmvbase.wallpaper.local;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.iflytek.corebusiness.model.video.LocalVideo;
import com.iflytek.kuyin.bizmvbase.R;
import com.iflytek.kuyin.bizmvdiy.local.LocalVideoPreviewFragment;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos; the chosen one opens in LocalVideoPreviewFragment.
 */
public class LocalVideoSelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Request code matched in onActivityResult to tell the preview's result apart.
     */
    private static final int REQUEST_PREVIEW = 1;

    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Holds the queried videos in list order; onItemClick reads a video by its row position.
     */
    private final List<LocalVideo> mVideos = new ArrayList<>();
    private ListView mListView;

    @Override
    public String getTitle() {
        return getString(R.string.biz_mv_localvideo_select_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_mv_fragment_localvideo_select, container, false);
        mListView = view.findViewById(R.id.video_lv);
        // With no adapter set, for example while permission is pending or denied, the list shows
        // this empty view.
        mListView.setEmptyView(view.findViewById(R.id.empty_tv));
        mListView.setOnItemClickListener(this);
        if (getContext().checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            showVideos();
        } else {
            // Without permission the list stays empty until onRequestPermissionsResult reports a
            // grant.
            requestPermissions(new String[]{PERMISSION}, 0);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is requested, so checking the first result is enough; a denial
        // leaves the empty view showing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showVideos();
        }
    }

    private void showVideos() {
        List<String> titles = new ArrayList<>();
        for (LocalVideo video : queryVideos()) {
            mVideos.add(video);
            // The duration is in milliseconds and divided down to whole seconds. For example,
            // 65432 gives a row reading the title, two spaces, then 65".
            titles.add(video.title + "  " + video.duration / 1000 + "\"");
        }
        mListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
    }

    private List<LocalVideo> queryVideos() {
        List<LocalVideo> videos = new ArrayList<>();
        // The getLong and getString indexes below follow this column order: id 0, path 1, title 2,
        // duration 3, size 4.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            // A null cursor from the resolver yields an empty list instead of an exception.
            return videos;
        }
        while (cursor.moveToNext()) {
            LocalVideo video = new LocalVideo();
            video.id = cursor.getLong(0);
            video.path = cursor.getString(1);
            video.title = cursor.getString(2);
            video.duration = cursor.getLong(3);
            video.size = cursor.getLong(4);
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), BaseFragmentActivity.class);
        // BaseFragmentActivity builds the fragment named by this extra.
        intent.putExtra("fragment_class_name", LocalVideoPreviewFragment.class.getName());
        intent.putExtra(LocalVideoPreviewFragment.EXTRA_LOCAL_VIDEO, mVideos.get(position));
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every condition must hold. A cancel, a missing intent or a false flag keeps this page
        // open so another video can be picked.
        if (requestCode == REQUEST_PREVIEW && resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("finish_select_page", false) && getActivity() != null) {
            getActivity().finish();
        }
    }
}
