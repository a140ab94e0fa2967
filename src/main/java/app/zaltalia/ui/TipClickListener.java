/*
 * Switches TipActivity between its dog and cat sections and opens the six tip pages, with one
 * instance per button and the action fixed at construction. Tip pages start without finishing
 * TipActivity, so closing a page returns here.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.Cat1Activity;
import com.zaltalia.apppet.host.checkpet.records.Cat2Activity;
import com.zaltalia.apppet.host.checkpet.records.Cat3Activity;
import com.zaltalia.apppet.host.checkpet.records.Dog1Activity;
import com.zaltalia.apppet.host.checkpet.records.Dog2Activity;
import com.zaltalia.apppet.host.checkpet.records.Dog3Activity;
import com.zaltalia.apppet.host.checkpet.records.TipActivity;

/**
 * Handles clicks for TipActivity. Action 0 closes the screen, 1 and 2 show the dog and the cat
 * section, 3 to 5 open dog tips 1 to 3 and 6 to 8 cat tips 1 to 3.
 */
public final class TipClickListener implements android.view.View.OnClickListener {

    public final TipActivity activity;
    public final int action;

    public TipClickListener(TipActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The shown section's line is visible. The other line becomes INVISIBLE and keeps
                // its space, while the hidden section becomes GONE and frees its space.
                activity.tip1Line.setVisibility(View.VISIBLE);
                activity.tip2Line.setVisibility(View.INVISIBLE);
                activity.dogLayout.setVisibility(View.VISIBLE);
                activity.catLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.tip1Line.setVisibility(View.INVISIBLE);
                activity.tip2Line.setVisibility(View.VISIBLE);
                activity.dogLayout.setVisibility(View.GONE);
                activity.catLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // The page is pages[action - 3]: action 3 opens Dog1Activity, 5 Dog3Activity, 6
                // Cat1Activity and 8 Cat3Activity, so action must lie between 3 and 8 here.
                Class<?>[] pages = {Dog1Activity.class, Dog2Activity.class, Dog3Activity.class,
                        Cat1Activity.class, Cat2Activity.class, Cat3Activity.class};
                activity.startActivity(new Intent(activity, pages[action - 3]));
                break;
        }
    }

}
