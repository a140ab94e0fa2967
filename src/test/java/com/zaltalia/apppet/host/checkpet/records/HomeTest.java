/*
 * Tests HomeActivity against rows seeded straight into the database. insert() writes the name into
 * "name" for tbl_petinfo and "note" otherwise, with "time" holding a birthday or record time and
 * "type" a gender or record kind. open() runs an activity up to resumed and drains the looper.
 * times() waits for the pet image and flattens what Home shows into one string, so a single
 * assertion covers image, name, birthday and the three latest times.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void reset() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // An empty petId lets Home select a pet itself; the first test then sees it become pet1.
        MyApplication.petId = "";
    }

    static void insert(String table, String uid, String name, String time, int type) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put(table.equals("tbl_petinfo") ? "name" : "note", name);
        values.put("time", time);
        values.put("type", type);
        MyApplication.database.getWritableDatabase().insert(table, null, values);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String times(HomeActivity home) throws Exception {
        // Polls in real time for up to 50 × 100 ms = 5 s, idling the looper each round, until the
        // pet image has a drawable.
        for (int i = 0; i < 50 && home.petImage.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The string is image height, name, birthday, then the feed, drink and poop times
        // separated by "|".
        return home.petImage.getDrawable().getIntrinsicHeight() + " " + home.nameText.getText() + " "
                + home.birthdayText.getText() + " " + home.feedTimeText.getText() + "|"
                + home.drinkTimeText.getText() + "|" + home.poopTimeText.getText();
    }

    // Home shows the selected pet with its latest times; switching needs a second pet and then shows it.
    @Test
    public void showsAndSwitchesPets() throws Exception {
        // pet1 has feeds at 08:00 and 10:00, so 10:00 is expected as latest; pet2's 12:00 must not
        // appear.
        insert("tbl_petinfo", "pet1", "Tom", "2020-05-06", 1);
        insert("tbl_pethis", "pet1", "", "08:00", 1);
        insert("tbl_pethis", "pet1", "", "09:00", 2);
        insert("tbl_pethis", "pet1", "", "10:00", 1);
        insert("tbl_pethis", "pet1", "", "11:00", 3);
        insert("tbl_pethis", "pet2", "", "12:00", 1);
        HomeActivity home = open(HomeActivity.class, null);
        assertEquals("80 Tom 2020-05-06 10:00|09:00|11:00", times(home));
        // With one pet, switching is refused with a toast and pet1 stays selected.
        home.petLayout.performClick();
        assertEquals("please add another pet", ShadowToast.getTextOfLatestToast());
        assertEquals("pet1", MyApplication.petId);
        insert("tbl_petinfo", "pet2", "Max", "2021-01-02", 2);
        // A 3 by 5 PNG stored as pet2's path should change the image height Home reports.
        File png = File.createTempFile("pet", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyApplication.database.getWritableDatabase()
                .execSQL("update tbl_petinfo set path=? where uid='pet2'", new Object[]{png.getPath()});
        home.petLayout.performClick();
        // pet2 has only a feed record, so the drink and poop parts are empty.
        assertEquals("133 Max 2021-01-02 12:00||", times(home));
        // A third click cycles back to pet1 and its times.
        home.petLayout.performClick();
        assertEquals("80 Tom 2020-05-06 10:00|09:00|11:00", times(home));
    }

    // The pet list shows the add entry only with one pet, and its edit opens the filled form.
    @Test
    public void petListEditsPet() {
        insert("tbl_petinfo", "pet1", "Tom", "2020-05-06", 1);
        HomeActivity home = open(HomeActivity.class, null);
        // The pet image opens the pet list; the same Intent is reused later to rebuild the list
        // once pet2 exists.
        home.petImage.performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        AddPetActivity pets = open(AddPetActivity.class, list);
        // With one pet the add entry shows and the second pet's slot is hidden.
        assertEquals(View.VISIBLE, pets.addLayout.getVisibility());
        assertEquals(View.GONE, pets.pet2Layout.getVisibility());
        insert("tbl_petinfo", "pet2", "Max", "2021-01-02", 2);
        // Rebuilding from the same Intent rereads the database, so two pets hide the add entry.
        pets = open(AddPetActivity.class, list);
        assertEquals(View.GONE, pets.addLayout.getVisibility());
        assertEquals("Max", pets.pet2Name.getText().toString());
        pets.pet2Edit.performClick();
        AddActivity add = open(AddActivity.class, shadowOf(pets).getNextStartedActivity());
        // The edit form is expected to load pet2's key, name, birthday and gender 2 from its row.
        assertEquals("pet2 Max 2021-01-02 2", add.petKey + " " + add.nameEdit.getText() + " "
                + add.birthdayText.getText() + " " + add.selectedGender);
        // The back button is visible when the form is opened for editing.
        assertEquals(View.VISIBLE, add.backButton.getVisibility());
    }

    // History and tips open the ad dialog, whose "no" closes it; settings opens SetActivity.
    @Test
    public void adDialogAndSettings() {
        HomeActivity home = open(HomeActivity.class, null);
        home.historyButton.performClick();
        assertEquals(View.VISIBLE, home.adLayout.getVisibility());
        home.adNoText.performClick();
        assertEquals(View.GONE, home.adLayout.getVisibility());
        home.tipLayout.performClick();
        assertEquals(View.VISIBLE, home.adLayout.getVisibility());
        // Settings opens even while the ad dialog is shown.
        home.setButton.performClick();
        assertEquals(SetActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
