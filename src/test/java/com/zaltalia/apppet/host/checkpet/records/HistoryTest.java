/*
 * Seeds tbl_pethis with one record of each type 1 to 3 for pet1 and for pet2, with notes and times
 * naming pet and type, and selects pet2. The tests then check that HisActivity filters by tab and
 * pet, that a row opens its record read-only, and that Home reaches history through the reward ad.
 * list() drains the looper and forces a layout so the RecyclerView has child views; times() reads
 * each child's time text.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Entry type - 1 is the tab for record type type, so his_ly1 lists type 1.
     */
    static final int[] TABS = {R.id.his_ly1, R.id.his_ly2, R.id.his_ly3};

    @Before
    public void seed() {
        // Set before the seeding and before any activity starts, because screens read the static
        // selected pet.
        MyApplication.petId = "pet2";
        for (String pet : new String[]{"pet1", "pet2"}) {
            for (int type = 1; type <= 3; type++) {
                ContentValues values = new ContentValues();
                values.put("uid", pet);
                values.put("note", pet + " n" + type);
                values.put("time", pet + " t" + type);
                // Notes and times such as "pet2 n3" and "pet2 t3" make every row identifiable in
                // the assertions.
                values.put("type", type);
                MyApplication.database.getWritableDatabase().insert("tbl_pethis", null, values);
            }
        }
    }

    static RecyclerView list(HisActivity his) {
        // Idling first applies adapter updates posted after a tab click.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = his.findViewById(R.id.his_rv);
        // A RecyclerView creates rows only during layout; 2000 px of height fits every seeded row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    static List<String> times(HisActivity his) {
        RecyclerView rv = list(his);
        List<String> times = new ArrayList<>();
        // Only laid-out children are read, which here means every row in the list.
        for (int i = 0; i < rv.getChildCount(); i++) {
            times.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_his_time)).getText().toString());
        }
        return times;
    }

    // history: each tab lists only its type of the selected pet
    @Test
    public void tabsListTheirTypeOfSelectedPet() {
        HisActivity his = Robolectric.buildActivity(HisActivity.class).setup().get();
        // The default tab is type 1 and shows pet2's row only, never pet1's.
        assertEquals(Arrays.asList("pet2 t1"), times(his));
        // Walking from 3 down to 1 makes every click change the tab, including the return to type
        // 1.
        for (int type = 3; type >= 1; type--) {
            his.findViewById(TABS[type - 1]).performClick();
            assertEquals(Arrays.asList("pet2 t" + type), times(his));
        }
    }

    // history: a row opens its record read-only in its own screen
    @Test
    public void rowOpensRecordReadOnly() {
        HisActivity his = Robolectric.buildActivity(HisActivity.class).setup().get();
        Class<?>[] pages = {FeedActivity.class, DrinkActivity.class, PoopActivity.class};
        int[][] ids = {{R.id.feed_time, R.id.feed_et, R.id.feed_save},
                {R.id.drink_time, R.id.drink_et, R.id.drink_save},
                {R.id.poop_time, R.id.poop_et, R.id.poop_save}};
        for (int type = 1; type <= 3; type++) {
            his.findViewById(TABS[type - 1]).performClick();
            // The row's item_his_ly is the clickable part that starts the record screen.
            list(his).getChildAt(0).findViewById(R.id.item_his_ly).performClick();
            Intent next = shadowOf(his).getNextStartedActivity();
            assertEquals(pages[type - 1].getName(), next.getComponent().getClassName());
            // The screen is built from the started Intent itself, so it reads the record extras
            // the row put there.
            Activity page = Robolectric.buildActivity(pages[type - 1].asSubclass(Activity.class), next)
                    .setup().get();
            int[] id = ids[type - 1];
            assertEquals("pet2 t" + type, ((TextView) page.findViewById(id[0])).getText().toString());
            EditText note = page.findViewById(id[1]);
            assertEquals("pet2 n" + type, note.getText().toString());
            // The note is disabled and the save button gone, so the record cannot be changed.
            assertFalse(note.isEnabled());
            assertEquals(View.GONE, page.findViewById(id[2]).getVisibility());
        }
    }

    // history: Home's history button, the ad dialog's yes and the reward ad's close open HisActivity
    @Test
    public void homeOpensHistoryAfterRewardAd() {
        // Only this test opens Home, so only it needs inline AsyncTask execution.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_his).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_ad_rl).getVisibility());
        home.findViewById(R.id.home_ad_rl_yes).performClick();
        // No start before idle: the launch waits for the reward ad's events.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HisActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Exactly one start: the close of the reward ad opens history once.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
