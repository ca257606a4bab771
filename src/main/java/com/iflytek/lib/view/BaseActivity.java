package com.iflytek.lib.view;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.iflytek.lib.view.inter.ActivityResultTask;

/**
 * Base of the app's activities: an activity result can go straight to a task.
 */
public class BaseActivity extends FragmentActivity {

    private final SparseArray<ActivityResultTask> mResultTasks = new SparseArray<>();

    public void startActivityForResult(Intent intent, int requestCode, ActivityResultTask task) {
        mResultTasks.put(requestCode, task);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultTask task = mResultTasks.get(requestCode);
        if (task != null) {
            mResultTasks.remove(requestCode);
            task.execute(resultCode, data);
        }
    }
}
