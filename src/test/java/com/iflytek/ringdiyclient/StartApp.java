package com.iflytek.ringdiyclient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.stubserver.KuyinStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The README's start command: runs the app with its real Application, opens the launcher or, with
 * -Dfragment=CLASS, that fragment in BaseTitleFragmentActivity, prints the texts on screen and
 * writes target/screen.png; the app talks to the stand-in server of stubs/. Left out of the test
 * run; -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        KuyinStubServer server = KuyinStubServer.start();
        KuYinRequestAPI.getInstance().setBaseUrl(server.getBaseUrl());
        // With no -Dfragment, or an empty one, the launcher activity is opened.
        String fragment = System.getProperty("fragment", "");
        Intent intent;
        if (fragment.isEmpty()) {
            // This returns null if the manifest declares no launcher activity, and getComponent()
            // below then throws.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), BaseTitleFragmentActivity.class)
                    .putExtra("fragment_class_name", fragment);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Two seconds of the app's clock, with real time for the server's answers to come in.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // Runs whatever became due during the last sleep, so answers that arrived late are still
        // shown.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measures and lays out again at a fixed 720×1280 px, so the view tree matches the bitmap
        // whatever size the window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist in the working directory, or this throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
        server.stop();
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped with its whole subtree,
     * and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
