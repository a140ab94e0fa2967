/*
 * Tips screen with two top entries, plus a dog group and a cat group of three entries each.
 * onCreate looks up every view into public fields. It then gives each clickable view a
 * TipClickListener carrying a code from 0 to 8. The images, texts, divider lines and the two group
 * layouts are stored, but they get no listener here.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.TipClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

public class TipActivity extends AppCompatActivity {

    /**
     * These fields are public, so any code that holds this activity, including the listeners built
     * with this, can reach the views.
     */
    public ImageView backButton;
    public LinearLayout tip1Layout;
    public ImageView tip1Image;
    public TextView tip1Text;
    public View tip1Line;
    public LinearLayout tip2Layout;
    public ImageView tip2Image;
    public TextView tip2Text;
    public View tip2Line;
    /**
     * Only the three entries of each group receive listeners, not the group layouts themselves.
     */
    public LinearLayout dogLayout;
    public LinearLayout dogTip1Layout;
    public LinearLayout dogTip2Layout;
    public LinearLayout dogTip3Layout;
    public LinearLayout catLayout;
    public LinearLayout catTip1Layout;
    public LinearLayout catTip2Layout;
    public LinearLayout catTip3Layout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_tip);

        // Every lookup comes before the listener calls below, since calling setOnClickListener on
        // a field not yet assigned would throw a NullPointerException.
        backButton = findViewById(IdRes.tip_back);
        tip1Layout = findViewById(IdRes.tip_ly1);
        tip1Image = findViewById(IdRes.tip_ly1_iv);
        tip1Text = findViewById(IdRes.tip_ly1_tv);
        tip1Line = findViewById(IdRes.tip_ly1_line);
        tip2Layout = findViewById(IdRes.tip_ly2);
        tip2Image = findViewById(IdRes.tip_ly2_iv);
        tip2Text = findViewById(IdRes.tip_ly2_tv);
        tip2Line = findViewById(IdRes.tip_ly2_line);
        dogLayout = findViewById(IdRes.tip_dog);
        dogTip1Layout = findViewById(IdRes.tip_dog_ly1);
        dogTip2Layout = findViewById(IdRes.tip_dog_ly2);
        dogTip3Layout = findViewById(IdRes.tip_dog_ly3);
        catLayout = findViewById(IdRes.tip_cat);
        catTip1Layout = findViewById(IdRes.tip_cat_ly1);
        catTip2Layout = findViewById(IdRes.tip_cat_ly2);
        catTip3Layout = findViewById(IdRes.tip_cat_ly3);

        // The codes are 0 for back, 1 and 2 for the top entries, 3 to 5 for the dog entries and 6
        // to 8 for the cat entries.
        backButton.setOnClickListener(new TipClickListener(this, 0));
        tip1Layout.setOnClickListener(new TipClickListener(this, 1));
        tip2Layout.setOnClickListener(new TipClickListener(this, 2));
        dogTip1Layout.setOnClickListener(new TipClickListener(this, 3));
        dogTip2Layout.setOnClickListener(new TipClickListener(this, 4));
        dogTip3Layout.setOnClickListener(new TipClickListener(this, 5));
        catTip1Layout.setOnClickListener(new TipClickListener(this, 6));
        catTip2Layout.setOnClickListener(new TipClickListener(this, 7));
        catTip3Layout.setOnClickListener(new TipClickListener(this, 8));
    }
}
