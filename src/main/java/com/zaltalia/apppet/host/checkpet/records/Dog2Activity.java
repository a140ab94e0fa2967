/*
 * Sets the activity_tip_dog2 layout edge to edge and gives the back view a FinishClickListener
 * bound to this activity.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.FinishClickListener;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Static tip page for activity_tip_dog2. The back icon is its only control.
 */
public class Dog2Activity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_tip_dog2);
        // The lookup must follow setContentView, since findViewById only searches the layout
        // already set on this activity.
        findViewById(IdRes.back).setOnClickListener(new FinishClickListener(this));
    }
}
