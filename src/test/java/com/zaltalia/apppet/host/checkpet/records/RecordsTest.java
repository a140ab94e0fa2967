/*
 * Tests the feed, drink and poop screens reached from Home, addressing each by index i: NAMES[i]
 * prefixes its view names, SCREENS[i] is its class and i + 1 its record type. record() chains
 * open, enter, a 9 s idle and saves, so every entry runs click, time dialog, note, save, the ad
 * wait and the return to Home. The controller is kept so saves() can deliver Home's new Intent to
 * the same Home instance. petId is pet2, so every stored row is expected under pet2.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.zaltalia.ui.FeedAdListener;

import com.tradplus.ads.open.interstitial.TPInterstitial;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The order must match SCREENS and the record types: feed is type 1, drink 2, poop 3.
     */
    static final String[] NAMES = {"feed", "drink", "poop"};
    static final Class[] SCREENS = {FeedActivity.class, DrinkActivity.class, PoopActivity.class};
    ActivityController<HomeActivity> controller;
    HomeActivity home;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MyApplication.petId = "pet2";
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle(0);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static View view(Activity activity, String name) {
        // Lookup by resource name lets one helper serve all three screens, e.g. "drink_save" on
        // DrinkActivity.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    static String saved(int type) {
        // group_concat joins the matching rows as "uid note time" separated by ";" and gives NULL
        // when none match, which assertNull relies on.
        return DatabaseUtils.stringForQuery(MyApplication.database.getReadableDatabase(),
                "SELECT group_concat(uid||' '||note||' '||time,';') FROM tbl_pethis WHERE type=?", new String[]{"" + type});
    }

    Activity open(int i) {
        // Clicks home_feed, home_drink or home_poop.
        view(home, "home_" + NAMES[i]).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SCREENS[i].getName(), intent.getComponent().getClassName());
        // The screen is built from the started Intent so it receives whatever Home put into it.
        Activity screen = (Activity) Robolectric.buildActivity(SCREENS[i], intent).setup().get();
        idle(0);
        return screen;
    }

    String enter(Activity screen, int i, String note) {
        view(screen, NAMES[i] + "_time_ly").performClick();
        // Accepting the dialog as shown picks its preset time, so the exact time is read back from
        // the screen rather than predicted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        String time = text(screen, NAMES[i] + "_time");
        // The pattern matches two digits, a colon, two digits, a backslash, two digits, a
        // backslash and two digits, e.g. 08:30\05\17.
        assertTrue(time.matches("\\d\\d:\\d\\d\\\\\\d\\d\\\\\\d\\d"));
        ((TextView) view(screen, NAMES[i] + "_et")).setText(note);
        view(screen, NAMES[i] + "_save").performClick();
        return time;
    }

    void saves(Activity screen, int i, String note, String time, String before) {
        // before holds the earlier rows of the same type, each ending in ";", so the new row must
        // come last.
        assertEquals(before + "pet2 " + note + " " + time, saved(i + 1));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // Home is started with "feed" true by every screen, and the screen must be finishing.
        assertTrue(intent.getBooleanExtra("feed", false) && screen.isFinishing());
        // Delivering the Intent to the existing Home must refresh its shown time for this type.
        controller.newIntent(intent);
        assertEquals(time, text(home, "home_" + NAMES[i] + "_time"));
    }

    void record(int i, String note, String before) {
        Activity screen = open(i);
        String time = enter(screen, i, note);
        // Nine seconds passes the 8-second fallback, so the entry is stored whichever path saves
        // it.
        idle(9);
        saves(screen, i, note, time, before);
    }

    // Feed: a picked time and a note save one type-1 row for the selected pet; Home shows the latest.
    @Test
    public void feedEntrySavesAndHomeShowsIt() {
        ContentValues old = new ContentValues();
        old.put("uid", "pet2");
        old.put("note", "old");
        // The time uses the same backslash format as a picked time, and this row is expected first
        // in saved(1).
        old.put("time", "07:00\\01\\01");
        old.put("type", 1);
        MyApplication.database.getWritableDatabase().insert("tbl_pethis", null, old);
        // Only the new row is added after the old one, and Home is expected to show the new time.
        record(0, "ate well", "pet2 old 07:00\\01\\01;");
    }

    // Drink and poop: each saves one row of its type and Home shows its time.
    @Test
    public void drinkAndPoopEntriesSaveTheirType() {
        record(1, "water", "");
        record(2, "firm", "");
    }

    // A missing time or a blank note is refused with its toast on each screen and nothing is saved.
    @Test
    public void missingTimeOrNoteIsRefused() {
        for (int i = 0; i < 3; i++) {
            // Each screen is opened fresh from Home and gets both refusals.
            Activity screen = open(i);
            ((TextView) view(screen, NAMES[i] + "_et")).setText("note");
            view(screen, NAMES[i] + "_save").performClick();
            // With a note but no time the save is refused first.
            assertEquals("please select time", ShadowToast.getTextOfLatestToast());
            ((TextView) view(screen, NAMES[i] + "_time")).setText("08:30\\05\\17");
            ((TextView) view(screen, NAMES[i] + "_et")).setText(" ");
            view(screen, NAMES[i] + "_save").performClick();
            assertEquals("please input somethings", ShadowToast.getTextOfLatestToast());
            // Even after the fallback delay no row exists and nothing has been started.
            idle(9);
            assertNull(saved(i + 1));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    // With no ad event the 8-second fallback saves the entry.
    @Test
    public void fallbackSavesWithoutAdEvent() {
        FeedActivity feed = (FeedActivity) open(0);
        // A fresh interstitial with a FeedAdListener replaces the static one, so no ad event
        // arrives on its own.
        FeedActivity.interstitialAd = new TPInterstitial(feed, "unit");
        FeedActivity.interstitialAd.setAdListener(new FeedAdListener(feed));
        String time = enter(feed, 0, "late");
        // At 7 s nothing is saved; one more second reaches the 8 s fallback, which stores the
        // entry.
        idle(7);
        assertNull(saved(1));
        idle(1);
        saves(feed, 0, "late", time, "");
    }

    // A video closed before its end still saves the entry once on each screen.
    @Test
    public void videoClosedEarlySavesOnce() {
        for (int i = 0; i < 3; i++) {
            Activity screen = open(i);
            // Each screen keeps its interstitial in its own static field.
            TPInterstitial ad = i == 0 ? FeedActivity.interstitialAd : i == 1 ? DrinkActivity.interstitialAd : PoopActivity.interstitialAd;
            // With ready false the start and close events are then sent by hand.
            ad.ready = false;
            String time = enter(screen, i, "early");
            ad.listener.onAdVideoStart(null);
            ad.listener.onAdClosed(null);
            // saves() expects exactly one new row, so the close and the fallback must not both
            // store the entry.
            idle(9);
            saves(screen, i, "early", time, "");
        }
    }

    // Back on each screen starts Home with "back" and finishes.
    @Test
    public void backReturnsToHome() {
        for (int i = 0; i < 3; i++) {
            Activity screen = open(i);
            view(screen, NAMES[i] + "_back").performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            // Back starts Home with "back" set to true and finishes the screen.
            assertTrue(intent.getBooleanExtra("back", false) && screen.isFinishing());
            // Delivering the Intent keeps Home current before the next screen is opened from it.
            controller.newIntent(intent);
            idle(0);
        }
    }
}
