/*
 * Runs the app once under Robolectric as a manual tool. It first stores the settings, then builds
 * the chosen activity through setup() and idles the main looper so that late work can land. It
 * then walks the window's view tree to print its texts, adds the latest dialog if it is still
 * showing and the last toast, and finally draws the decor view into a bitmap that it saves as a
 * PNG.
 */
package com.evvalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, as README says: launches -Dactivity (MainActivity by default),
 * prints every text the screen shows and saves a screenshot to -Dscreenshot. Each -Dsettings.KEY=V
 * is stored first in the app's "settings" preferences. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The preferences are written before the activity is built, so that its onCreate can
        // already read them. Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit();
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("settings.")) {
                // The prefix is stripped, so -Dsettings.theme=dark stores the key "theme" with the
                // value "dark". Every value is stored as a string.
                settings.putString(key.substring("settings.".length()), System.getProperty(key));
            }
        }
        // commit() writes synchronously, so the values are in place before the launch below.
        settings.commit();
        // asSubclass makes a named class that is not an Activity fail here with
        // ClassCastException, not later at launch.
        Class<? extends Activity> screen = Class.forName(System.getProperty("activity", "com.evvalin.MainActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Each pass sleeps in real time so that background threads can finish, then runs the
        // main-looper tasks due within the next 100 ms of fake time. Five passes give about 500 ms
        // of each.
        for (int i = 0; i < 5; i++) { // lets Picasso's threads deliver
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getName());
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The bitmap takes the decor view's laid-out size. A width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }

    /**
     * Walks the tree depth-first and prints each visible TextView, which includes buttons and edit
     * fields. When the text is empty it prints the hint in brackets, so a view with no hint gives
     * "[null]". A view that is not VISIBLE is skipped together with all of its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
