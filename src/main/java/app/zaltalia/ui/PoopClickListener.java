/*
 * Handles clicks on the poop screen, in the same way as FeedClickListener. Action 0 returns home.
 * Action 1 checks time and note, then saves behind an interstitial ad with a timed fallback. Any
 * other action opens the time wheel for a new record.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.PoopActivity;

import timepicker.TimeWheelBuilder;

public final class PoopClickListener implements android.view.View.OnClickListener {

    public final PoopActivity activity;
    public final int action;

    public PoopClickListener(PoopActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The "back" extra goes to HomeActivity, and finishing drops this screen from the
                // stack.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("back", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1:
                String timeStr = activity.timeText.getText().toString().trim();
                String noteStr = activity.noteEdit.getText().toString().trim();

                // Time is checked before note, so with both empty only the time toast appears and
                // nothing is posted or shown.
                if (TextUtils.isEmpty(timeStr)) {
                    Toast.makeText(activity, "please select time", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(noteStr)) {
                    Toast.makeText(activity, "please input somethings", Toast.LENGTH_SHORT).show();
                } else {
                    // The fallback task is posted before the ad so PoopAdListener can cancel it.
                    // If nothing cancels it, saveFallback runs after 8000 ms.
                    activity.handler.postDelayed(activity.saveFallback, 8000);
                    activity.popupLayout.setVisibility(View.VISIBLE);
                    // The static ad is shared by every poop screen. If it is not ready, it is only
                    // loaded, and the save comes from a later ad callback or from the fallback.
                    if (PoopActivity.interstitialAd.isReady()) {
                        PoopActivity.interstitialAd.showAd(activity, null);
                    } else {
                        PoopActivity.interstitialAd.loadAd();
                    }
                    // PoopAdListener saves only while this flag is true.
                    activity.savePending = true;
                }
                break;
            default:
                // Type 1 means the screen was opened from history, and there the time cannot be
                // changed.
                if (activity.type == 0) {
                    TimeWheelBuilder builder = new TimeWheelBuilder(activity, new PoopAdListener(activity));
                    // The flags, texts and colors match FeedClickListener's picker. The picked
                    // time is written by PoopAdListener.onTimePicked.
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
