/*
 * AdLoadTask attaches one instance as the interstitial listener, and DrinkClickListener creates
 * another as the time-picker callback; both act on the same DrinkActivity. Every ad callback that
 * saves first clears all handler messages, which drops the pending saveFallback. Whichever path
 * comes first therefore saves the record, and only once. Load, impression and click events are
 * ignored.
 */
package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import java.util.Date;

import pickerlistener.OnTimePickedListener;
import utils.CommonUtils;

/**
 * Acts as both the time-picker callback and the interstitial listener for DrinkActivity. Ad events
 * act only while a save is pending; each clears the fallback, and all but video start then save.
 */
public final class DrinkAdListener implements OnTimePickedListener, InterstitialAdListener {

    public final DrinkActivity activity;

    public DrinkAdListener(DrinkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimePicked(Date date) {
        // The picked time replaces the shown text, which DrinkClickListener reads and checks for
        // emptiness before saving.
        activity.timeText.setText(CommonUtils.formatDate("HH:mm\\MM\\dd", date));
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        // When a load fails while a save waits, the record is saved at once instead of waiting for
        // the fallback.
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.saveRecord();
        }
    }

    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {
        // A video closed before its end still completes the pending save; after a save the
        // screen is finishing and nothing runs twice.
        if (activity.savePending && !activity.isFinishing()) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.saveRecord();
        }
    }

    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.saveRecord();
        }
    }

    @Override
    public void onAdVideoStart(TPAdInfo tpAdInfo) {
        // Video start only stops the fallback; the save then waits for video end, a video error or
        // closing the ad.
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.saveRecord();
        }
    }
}
