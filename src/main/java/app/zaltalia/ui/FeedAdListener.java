/*
 * Listens to both the time wheel and the interstitial ad on the feed screen. A picked time is
 * written into the screen's time field. The ad callbacks finish a save that FeedClickListener
 * started: failure, video error, video end and close each cancel the delayed fallback and save.
 * Each callback does nothing unless savePending was set first.
 */
package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import java.util.Date;

import pickerlistener.OnTimePickedListener;
import utils.CommonUtils;

public final class FeedAdListener implements OnTimePickedListener, InterstitialAdListener {

    /**
     * The screen whose time field, handler, savePending flag and saveRecord method these callbacks
     * use.
     */
    public final FeedActivity activity;

    public FeedAdListener(FeedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimePicked(Date date) {
        // The formatted text becomes the time field, and FeedClickListener refuses to save while
        // that field is empty.
        String text = CommonUtils.formatDate("HH:mm\\MM\\dd", date);
        activity.timeText.setText(text);
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        if (activity.savePending) {
            // Clearing every callback on the handler removes the 8000 ms saveFallback, so the save
            // does not run a second time when that delay runs out.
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
        // Video start only cancels the fallback. The save waits for the video to end, fail or
        // close.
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
