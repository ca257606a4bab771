package com.iflytek.corebusiness.file;

import android.content.Context;

import java.io.File;

/**
 * The app's folders on the device.
 */
public class FolderMgr {

    private static final FolderMgr sInstance = new FolderMgr();

    private File mRoot;

    public static FolderMgr getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        // The files dir is private to the app and needs no storage permission.
        mRoot = context.getFilesDir();
    }

    /**
     * The MV DIY working folder, with a trailing separator; made when missing.
     */
    public String getMvDiyFolder() {
        // Needs init first, since mRoot is null before it.
        File folder = new File(mRoot, "mvdiy");
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    public String getMvDiyThumbPath() {
        return getMvDiyFolder() + "thumb.jpg";
    }
}
