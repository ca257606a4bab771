/*
 * A single-button recorder: the button toggles between starting and stopping, and mRecorder is
 * non-null exactly while recording. Starting needs the microphone permission, so a tap while idle
 * only asks for it, and recording begins in onPermGranted. A tap while recording stops it and
 * toasts the saved path. Destroying the fragment stops any recording that is running.
 */
package com.iflytek.kuyin.bizdiyring.record;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.iflytek.lib.permission.OnPermissionListener;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.ringdiyclient.R;

import java.io.File;
import java.util.List;

/**
 * Records a ring from the microphone into the app's music folder.
 */
public class RecordRingFragment extends BaseFragment<Object> implements View.OnClickListener, OnPermissionListener {

    private Button mRecordBtn;
    private MediaRecorder mRecorder;
    private File mFile;

    @Override
    public String getTitle() {
        return getString(R.string.create_record_ring);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecordBtn = new Button(getContext());
        mRecordBtn.setText(R.string.create_record_start);
        mRecordBtn.setOnClickListener(this);
        return mRecordBtn;
    }

    @Override
    public void onClick(View v) {
        if (mRecorder == null) {
            ((BaseActivity) getActivity()).checkAndRequestPermissions("录音权限被禁用",
                    R.string.lib_view_request_contract_permission, R.string.lib_view_cancel, 300, this,
                    Manifest.permission.RECORD_AUDIO);
        } else {
            stopRecord();
            toast(getString(R.string.create_record_saved, mFile.getAbsolutePath()));
        }
    }

    @Override
    public void onPermGranted(int requestCode, List<String> perms) {
        // The timestamp gives each take a new name in the app's own external music folder, so
        // earlier recordings are not overwritten.
        mFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), "record_" + System.currentTimeMillis() + ".m4a");
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, then
            // prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mRecordBtn.setText(R.string.create_record_stop);
        } catch (Exception e) {
            // Releasing and clearing the recorder returns to the idle state, so the next tap asks
            // for permission again and retries.
            mRecorder.release();
            mRecorder = null;
            toast(R.string.create_record_failed);
        }
    }

    @Override
    public void onPermDenied(int requestCode, List<String> perms) {
        toast("录音权限被禁用");
    }

    @Override
    public void onPermSystemSettingResult(int requestCode) {
    }

    /**
     * The caller must check that a recording is running, since mRecorder must not be null here.
     */
    private void stopRecord() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        mRecordBtn.setText(R.string.create_record_start);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running take so the microphone is freed and the file is finished.
        if (mRecorder != null) {
            stopRecord();
        }
    }
}
