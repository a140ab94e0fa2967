/*
 * Adds a feeding entry for the current pet, or shows a past one read-only. onCreate fills the note
 * and time from intent extras and hides saving whenever "type" is non-zero. It passes back, save
 * and time-row clicks to FeedClickListener with indices 0 to 2. saveRecord stores the on-screen
 * time and note as a tbl_pethis row, starts HomeActivity with "feed" set to true and finishes.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.AdLoadTask;
import app.zaltalia.ui.DelayedTask;
import app.zaltalia.ui.FeedClickListener;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;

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

public class FeedActivity extends AppCompatActivity {
    /**
     * Static, so every FeedActivity shares this one instance beyond the life of a single screen.
     */
    public static TPInterstitial interstitialAd;
    public ImageView backButton;
    public ImageView saveButton;
    public RelativeLayout timeLayout;
    public TextView timeText;
    public EditText noteEdit;
    public LinearLayout popupLayout;
    /**
     * Stays 0 when the "type" extra is absent, which means a new entry; any non-zero value hides
     * the save button.
     */
    public int type = 0;
    public boolean savePending = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DelayedTask saveFallback = new DelayedTask(this, 21);

    // 保存喂食记录（type = 1）并返回首页
    public final void saveRecord() {
        // popupLayout is assigned only in onCreate, so this method depends on onCreate having
        // finished.
        popupLayout.setVisibility(View.GONE);
        String time = timeText.getText().toString().trim();
        String note = noteEdit.getText().toString().trim();
        // The row is tied to the pet MyApplication.petId names when saving, not when the screen
        // opened.
        String uid = MyApplication.petId;
        SQLiteDatabase writableDatabase = MyApplication.database.getWritableDatabase();
        ContentValues values = new ContentValues();
        // trim never returns null, so blank inputs are stored as empty strings.
        values.put("uid", uid);
        values.put("note", note);
        values.put("time", time);
        values.put("type", 1);
        writableDatabase.insert("tbl_pethis", null, values);
        Toast.makeText(this, "save successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("feed", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_feed);
        backButton = findViewById(IdRes.feed_back);
        saveButton = findViewById(IdRes.feed_save);
        timeLayout = findViewById(IdRes.feed_time_ly);
        timeText = findViewById(IdRes.feed_time);
        noteEdit = findViewById(IdRes.feed_et);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            String note = intent.getStringExtra("note");
            // 查看已有记录时备注只读
            if (!TextUtils.isEmpty(note)) {
                noteEdit.setText(note);
                noteEdit.setEnabled(false);
                noteEdit.setClickable(false);
                noteEdit.setFocusable(false);
            }
            String time = intent.getStringExtra("time");
            // Without a "time" extra the layout's initial text stays, and saveRecord would store
            // that text.
            if (!TextUtils.isEmpty(time)) {
                timeText.setText(time);
            }
        }
        if (type != 0) {
            saveButton.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new FeedClickListener(this, 0));
        saveButton.setOnClickListener(new FeedClickListener(this, 1));
        timeLayout.setOnClickListener(new FeedClickListener(this, 2));
        // Bound after the listeners but before onCreate returns, so it is ready before any click
        // arrives.
        popupLayout = findViewById(IdRes.feed_pup_ly);
        // Started last, once every view field is bound.
        new AdLoadTask(this, 1).execute();
    }
}
