/*
 * Base list page for one kind of device media; subclasses supply its content URI, read permission
 * and title. When the base fragment asks for data, it requests the read permission. Once that is
 * granted, showMedia queries MediaStore and binds the names to the list, and the fragment keeps
 * the cursor until its view is destroyed. A denial only shows a toast.
 */
package com.iflytek.kuyin.bizdiyring;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.iflytek.lib.permission.OnPermissionListener;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.ringdiyclient.R;

import java.util.List;

/**
 * Lists the device's media files of one kind by name, once reading them is allowed.
 */
public class LocalMediaListFragment extends BaseFragment<Object> implements OnPermissionListener {

    private final Uri mMediaUri;
    private final String mMediaPermission;
    private final int mTitleResId;
    /**
     * Owned here: set when permission is granted, closed in onDestroyView, and null until then.
     */
    private Cursor mCursor;

    /**
     * @param mediaPermission the permission to read this kind of media from Android 13 on
     */
    protected LocalMediaListFragment(Uri mediaUri, String mediaPermission, int titleResId) {
        mMediaUri = mediaUri;
        mMediaPermission = mediaPermission;
        mTitleResId = titleResId;
    }

    @Override
    public String getTitle() {
        return getString(mTitleResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_media_list, container, false);
    }

    /**
     * Before Android 13 (API 33), one storage permission covers all media; from 33 on each kind
     * has its own, given by the subclass. The request code is 300, and the results come back to
     * this fragment.
     */
    @Override
    protected void requestOrLoadData() {
        ((BaseActivity) getActivity()).checkAndRequestPermissions("存储卡使用权限被禁用",
                R.string.lib_view_request_contract_permission, R.string.lib_view_cancel, 300, this,
                Build.VERSION.SDK_INT >= 33 ? mMediaPermission : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermGranted(int requestCode, List<String> perms) {
        // Needs the view to exist, because it fills the list inside it.
        mCursor = showMedia(getView(), mMediaUri);
    }

    @Override
    public void onPermDenied(int requestCode, List<String> perms) {
        toast("存储卡使用权限被禁用");
    }

    @Override
    public void onPermSystemSettingResult(int requestCode) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCursor != null) {
            mCursor.close();
        }
    }

    /**
     * Shows the names of the media at the uri, newest first, in a create_media_list view; returns
     * the cursor for the caller to close.
     */
    public static Cursor showMedia(View root, Uri uri) {
        // The _ID column is selected because SimpleCursorAdapter requires an _id column;
        // DATE_ADDED DESC puts the newest first.
        Cursor cursor = root.getContext().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        ListView listView = root.findViewById(android.R.id.list);
        // Shows the layout's empty view when the query returns no rows.
        listView.setEmptyView(root.findViewById(android.R.id.empty));
        listView.setAdapter(new SimpleCursorAdapter(root.getContext(), android.R.layout.simple_list_item_1, cursor,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, new int[]{android.R.id.text1}, 0));
        return cursor;
    }
}
