/*
 * Launches the launcher activity under Robolectric, then advances the main looper two seconds so
 * its delayed start fires. It builds whatever activity that start named and prints the texts of
 * its visible views. texts walks the view tree depth-first from the window's decor view, so the
 * printed lines follow layout order.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: MyApplication, then the launcher MainActivity, the 2 s splash
 * run through, and prints the screen that opens (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start, resume and visible before the looper
        // is advanced.
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the paused main looper's clock forward two seconds and runs every task posted with
        // a delay up to then. If the splash waited longer, next would be null and getComponent
        // would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is built from the recorded intent itself, so it gets the intent's
        // extras. Its class comes from the intent's component, so whichever screen the splash
        // chose is the one built.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs tasks the new screen posted during setup, so their text is in place before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getSimpleName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    static void texts(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print; views with empty text add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
