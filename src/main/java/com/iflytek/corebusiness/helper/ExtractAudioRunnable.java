/*
 * Copies the first audio track of a local video into an MP4 file, without re-encoding, on whatever
 * thread runs it. run opens the video with MediaExtractor and finds the audio track with
 * getTrackIndex. It estimates one sample interval from two early samples, then copies every sample
 * into a MediaMuxer, giving each a timestamp one interval later than the last. The outcome goes to
 * OnExtractAudioListener on the main thread: complete, or failed with FAILED_CODE_NO_AUDIO or
 * FAILED_CODE_EXCEPTION.
 */
package com.iflytek.corebusiness.helper;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.lib.utility.logprinter.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Description: 从本地视频提取音频
 */
public class ExtractAudioRunnable implements Runnable {

    private static final String TAG = "ExtractAudioRunnable";
    /**
     * FAILED_CODE_EXCEPTION is reported when the output file cannot be created or when any
     * IOException or RuntimeException escapes the copy.
     */
    public static final int FAILED_CODE_EXCEPTION = 0;
    public static final int FAILED_CODE_NO_AUDIO = 1;
    /**
     * 无效的轨道索引
     */
    public static final int INVALID_TRACK_INDEX = -1;

    private String mVideoPath;

    private String mAudioPath;

    private OnExtractAudioListener mListener;

    /**
     * Created from the main looper when the object is built, so every listener callback runs on
     * the main thread no matter which thread calls run.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ExtractAudioRunnable(String videoPath, String audioPath, OnExtractAudioListener listener) {
        this.mVideoPath = videoPath;
        this.mAudioPath = audioPath;
        this.mListener = listener;
    }

    @Override
    public void run() {
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaMuxer mediaMuxer = null;
        try {
            mediaExtractor.setDataSource(mVideoPath);
            //如果视频无音轨就返回
            int audioTrackIndex = getTrackIndex(mediaExtractor, "audio/");
            if (audioTrackIndex == INVALID_TRACK_INDEX) {
                Logger.log().e(TAG, "提取失败，此视频无音轨");
                if (mListener != null) {
                    mHandler.post(() -> mListener.onExtractFailed(FAILED_CODE_NO_AUDIO));
                }
                return;
            }
            // The track must be selected before readSampleData or getSampleTime return anything
            // from it.
            mediaExtractor.selectTrack(audioTrackIndex);
            //读取音轨格式
            MediaFormat mediaFormat = mediaExtractor.getTrackFormat(audioTrackIndex);

            //构建输出音频文件
            File audioFile = new File(mAudioPath);
            // The file is created only when it is absent; an existing file at that path is handed
            // to the muxer as is.
            if (!audioFile.exists()) {
                if (!audioFile.createNewFile()) {
                    Logger.log().e(TAG, "音频文件创建失败");
                    if (mListener != null) {
                        mHandler.post(() -> mListener.onExtractFailed(FAILED_CODE_EXCEPTION));
                    }
                    return;
                }
            }

            //创建MP4封装器，用于保存本地音频文件
            mediaMuxer = new MediaMuxer(mAudioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            //添加写入的音轨，建立MP4封装器的音频轨道
            int writeAudioTrackIndex = mediaMuxer.addTrack(mediaFormat);
            // MediaMuxer needs every addTrack call before start, and start before any
            // writeSampleData.
            mediaMuxer.start();

            // Holds one sample at a time and is reused for every read; each sample is read into it
            // from offset 0.
            ByteBuffer byteBuffer = ByteBuffer.allocate(500 * 1024);
            MediaCodec.BufferInfo writeInfo = new MediaCodec.BufferInfo();
            // If the first sample's flags equal exactly SAMPLE_FLAG_SYNC, it is skipped, so the
            // two timestamps below are taken one sample later.
            mediaExtractor.readSampleData(byteBuffer, 0);
            if (mediaExtractor.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC) {
                mediaExtractor.advance();
            }
            mediaExtractor.readSampleData(byteBuffer, 0);

            //获得音轨采样时间间隔
            long firstAudioPTS = mediaExtractor.getSampleTime();
            mediaExtractor.advance();
            mediaExtractor.readSampleData(byteBuffer, 0);
            long secondAudioPTS = mediaExtractor.getSampleTime();
            // One sample interval in microseconds. For example, PTS values 23220 and 46440 give
            // 23220. Math.abs keeps it positive if the second timestamp is the earlier one.
            long audioSampleTime = Math.abs(secondAudioPTS - firstAudioPTS);

            //writeAudioTrack
            mediaExtractor.unselectTrack(audioTrackIndex);
            mediaExtractor.selectTrack(audioTrackIndex);
            // The loop ends when readSampleData returns a negative size, which means no samples
            // are left on the selected track.
            while (true) {
                int readAudioSampleSize = mediaExtractor.readSampleData(byteBuffer, 0);
                if (readAudioSampleSize < 0) {
                    break;
                }
                // The flags are read before advance, because after advance they describe the next
                // sample.
                writeInfo.flags = mediaExtractor.getSampleFlags();
                //获得下一帧数据的序号，然后才会更新下一帧的时间间隔和下一帧的类型标志
                mediaExtractor.advance();

                writeInfo.size = readAudioSampleSize;
                //设置偏移量
                writeInfo.offset = 0;
                // The original timestamps are not copied. presentationTimeUs starts at 0 in the
                // new BufferInfo and grows by one interval per sample, so with 23220 the samples
                // are written at 23220, 46440, 69660 and so on.
                writeInfo.presentationTimeUs += audioSampleTime;
                mediaMuxer.writeSampleData(writeAudioTrackIndex, byteBuffer, writeInfo);
            }

            // stop finishes the MP4 output, so success is reported only after it returns.
            mediaMuxer.stop();
            Logger.log().e(TAG, "提取成功");
            if (mListener != null) {
                mHandler.post(() -> mListener.onExtractComplete());
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeException: e.g. a codec the MP4 muxer does not take, or a failed write.
            Logger.log().e(TAG, "提取失败，io异常");
            if (mListener != null) {
                mHandler.post(() -> mListener.onExtractFailed(FAILED_CODE_EXCEPTION));
            }
        } finally {
            // Runs on every path, including the early returns. The muxer is released only if it
            // was constructed.
            mediaExtractor.release();
            if (mediaMuxer != null) {
                mediaMuxer.release();
            }
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with mimePrefix, such as
     * "audio/", or INVALID_TRACK_INDEX (-1) when no track matches.
     */
    public static int getTrackIndex(MediaExtractor mediaExtractor, String mimePrefix) {
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            String mime = trackFormat.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return INVALID_TRACK_INDEX;
    }

    /**
     * Both callbacks are posted through the main-thread handler, so implementations may touch the
     * UI directly.
     */
    public interface OnExtractAudioListener {

        void onExtractComplete();

        void onExtractFailed(int errorCode);
    }
}
