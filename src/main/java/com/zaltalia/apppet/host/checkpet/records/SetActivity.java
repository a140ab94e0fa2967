/*
 * Settings screen: it gives a back button and two rows each their own SetClickListener code, and
 * shows the app's version as read from the package manager.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.SetClickListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class SetActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_set);

        ImageView backIv = findViewById(IdRes.set_back);
        backIv.setOnClickListener(new SetClickListener(this, 0));

        TextView versionTv = findViewById(IdRes.set_ver);
        String verStr;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Joins versionName and versionCode with a dot; for example, name 1.2 and code 5
            // display as Version 1.2.5.
            verStr = packageInfo.versionName + "." + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            verStr = "";
        }
        versionTv.setText("Version " + verStr);

        RelativeLayout rl1 = findViewById(IdRes.set_rl1);
        rl1.setOnClickListener(new SetClickListener(this, 1));
        RelativeLayout rl2 = findViewById(IdRes.set_rl2);
        rl2.setOnClickListener(new SetClickListener(this, 2));
    }
}
