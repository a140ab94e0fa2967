package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.DelayedTask;
import app.zaltalia.ui.LayoutRes;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Launch screen. onCreate schedules a DelayedTask to run 2000 ms later on the main thread's looper.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_main);

        // delay for 2s.
        new Handler().postDelayed(new DelayedTask(this, 22), 2000);
    }
}
