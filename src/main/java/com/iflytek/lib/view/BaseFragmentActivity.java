/*
 * Activity that hosts one fragment in fragment_container. On first creation it instantiates the
 * class named by the "fragment_class_name" extra, passing the intent's extras as its arguments;
 * after recreation it reuses the fragment the FragmentManager restored. Back presses go first to a
 * BaseFragment's onBackPressed, and activity results are forwarded to a fragment that implements
 * IOnActivityResultAble.
 */
package com.iflytek.lib.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.iflytek.lib.view.inter.IOnActivityResultAble;
import com.iflytek.ringdiyclient.R;

/**
 * Hosts the fragment named by the "fragment_class_name" extra; the intent's extras become its
 * arguments.
 */
public class BaseFragmentActivity extends BaseActivity {

    protected Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_view_fragment_activity);
        mFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Non-null after recreation because the FragmentManager restores the fragment, and
        // creating another would stack a second copy.
        if (mFragment == null) {
            Bundle extras = getIntent().getExtras();
            String name = extras == null ? null : extras.getString("fragment_class_name");
            if (name == null) {
                // Without a class name there is nothing to show, so the activity closes.
                finish();
                return;
            }
            mFragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            mFragment.setArguments(extras);
            // commitNow adds the fragment synchronously, so it is attached before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        if (mFragment instanceof BaseFragment && ((BaseFragment) mFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment instanceof IOnActivityResultAble) {
            ((IOnActivityResultAble) mFragment).onActivityResult(requestCode, resultCode, data);
        }
    }
}
