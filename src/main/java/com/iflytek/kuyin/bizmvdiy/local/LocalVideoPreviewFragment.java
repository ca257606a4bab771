/*
 * Preview screen for one local video. The video plays in a loop on a resizable TextureView, and
 * the screen offers setting it as a video wallpaper or uploading it. onCreateView reads the
 * LocalVideo argument and builds the wallpaper item and the background-music item from it.
 * Playback starts once the surface texture is available and the player reports preparation. Upload
 * is allowed only after the user has a bound phone number, logging in or binding first if needed.
 * The video's audio track is then extracted on a background executor, a thumbnail frame is saved,
 * and ReleaseMvActivity is started with the video, audio item and thumbnail. Wallpaper success and
 * share choices set a result that tells the caller to close its selection page, and they are also
 * reported as stats events.
 */
package com.iflytek.kuyin.bizmvdiy.local;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.audioPlayer.PlayerController;
import com.iflytek.corebusiness.file.FolderMgr;
import com.iflytek.corebusiness.helper.ExtractAudioRunnable;
import com.iflytek.corebusiness.model.WallpaperItem;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.model.video.LocalVideo;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.corebusiness.share.KuyinShareDialog;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizmvbase.R;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperManager;
import com.iflytek.kuyin.bizmvdiy.release.ReleaseMvActivity;
import com.iflytek.kuyin.videoplayer.KYResizeTextureView;
import com.iflytek.kuyin.videoplayer.mediaplayer.OnVideoPlayListener;
import com.iflytek.kuyin.videoplayer.mediaplayer.VideoPlayer;
import com.iflytek.lib.basefunction.process.ProcessHelper;
import com.iflytek.lib.utility.CommonExecuter;
import com.iflytek.lib.utility.ContextHelper;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.CustomAlertDialog;
import com.iflytek.lib.view.CustomAskDialog;
import com.iflytek.lib.view.inter.ActivityResultTask;
import com.iflytek.lib.view.inter.IOnActivityResultAble;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 本地导入视频预览页面
 */
public class LocalVideoPreviewFragment extends BaseFragment implements MediaPlayer.OnVideoSizeChangedListener,
        TextureView.SurfaceTextureListener, View.OnClickListener, OnVideoPlayListener, IOnActivityResultAble {

    private View mUploadView;
    private View mBackView;
    private View mWallPaperView;
    private KYResizeTextureView mResizeTextureView;
    /**
     * Argument key under which the caller passes the Serializable LocalVideo.
     */
    public static final String EXTRA_LOCAL_VIDEO = "local_video";
    private LocalVideo mLocalVideo;
    private RingResItem mBgmItem;
    private VideoPlayer mVideoPlayer;
    private WallpaperItem mWallpaper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_mv_fragment_localvideo_preview, null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mLocalVideo = (LocalVideo) bundle.getSerializable(EXTRA_LOCAL_VIDEO);
            if (mLocalVideo != null) {
                // Both the preview and the source path of the wallpaper item are the video file
                // itself.
                mWallpaper = new WallpaperItem(String.valueOf(mLocalVideo.id),
                        mLocalVideo.path, mLocalVideo.path, 1);

                //背景音频
                mBgmItem = new RingResItem();
                // The background-music item has no id or URL, only the local path the extracted
                // audio will be written to.
                mBgmItem.id = null;
                mBgmItem.url = null;
                mBgmItem.title = mLocalVideo.title;
                mBgmItem.audioPath = mLocalVideo.getExtractAudioPath();
                // The duration is divided by 1000 and truncated; for example, 15500 becomes 15.
                mBgmItem.duration = (int) (mLocalVideo.getDuration() / 1000);
            }
        }
        // The player must exist before initView registers the surface listener, because
        // onSurfaceTextureAvailable uses mVideoPlayer.
        initVideoPlayer();
        initView(view);
        PlayerController.getInstance().forceStopPlayer();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.pause();
        }
    }

    private void initVideoPlayer() {
        mVideoPlayer = new VideoPlayer();
        mVideoPlayer.setOnVideoPlayListener(this);
        // The size listener is set on the underlying MediaPlayer so onVideoSizeChanged can resize
        // the texture view.
        mVideoPlayer.getMediaPlayer().setOnVideoSizeChangedListener(this);
    }

    private void initView(View view) {
        mResizeTextureView = view.findViewById(R.id.textureview);
        // A hardware layer is set on the TextureView that shows the video frames.
        mResizeTextureView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mResizeTextureView.setSurfaceTextureListener(this);

        //预览相关按钮
        mWallPaperView = view.findViewById(R.id.set_wallpaper_tv);
        mUploadView = view.findViewById(R.id.upload_tv);
        mBackView = view.findViewById(R.id.go_back);
        mWallPaperView.setOnClickListener(this);
        mUploadView.setOnClickListener(this);
        mBackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mWallPaperView) {
            setWallpaper();
        } else if (view == mUploadView) {
            // A bound phone number allows upload at once. Otherwise a user who is not logged in
            // goes to login, and a logged-in user goes to bind a phone. Either path extracts only
            // when that flow returns RESULT_OK.
            if (UserMgr.getInstance().hasPhoneNumber()) {
                extractAudio();
            } else if (!UserMgr.getInstance().isLogin()) {
                // If no user implementation is registered with the router, the click does nothing.
                if (Router.getInstance().getUserImpl() != null) {
                    Router.getInstance().getUserImpl().goLogin(
                            (BaseActivity) ContextHelper.converseActivityContext(getContext()),
                            true, 1, new ActivityResultTask() {
                                @Override
                                public void execute(int resultCode, Intent data) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        extractAudio();
                                    }
                                }
                            });
                }
            } else if (Router.getInstance().getUserImpl() != null) {
                Router.getInstance().getUserImpl().goBindPhone(
                        (BaseActivity) ContextHelper.converseActivityContext(getContext()),
                        false, false, 2, new ActivityResultTask() {
                            @Override
                            public void execute(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    extractAudio();
                                }
                            }
                        });
            }
        } else if (view == mBackView) {
            onBackPressed();
        }
    }

    /**
     * 显示视频大小无效对话框
     */
    private void showSizeInvalidDialog() {
        if (getContext() != null) {
            new CustomAlertDialog(getContext(),
                    getString(R.string.biz_mv_tip_localvideo_extract_invalid)).show();
        }
    }

    /**
     * 提取背景音频
     */
    private void extractAudio() {
        // A video that fails isWallpaperValid is rejected before any extraction starts, and the
        // user sees the size dialog instead.
        if (!mLocalVideo.isWallpaperValid()) {
            //视频大小不符合条件
            showSizeInvalidDialog();
            return;
        }
        showWaitingDialog("导入中");
        //导入过程中不允许跳出
        setWaittingDlgCancel(false);
        // The same path that was stored in mBgmItem.audioPath, so the release screen finds the
        // extracted audio there.
        String audioPath = mLocalVideo.getExtractAudioPath();
        ExtractAudioRunnable extractAudioRunnable =
                new ExtractAudioRunnable(mLocalVideo.path,
                        audioPath, new ExtractAudioRunnable.OnExtractAudioListener() {
                    @Override
                    public void onExtractComplete() {
                        dismissWaitingDialog();
                        // 上传视频
                        uploadVideo();
                    }

                    @Override
                    public void onExtractFailed(int errorCode) {
                        dismissWaitingDialog();
                        // Only a video with no audio track gets the explanatory dialog; every
                        // other failure code shows a generic toast.
                        if (errorCode == ExtractAudioRunnable.FAILED_CODE_NO_AUDIO) {
                            showNoAudioDialog();
                        } else {
                            toast("导入失败");
                        }
                    }
                });
        // Runs the extraction off the calling thread; its callbacks come back on the main thread.
        CommonExecuter.run(extractAudioRunnable);
    }

    /**
     * 显示无音轨Dlg
     */
    private void showNoAudioDialog() {
        if (getContext() != null) {
            new CustomAlertDialog(getContext(),
                    getString(R.string.biz_mv_tip_localvideo_extract_no_audio)).show();
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mLocalVideo.path);
        // With no argument, getFrameAtTime lets the retriever pick a representative frame to use
        // as the thumbnail.
        Bitmap bitmap = retriever.getFrameAtTime();
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String thumbPath = FolderMgr.getInstance().getMvDiyThumbPath();
        File thumbFile = new File(thumbPath);
        // Any earlier thumbnail at the shared path is deleted before the new one is written.
        if (thumbFile.exists()) {
            thumbFile.delete();
        }
        saveBitmap(bitmap, thumbPath);
        Intent intent = new Intent(getContext(), ReleaseMvActivity.class);
        intent.putExtra("key_diy_bgm", mBgmItem);
        intent.putExtra("key_muxed_video_path", mLocalVideo.path);
        intent.putExtra("key_thumb_path", thumbPath);
        intent.putExtra("key_video_duration", mLocalVideo.duration);
        // These extras are the contract ReleaseMvActivity reads; diy type 2 marks a local-video
        // upload.
        intent.putExtra("key_diy_type", 2);
        // REORDER_TO_FRONT brings an existing ReleaseMvActivity instance forward instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        if (getActivity() != null) {
            // The result is set before finish, so the caller receives finish_select_page along
            // with RESULT_OK.
            syncFinishSelectPageResult();
            getActivity().finish();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100. Failures are only printed, so the caller
     * continues even if no thumbnail was written. The stream is closed in finally whether or not
     * compress succeeds.
     */
    public void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            // 把位图输出到指定的文件中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        // Always finishes the host activity, records the back event, and returns true.
        StatsHelper.onOptEvent("FT56005", null);
        return true;
    }

    private void setWallpaper() {
        if (mLocalVideo.isWallpaperValid()) {
            int wallPaperCode = VideoWallPaperManager.setWallPaper(getActivity(), mWallpaper);
            // Result code 2 is treated as success and 0 as "wallpaper preview not supported"; any
            // other code gets no toast or stats event here.
            if (wallPaperCode == 2) {
                onSetWallpaperSuccess();
                optWallpaperResult("0", "0");
            } else if (wallPaperCode == 0) {
                toast("抱歉，此手机不支持设置视频壁纸");
                optWallpaperResult("1", "系统无预览页面，不支持设置壁纸");
            }
        } else {
            // An invalid video gets the manager's invalid dialog and the wallpaper is not
            // attempted.
            VideoWallPaperManager.showLocalVideoInvalidDialog(getContext());
        }
    }


    /**
     * Offers to share the new wallpaper. Choosing OK opens the share dialog, and a share that
     * succeeds or fails sets the finish result. Both OK and cancel log FT10014 with d_settype "-1"
     * and d_clicktype "0" for OK or "1" for cancel.
     */
    private void onSetWallpaperSuccess() {
        Map<String, String> params = new HashMap<>();
        params.put("d_settype", "-1");
        // A final StringBuilder lets the anonymous listener build the click type in a variable it
        // can capture.
        final StringBuilder clickType = new StringBuilder();
        VideoWallPaperManager.shareLocalWallPaper(getContext(), new CustomAskDialog.OnAskDlgListener() {
            @Override
            public void onClickOk() {
                VideoWallPaperManager.doShare(getContext(), null, "0",
                        "1302", null, new KuyinShareDialog.OnShareListener() {
                            @Override
                            public void onClickWeiXin() {
                            }

                            @Override
                            public void onClickWeibo() {
                            }

                            @Override
                            public void onClickQQ() {
                            }

                            @Override
                            public void onClickWXCircle() {
                            }

                            @Override
                            public void onClickQQZone() {
                            }

                            @Override
                            public void onShareSuccess(int shareType) {
                                syncFinishSelectPageResult();
                            }

                            @Override
                            public void onShareFailed(int shareType) {
                                syncFinishSelectPageResult();
                            }

                            @Override
                            public void onCancelShare() {
                            }
                        });
                VideoWallPaperManager.onClickShareEvent("1302", null);
                clickType.append("0");
                params.put("d_clicktype", clickType.toString());
                StatsHelper.onOptEvent("FT10014", params);
            }

            @Override
            public void onClickCancel() {
                syncFinishSelectPageResult();
                clickType.append("1");
                params.put("d_clicktype", clickType.toString());
                StatsHelper.onOptEvent("FT10014", params);
            }
        });
    }

    /**
     * Only sets the activity result without finishing, so the caller can close its video selection
     * page when this activity ends.
     */
    private void syncFinishSelectPageResult() {
        Intent intent = new Intent();
        intent.putExtra("finish_select_page", true);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * Logs FT10013 with the outcome code and reason, always with source page "1302".
     */
    public void optWallpaperResult(String result, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("d_result", result);
        params.put("d_reason", reason);
        params.put("d_srcpage", "1302");
        StatsHelper.onOptEvent("FT10013", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After request 10 returns, the check waits 800 ms. The wallpaper is counted as applied
        // only if the video wallpaper service is running; otherwise it is logged as a user cancel
        // with result "4".
        if (requestCode == 10) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isUseWallpaper = ProcessHelper.isServiceRunning(getContext(),
                            "com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperService");
                    if (isUseWallpaper) {
                        VideoWallPaperManager.saveUsingWallpaper(getContext(), mWallpaper);
                        onSetWallpaperSuccess();
                        optWallpaperResult("0", "0");
                    } else {
                        optWallpaperResult("4", "用户取消");
                    }
                }
            }, 800);
        }
    }

    private void startPlay() {
        if (mVideoPlayer != null) {
            // Looping is set before start so the preview repeats until it is paused or released.
            mVideoPlayer.getMediaPlayer().setLooping(true);
            mVideoPlayer.start();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        startPlay();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public void onDestroy() {
        // The player is released and set to null so later callbacks that check for null skip it.
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mVideoPlayer != null) {
            // reset comes before the new surface and data source, so a new surface texture
            // restarts playback of the same file from a clean state.
            mVideoPlayer.reset();
            mVideoPlayer.setSurface(new Surface(surface));
            mVideoPlayer.setDataSource(mLocalVideo.path);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture when it is
        // destroyed.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero sizes, which MediaPlayer reports when the video size is not known, are ignored so
        // the view keeps its current size.
        if (width > 0 && height > 0) {
            mResizeTextureView.setVideoSize(new Point(width, height));
        }
    }
}
