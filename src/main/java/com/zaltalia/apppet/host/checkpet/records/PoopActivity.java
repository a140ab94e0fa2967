/*
 * Screen for entering a poop record, or for showing one read-only when the launch intent asks for
 * that. onCreate reads the intent: a type extra other than 0 hides the save button, a non-empty
 * note is shown in a locked field, and a time extra fills the time label. saveRecord writes the
 * time and the note as a type 3 row for MyApplication.petId. It then opens HomeActivity with feed
 * set, so that screen refreshes its times, and finishes this one.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.AdLoadTask;
import app.zaltalia.ui.DelayedTask;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.PoopClickListener;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.tradplus.ads.open.interstitial.TPInterstitial;

public class PoopActivity extends AppCompatActivity {

    public RelativeLayout timeLayout;
    public TextView timeText;

    /**
     * Stays 0 when there is no intent or no type extra; only 0 keeps the save button visible.
     */
    public int type = 0;

    public EditText noteEdit;
    public ImageView backButton;
    public ImageView saveButton;

    public LinearLayout popupLayout;

    public static TPInterstitial interstitialAd;

    public boolean savePending = false;
    /**
     * Bound to the main looper, so tasks posted to it run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelayedTask saveFallback = new DelayedTask(this, 23);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_poop);

        backButton = findViewById(IdRes.poop_back);
        saveButton = findViewById(IdRes.poop_save);
        timeLayout = findViewById(IdRes.poop_time_ly);
        timeText = findViewById(IdRes.poop_time);
        noteEdit = findViewById(IdRes.poop_et);

        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            String note = intent.getStringExtra("note");
            // Once a note is supplied, the field is disabled and made unfocusable, so the passed
            // text cannot be edited.
            if (!TextUtils.isEmpty(note)) {
                noteEdit.setText(note);
                noteEdit.setEnabled(false);
                noteEdit.setClickable(false);
                noteEdit.setFocusable(false);
            }
            String time = intent.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                timeText.setText(time);
            }
        }
        if (type != 0) {
            saveButton.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new PoopClickListener(this, 0));
        saveButton.setOnClickListener(new PoopClickListener(this, 1));
        timeLayout.setOnClickListener(new PoopClickListener(this, 2));

        popupLayout = findViewById(IdRes.poop_pup_ly);

        new AdLoadTask(this, 3).execute();
    }

    /**
     * Hides the popup first, then reads both fields with whitespace trimmed. The time label's text
     * is stored as it is, and HomeActivity later shows that same string as the latest time.
     */
    public final void saveRecord() {
        popupLayout.setVisibility(View.GONE);

        String time = timeText.getText().toString().trim();
        String note = noteEdit.getText().toString().trim();
        String uid = MyApplication.petId;

        SQLiteDatabase db = MyApplication.database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("note", note);
        values.put("time", time);
        values.put("type", 3);// 1feed，2drink，3poop
        db.insert("tbl_pethis", null, values);

        Toast.makeText(this, "save successfully", Toast.LENGTH_SHORT).show();
        // Calling finish after startActivity removes this form from the back stack, so pressing
        // back on the home screen does not return to it.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("feed", true);
        startActivity(intent);
        finish();
    }

}
