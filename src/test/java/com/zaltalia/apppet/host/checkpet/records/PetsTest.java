/*
 * Tests pet creation and editing through AddActivity, plus the splash routing around it. splash()
 * starts MainActivity, advances the clock 2 s so its delayed routing runs, and returns the Intent
 * it started. pets() reads the rows back through the database helper, so assertions check what was
 * stored rather than what the form shows. Inline AsyncTasks and an empty petId are set before each
 * test so no selection leaks in.
 */
package com.zaltalia.apppet.host.checkpet.records;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;

import app.zaltalia.ui.PetInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PetsTest {

    @Before
    public void reset() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // petId is static; clearing it makes every test start with no pet selected.
        MyApplication.petId = "";
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent splash() {
        Activity splash = open(MainActivity.class, null);
        // Routing waits on the clock, so 2 s of fake time must pass before the next Intent exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    static ArrayList<PetInfo> pets() {
        return MyApplication.database.getPets();
    }

    // First start opens the form; a filled form saves the pet, Home shows it, and the next start opens Home.
    @Test
    public void firstStartAddsPet() {
        Intent next = splash();
        // With no pets stored the splash routes to the form.
        assertEquals(AddActivity.class.getName(), next.getComponent().getClassName());
        AddActivity add = open(AddActivity.class, next);
        // The surrounding spaces are expected to be trimmed, giving the stored name "Tom".
        add.nameEdit.setText(" Tom ");
        add.birthdayText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(2020, 4, 6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second option is expected to store gender 2.
        add.option2Layout.performClick();
        add.nextButton.performClick();
        // The first pet is expected to get the key pet1.
        PetInfo pet = pets().get(0);
        assertEquals(1, pets().size());
        assertEquals("pet1 Tom 2020-05-06 2", pet.id + " " + pet.name + " " + pet.birthday + " " + pet.gender);
        next = shadowOf(add).getNextStartedActivity();
        // The form starts Home with the "modify" extra set to true.
        assertTrue(next.getBooleanExtra("modify", false));
        HomeActivity home = open(HomeActivity.class, next);
        assertEquals("Tom", home.nameText.getText().toString());
        assertEquals("2020-05-06", home.birthdayText.getText().toString());
        // Once a pet exists, the splash routes to Home instead of the form.
        assertEquals(HomeActivity.class.getName(), splash().getComponent().getClassName());
    }

    // The form refuses to save without a name.
    @Test
    public void emptyNameSavesNothing() {
        AddActivity add = open(AddActivity.class, null);
        // A whitespace-only name is refused even with a birthday and a gender chosen.
        add.nameEdit.setText("  ");
        add.birthdayText.setText("2020-05-06");
        add.option1Layout.performClick();
        add.nextButton.performClick();
        assertTrue(pets().isEmpty());
        // Nothing saved and nothing started: the form stays open.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    // A photo that cannot be written leaves the form open and photoPath unchanged.
    @Test
    public void unwritablePhotoFolderKeepsForm() throws Exception {
        AddActivity add = open(AddActivity.class, null);
        File folder = add.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // The documents folder is replaced by a plain file, so writing the photo into it must
        // fail; delete succeeds only because the folder is empty.
        assertTrue(folder.delete() && folder.createNewFile());
        add.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "pet1");
        // After the failed write photoPath keeps its initial empty value.
        assertEquals("", add.photoPath);
    }

    // Editing a pet fills the form, and a picked photo and new name update its row.
    @Test
    public void editUpdatesRowWithPickedPhoto() throws Exception {
        ContentValues values = new ContentValues();
        values.put("uid", "pet1");
        values.put("name", "Tom");
        values.put("time", "2020-05-06");
        values.put("type", 1);
        MyApplication.database.getWritableDatabase().insert("tbl_petinfo", null, values);
        // The extras edit=1, pet=pet1 and from=1 open the form for editing pet1's row.
        AddActivity add = open(AddActivity.class, new Intent(MyApplication.instance, AddActivity.class)
                .putExtra("edit", 1).putExtra("pet", "pet1").putExtra("from", 1));
        assertEquals("Tom", add.nameEdit.getText().toString());
        // Gender 1 is read back from the row's type.
        assertEquals(1, add.selectedGender);
        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add.photoView.performClick();
        // Clicking the photo launches a pick for result; receiveResult hands back the temp PNG's
        // file Uri as if it had been picked.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Idling lets the result be handled and the photo be saved before photoPath is read.
        shadowOf(Looper.getMainLooper()).idle();
        // photoPath must point at a non-empty file.
        assertTrue(new File(add.photoPath).length() > 0);
        add.nameEdit.setText("Max");
        add.nextButton.performClick();
        PetInfo pet = pets().get(0);
        assertEquals(1, pets().size());
        // Still a single row with key pet1, so editing updates the row rather than inserting a new
        // one.
        assertEquals("pet1 Max 2020-05-06 1 " + add.photoPath,
                pet.id + " " + pet.name + " " + pet.birthday + " " + pet.gender + " " + pet.photo);
    }
}
