/*
 * Robolectric tests that drive HomeActivity, TipActivity, its six pages and SetActivity by
 * clicking views, then check visibility or the intent each click recorded. Started activities are
 * only recorded, not launched. next and getNextStartedActivity take the oldest recorded intent off
 * the queue. When a test must click inside the target, it builds that activity itself from the
 * intent.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TipsSettingsTest {

    /**
     * Takes the oldest recorded start off the activity's queue and returns its class name. When
     * nothing was started, getNextStartedActivity gives null and this throws NullPointerException.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // tips and settings: Home's tips button opens tips after the reward ad, its settings button settings
    @Test
    public void homeOpensTipsAfterRewardAdAndSettings() {
        // Runs AsyncTasks on the calling thread, so any background work a click starts finishes
        // within the test instead of on an executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_tip).performClick();
        // The tips button starts nothing yet; first it has to make the ad prompt layout visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_ad_rl).getVisibility());
        home.findViewById(R.id.home_ad_rl_yes).performClick();
        // Runs what the confirm click posted to the main looper, so the start of tips can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TipActivity.class.getName(), next(home));
        // next takes intents in order, so the tips intent must already have been taken above for
        // this check to see settings.
        home.findViewById(R.id.home_set).performClick();
        assertEquals(SetActivity.class.getName(), next(home));
    }

    // tips: the two tabs switch between the dog and the cat section
    @Test
    public void tabsSwitchSections() {
        TipActivity tip = Robolectric.buildActivity(TipActivity.class).setup().get();
        // The second tab must hide the dog section and show the cat one. The first tab must
        // reverse both, so each click sets both visibilities.
        tip.findViewById(R.id.tip_ly2).performClick();
        assertEquals(View.GONE, tip.findViewById(R.id.tip_dog).getVisibility());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_cat).getVisibility());
        tip.findViewById(R.id.tip_ly1).performClick();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tip_dog).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.tip_cat).getVisibility());
    }

    // tips: each row opens its page and the page's back closes it
    @Test
    public void rowsOpenPagesThatBackCloses() {
        TipActivity tip = Robolectric.buildActivity(TipActivity.class).setup().get();
        // rows and pages are parallel arrays: a click on rows[i] must start pages[i], so both
        // lists must keep the same order.
        int[] rows = {R.id.tip_dog_ly1, R.id.tip_dog_ly2, R.id.tip_dog_ly3,
                R.id.tip_cat_ly1, R.id.tip_cat_ly2, R.id.tip_cat_ly3};
        Class<?>[] pages = {Dog1Activity.class, Dog2Activity.class, Dog3Activity.class,
                Cat1Activity.class, Cat2Activity.class, Cat3Activity.class};
        for (int i = 0; i < rows.length; i++) {
            tip.findViewById(rows[i]).performClick();
            // Each row click is expected to record exactly one start, which this call takes before
            // the next row is clicked.
            Intent intent = shadowOf(tip).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Built from the recorded intent, so the page gets any extras the row put in it.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            page.findViewById(R.id.back).performClick();
            // isFinishing shows that back called finish on the page; no later lifecycle step is
            // driven here.
            assertTrue(page.isFinishing());
        }
    }

    // settings: the version label and the two rows' view intents
    @Test
    public void settingsShowsVersionAndOpensAddresses() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // Exact text match, so changing the version name or the label's format breaks this check.
        assertEquals("Version 1.0.1", ((TextView) set.findViewById(R.id.set_ver)).getText().toString());
        int[] rows = {R.id.set_rl1, R.id.set_rl2};
        // urls pairs with rows by index: row 0 must open the privacy policy and row 1 the terms of
        // use.
        int[] urls = {R.string.privacy_policy_url, R.string.terms_of_use_url};
        for (int i = 0; i < 2; i++) {
            set.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(set).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The intent's data must equal the string resource exactly, so the row can't alter the
            // address before viewing it.
            assertEquals(set.getString(urls[i]), intent.getDataString());
        }
    }
}
