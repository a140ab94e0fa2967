package app.zaltalia.ui;

import com.zaltalia.apppet.host.checkpet.records.PoopActivity;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import java.util.Date;

import pickerlistener.OnTimePickedListener;
import utils.CommonUtils;

/**
 * Acts as both the time-picker callback and the interstitial listener for PoopActivity.
 */
public final class PoopAdListener implements OnTimePickedListener, InterstitialAdListener {

    public final PoopActivity activity;

    public PoopAdListener(PoopActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimePicked(Date date) {
        String text = CommonUtils.formatDate("HH:mm\\MM\\dd", date);
        activity.timeText.setText(text);
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        // A failed load still saves when a save is pending. The fallback is cleared first so it
        // cannot run afterwards.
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
        // Video start only removes the fallback. Saving happens at the end of the video, on close
        // or on an error.
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {
        // The end of the video completes the pending save.
        if (activity.savePending) {
            activity.handler.removeCallbacksAndMessages(null);
            activity.saveRecord();
        }
    }
}
