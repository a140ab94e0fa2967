/*
 * Handles clicks on the feed screen, with the action fixed at construction. Action 0 returns home.
 * Action 1 checks the fields and starts a save behind an interstitial ad. Any other action opens
 * the time wheel.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;

import timepicker.TimeWheelBuilder;

public final class FeedClickListener implements android.view.View.OnClickListener {

    public final FeedActivity activity;
    public final int action;

    public FeedClickListener(FeedActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The "back" extra goes to HomeActivity, and this screen finishes so it is not
                // left on the stack.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("back", true);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1:
                String timeStr = activity.timeText.getText().toString().trim();
                String noteStr = activity.noteEdit.getText().toString().trim();

                // Time is checked before note, so with both empty only the time toast shows.
                if (TextUtils.isEmpty(timeStr)) {
                    Toast.makeText(activity, "please select time", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(noteStr)) {
                    Toast.makeText(activity, "please input somethings", Toast.LENGTH_SHORT).show();
                } else {
                    // The fallback is posted before the ad is shown or loaded. If no ad callback
                    // cancels it within 8000 ms, saveFallback still runs.
                    activity.handler.postDelayed(activity.saveFallback, 8000);
                    activity.popupLayout.setVisibility(View.VISIBLE);
                    // interstitialAd is static, so every feed screen shares one ad. When it is not
                    // ready, loadAd only starts a load, and the save waits for an ad callback or
                    // the fallback.
                    if (FeedActivity.interstitialAd.isReady()) {
                        FeedActivity.interstitialAd.showAd(activity, null);
                    } else {
                        FeedActivity.interstitialAd.loadAd();
                    }
                    // FeedAdListener acts only while this flag is true, so ad events from other
                    // times do not save.
                    activity.savePending = true;
                }
                break;
            default:
                // A type of 0 marks a new record; HistoryItemClickListener opens this screen with
                // type 1, and then the time cannot be picked again.
                if (activity.type == 0) {
                    TimeWheelBuilder builder = new TimeWheelBuilder(activity, new FeedAdListener(activity));
                    // PoopClickListener builds the same picker with the same flags, texts and
                    // colors.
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
