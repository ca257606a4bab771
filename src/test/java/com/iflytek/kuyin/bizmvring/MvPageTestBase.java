/*
 * Base class for the MV page tests. Before each test it starts a fresh KuyinStubServer and points
 * the KuYinRequestAPI singleton at it, so open and signIn rely on that setup. Pages open as a
 * BaseTitleFragmentActivity that hosts the fragment named in fragment_class_name. Server answers
 * arrive on other threads while Robolectric's main looper stays paused, so await alternates real
 * sleeps with looper idling until a condition holds. texts and collect then read what the page
 * shows.
 */
package com.iflytek.kuyin.bizmvring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.User;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.stubserver.KuyinStubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stand-in server for each test, and opening an MV page the way the app does.
 */
public abstract class MvPageTestBase {

    /**
     * Replaced for each test, and MvRankTopFragmentTest also reassigns it after stopping it.
     */
    protected KuyinStubServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = KuyinStubServer.start();
        // KuYinRequestAPI is a singleton that outlives the test, so each new server's URL has to
        // be set again here.
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /**
     * Sets the UserMgr user from the store's users row with this usid; that user stays signed in
     * for the rest of the test unless replaced.
     */
    protected void signIn(String usid) {
        UserMgr.getInstance().setUser(User.fromJson(mServer.getStore().find("users", "usid", usid)));
    }

    /**
     * The extras in args sit beside fragment_class_name in the intent, and setup() runs create,
     * start and resume, so the page's views exist when this returns.
     */
    protected BaseTitleFragmentActivity open(Class<?> fragment, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", fragment.getName()).putExtras(args);
        return Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
    }

    /**
     * Destroys and builds again the page's view on the same fragment, as going back to it does.
     */
    protected static void rebuildView(BaseTitleFragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Takes the first fragment, so it relies on the page being the only fragment in the
        // manager.
        Fragment page = manager.getFragments().get(0);
        // Detach destroys the fragment's view but keeps its instance, and attach builds the view
        // again; commitNow runs each step at once.
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
    }

    /**
     * Runs up to 300 rounds. Each round sleeps 10 ms of real time so network threads can progress,
     * then advances the main looper's clock by 20 ms so posted results and delayed tasks run.
     * After about 3 s it returns without failing, and the caller's next assertion reports the
     * failure.
     */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static String text(Activity activity, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The texts of the views on screen with this id, in order.
     */
    protected static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    /**
     * Walks the tree depth first, parent before children, so texts come out in layout order. Every
     * matching view must be a TextView, which also holds when id is View.NO_ID and every shown
     * view without an id matches.
     */
    private static void collect(View view, int id, List<String> texts) {
        // isShown needs the view and all its ancestors to be visible, so texts on hidden parts of
        // the tree are skipped.
        if (view.getId() == id && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test is part of the loop condition, so leaf views never enter the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, texts);
        }
    }
}
