/*
 * Drives DrinkActivity's buttons by action. Saving is split across classes: this listener checks
 * the entry, posts saveFallback, shows the popup and shows or loads the interstitial. After that,
 * DrinkAdListener or DelayedTask code 20 calls saveRecord. The interstitial comes from the static
 * field AdLoadTask fills in mode 0, so that task must have run before a save click.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;

import timepicker.TimeWheelBuilder;

/**
 * Handles clicks for DrinkActivity. Action 0 returns to the home screen, 1 validates the entry and
 * starts the save, and any other value opens the time picker for a new entry.
 */
public final class DrinkClickListener implements android.view.View.OnClickListener {

    public final DrinkActivity activity;
    public final int action;

    public DrinkClickListener(DrinkActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Back starts HomeActivity with back set to true and finishes this screen.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("back", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1:
                String timeStr = activity.timeText.getText().toString().trim();
                String noteStr = activity.noteEdit.getText().toString().trim();

                // The time is checked before the note, so an entry missing both shows only the
                // time message.
                if (TextUtils.isEmpty(timeStr)) {
                    Toast.makeText(activity, "please select time", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(noteStr)) {
                    Toast.makeText(activity, "please input somethings", Toast.LENGTH_SHORT).show();
                } else {
                    // The fallback runs after 8000 ms unless DrinkAdListener cancels it.
                    activity.handler.postDelayed(activity.saveFallback, 8000);
                    activity.popupLayout.setVisibility(View.VISIBLE);
                    if (DrinkActivity.interstitialAd.isReady()) {
                        DrinkActivity.interstitialAd.showAd(activity, null);
                    } else {
                        // When the ad is not ready it is loaded again. A failed load reaches
                        // onAdFailed and saves; a successful load shows nothing, so the fallback
                        // saves.
                        DrinkActivity.interstitialAd.loadAd();
                    }
                    // DrinkAdListener ignores ad events until this flag marks a pending save.
                    activity.savePending = true;
                }
                break;
            default:
                // The picker opens only when type is 0; for any other type the click does nothing.
                if (activity.type == 0) {
                    TimeWheelBuilder builder = new TimeWheelBuilder(activity, new DrinkAdListener(activity));
                    // Picker fields 2 to 5 of six are on here, unlike the pet form's picker, which
                    // uses fields 1 to 3.
                    builder.config.timeFieldTypes = new boolean[]{false, true, true, true, true, false};
                    builder.config.titleText = "Select Time";
                    builder.config.cancelText = "Cancel";
                    builder.config.cancelColor = activity.getResources().getColor(ColorRes.black);
                    builder.config.submitText = "Sure";
                    builder.config.submitColor = activity.getResources().getColor(ColorRes.base_fen);
                    builder.build().show();
                }
                break;
        }
    }

}
