/*
 * Tests the ad flow of HomeActivity and FeedActivity under Robolectric's paused main looper,
 * calling the ad listeners by hand where a test needs a given event. setUp makes AsyncTask work
 * run inline, clears the selected pet, starts Home and drains its pending posts. Posted and
 * delayed work runs only when idle() advances the looper clock, so each assertion's result depends
 * on whether idle has run yet and for how long.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.TPBanner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    HomeActivity home;

    @Before
    public void setUp() {
        // AsyncTask bodies run on the calling thread, leaving only main-looper posts to be driven
        // by idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // petId is static and outlives a test, so it is reset before Home reads it.
        MyApplication.petId = "";
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(0);
    }

    static void idle(int seconds) {
        // Advancing the fake clock runs every post due within the given seconds; 0 runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // A save waits for the ready interstitial and stores the record at its video end, before the fallback.
    @Test
    public void saveWaitsForInterstitial() {
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        idle(0);
        // Typing the time in the format formatDate produces skips the time dialog.
        feed.timeText.setText("08:30\\05\\17");
        feed.noteEdit.setText("ate");
        feed.saveButton.performClick();
        // During the wait the popup shows and no row exists yet.
        assertEquals(View.VISIBLE, feed.popupLayout.getVisibility());
        assertEquals(0, DatabaseUtils.queryNumEntries(MyApplication.database.getReadableDatabase(), "tbl_pethis"));
        // Draining pending posts lets the ready interstitial reach its video end, which stores the
        // row and finishes the screen.
        idle(0);
        assertEquals(1, DatabaseUtils.queryNumEntries(MyApplication.database.getReadableDatabase(), "tbl_pethis"));
        assertTrue(feed.isFinishing());
        // Nine seconds passes the fallback delay; the count stays 1, so the fallback does not
        // store the entry a second time.
        idle(9);
        assertEquals(1, DatabaseUtils.queryNumEntries(MyApplication.database.getReadableDatabase(), "tbl_pethis"));
    }

    // Home shows a banner; after "yes" the reward ad's close opens history or tips once.
    @Test
    public void rewardCloseOpensHistoryOrTipsOnce() {
        // Home adds its banner as the first child of the ad container.
        assertTrue(home.adContainer.getChildAt(0) instanceof TPBanner);
        View[] buttons = {home.historyButton, home.tipLayout};
        Class[] screens = {HisActivity.class, TipActivity.class};
        for (int i = 0; i < 2; i++) {
            buttons[i].performClick();
            assertEquals(View.VISIBLE, home.adLayout.getVisibility());
            home.adYesText.performClick();
            assertEquals(View.GONE, home.adLayout.getVisibility());
            // Nothing starts until the reward ad's events are drained by idle.
            assertNull(shadowOf(home).getNextStartedActivity());
            idle(0);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // A second close event must start nothing more.
            home.rewardAd.listener.onAdClosed(new TPAdInfo());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    // A failed reward ad is silent in the background, and after "yes" shows the no-fill toast and opens nothing.
    @Test
    public void failedRewardShowsNoFillToast() {
        // A failure before any click must stay silent and show no toast.
        home.rewardAd.ready = false;
        home.rewardAd.listener.onAdFailed(new TPAdError());
        assertNull(ShadowToast.getTextOfLatestToast());
        home.historyButton.performClick();
        home.adYesText.performClick();
        // After "yes" a failure posts the no-fill toast, which appears only once the looper is
        // idled.
        home.rewardAd.listener.onAdFailed(new TPAdError());
        idle(0);
        assertEquals("no ad fill, plz try again later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
