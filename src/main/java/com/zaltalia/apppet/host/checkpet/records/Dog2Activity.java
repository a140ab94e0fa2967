package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.c_2;

/**
 * Static tip page for activity_tip_dog2. The back icon is its only control and is wired with code
 * 10.
 */
public class Dog2Activity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_tip_dog2);
        ((ImageView) findViewById(IdRes.back)).setOnClickListener(new c_2(this, 10));
    }
}
