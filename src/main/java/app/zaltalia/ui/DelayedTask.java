/*
 * Runs one delayed step, chosen by code, on the owner it was built with, so owner must be the
 * activity that code casts to. Codes outside 20 to 23 do nothing. For the record screens this is
 * the timed path to saveRecord. An ad event that arrives first cancels it by clearing the handler,
 * as DrinkAdListener does for code 20.
 */
package app.zaltalia.ui;

import android.content.Intent;

import com.zaltalia.apppet.host.checkpet.records.AddActivity;
import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.MainActivity;
import com.zaltalia.apppet.host.checkpet.records.MyApplication;
import com.zaltalia.apppet.host.checkpet.records.PoopActivity;

/**
 * Delayed task. Code 22 leaves the splash screen for AddActivity while no pet is saved, otherwise
 * for HomeActivity. Codes 20, 21 and 23 are the 8-second fallback that saves the pending record of
 * DrinkActivity, FeedActivity or PoopActivity.
 */
public final class DelayedTask implements Runnable {

    public final Object owner;
    public final int code;

    public DelayedTask(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 20:
                ((DrinkActivity) owner).saveRecord();
                break;
            case 21:
                ((FeedActivity) owner).saveRecord();
                break;
            case 22:
                // The splash screen finishes after starting the next screen, so it is not kept
                // underneath.
                MainActivity activity = (MainActivity) owner;
                // First start opens the add form without a "from" extra, so it has no back button.
                Class target = MyApplication.database.getPets().isEmpty()
                        ? AddActivity.class : HomeActivity.class;
                activity.startActivity(new Intent(activity, target));
                activity.finish();
                break;
            case 23:
                ((PoopActivity) owner).saveRecord();
                break;
        }
    }
}
