/*
 * Handles the home screen's clicks, with the action fixed at construction. History (2) and tips
 * (7) record a target and show the ad dialog. Confirming it (0) shows or loads the rewarded ad and
 * sets a pending flag, and HomeAdListener opens the screen on close. Other actions open settings,
 * add-pet or a new feed, drink or poop record, switch pet, or cancel the dialog.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zaltalia.apppet.host.checkpet.records.AddPetActivity;
import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.MyApplication;
import com.zaltalia.apppet.host.checkpet.records.PoopActivity;
import com.zaltalia.apppet.host.checkpet.records.SetActivity;

public final class HomeClickListener implements android.view.View.OnClickListener {

    public final HomeActivity activity;
    public final int action;

    public HomeClickListener(HomeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // Confirm: the dialog hides first, whatever the target; a target other than 1 or 2
            // shows no ad.
            case 0:
                // adTarget records which button opened the dialog. 1 means history and 2 means
                // tips, and the screen opens from HomeAdListener.onAdClosed.
                activity.adLayout.setVisibility(View.GONE);
                if (activity.adTarget == 1) {
                    // If the ad is not ready it is only loaded, so the flag stays set until a
                    // later close of a shown ad.
                    if (activity.rewardAd.isReady()) {
                        activity.rewardAd.showAd(activity, null);
                    } else {
                        activity.rewardAd.loadAd();
                    }
                    // With historyPending set, the next reward close opens HisActivity.
                    activity.historyPending = true;
                } else if (activity.adTarget == 2) {
                    if (activity.rewardAd.isReady()) {
                        activity.rewardAd.showAd(activity, null);
                    } else {
                        activity.rewardAd.loadAd();
                    }
                    // With tipsPending set, the next reward close opens TipActivity.
                    activity.tipsPending = true;
                }
                break;
            // Opens settings without changing any flags.
            case 1:
                Intent setIntent = new Intent(activity, SetActivity.class);
                activity.startActivity(setIntent);
                break;
            case 2:
                // An adTarget of 1 routes the confirmation to history.
                activity.adTarget = 1;
                activity.adLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                // The list is read again from the database so that a pet added meanwhile counts.
                activity.pets = MyApplication.database.getPets();
                // One pet shows a toast. Any other count, even 0, switches between "pet1" and
                // "pet2".
                if (activity.pets.size() == 1) {
                    Toast.makeText(activity, "please add another pet", Toast.LENGTH_SHORT).show();
                } else {
                    // Any value other than "pet1", such as "pet2" or some other id, becomes
                    // "pet1".
                    if (MyApplication.petId.equals("pet1")) {
                        MyApplication.petId = "pet2";
                    } else {
                        MyApplication.petId = "pet1";
                    }
                    // The pet is shown first and then its times are refreshed, both for the new
                    // petId.
                    activity.showPet();
                    activity.refreshTimes();
                }
                break;
            case 4:
                // Type 0 with empty time and note opens a blank new record, where the time wheel
                // is allowed.
                Intent intent = new Intent(activity, FeedActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("time", "");
                intent.putExtra("note", "");
                activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(activity, DrinkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("time", "");
                intent.putExtra("note", "");
                activity.startActivity(intent);
                break;
            case 6:
                intent = new Intent(activity, PoopActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("time", "");
                intent.putExtra("note", "");
                activity.startActivity(intent);
                break;
            case 7:
                // An adTarget of 2 routes the confirmation to tips.
                activity.adTarget = 2;
                activity.adLayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                Intent addIntent = new Intent(activity, AddPetActivity.class);
                activity.startActivity(addIntent);
                break;
            // Any other action hides the dialog and sets no pending flag, which cancels it.
            default:
                activity.adLayout.setVisibility(View.GONE);
                break;
        }
    }
}
