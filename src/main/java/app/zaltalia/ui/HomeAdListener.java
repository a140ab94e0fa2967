/*
 * Ad events for the home screen, handled only for type 0. They finish a request to open history or
 * tips: a close opens each pending screen, and a failure shows a toast.
 */
package app.zaltalia.ui;

import android.content.Intent;

import com.luck.picture.lib.utils.ToastUtils;
import com.zaltalia.apppet.host.checkpet.records.HisActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.TipActivity;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.reward.RewardAdListener;

public final class HomeAdListener implements RewardAdListener, InterstitialAdListener {

    public final HomeActivity activity;
    /**
     * Only type 0 has cases in the switches, so other types ignore every event.
     */
    public final int type;

    public HomeAdListener(HomeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdFailed(TPAdError tpAdError) {
        switch (type) {
            case 0:
                // The toast shows only when a screen was requested. The pending flags stay set, so
                // a later close still opens that screen.
                if (activity.historyPending || activity.tipsPending) {
                    ToastUtils.showToast(activity, "no ad fill, plz try again later");
                }
                break;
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
        switch (type) {
            case 0:
                // No screen is started while home is finishing or destroyed, and in that case the
                // flags stay set.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (activity.historyPending) {
                        // A new ad is loaded before the screen opens, so the next request can find
                        // it ready.
                        activity.rewardAd.loadAd();
                        Intent intent = new Intent(activity, HisActivity.class);
                        activity.startActivity(intent);
                        // Clearing the flag stops the next close from opening history again. Both
                        // flags are checked, so both screens open when both are set.
                        activity.historyPending = false;
                    }
                    if (activity.tipsPending) {
                        activity.rewardAd.loadAd();
                        Intent intent = new Intent(activity, TipActivity.class);
                        activity.startActivity(intent);
                        activity.tipsPending = false;
                    }
                }
                break;
        }
    }

    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        switch (type) {
            case 0:
                // Same as a failed load: a toast, and only for a pending request.
                if (activity.historyPending || activity.tipsPending) {
                    ToastUtils.showToast(activity, "no ad fill, plz try again later");
                }
                break;
        }
    }

    @Override
    public void onAdVideoStart(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdReward(TPAdInfo tpAdInfo) {

    }
}
