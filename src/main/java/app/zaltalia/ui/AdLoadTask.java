/*
 * Builds the TradPlus ad objects for one activity after a background step that does nothing, so
 * all ad setup happens in onPostExecute on the main thread. Mode 2 fills HomeActivity's reward
 * field on the instance and its static interstitial field. The other modes each fill one static
 * interstitial field, which their screen's click listener later reads. The activity must be of the
 * class its mode names, because it is cast without a check.
 */
package app.zaltalia.ui;

import android.app.Activity;
import android.os.AsyncTask;

import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;
import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.PoopActivity;

/**
 * Creates and loads a screen's ads on the main thread once the empty background step is done.
 * Mode 0 is DrinkActivity, 1 FeedActivity, 2 HomeActivity (reward and interstitial) and 3
 * PoopActivity.
 */
public final class AdLoadTask extends AsyncTask<Void, Void, Void> {

    public final Activity activity;
    public final int mode;

    public AdLoadTask(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        // The Home branch returns early, so the shared interstitial code below never replaces the
        // Home ads.
        if (mode == 2) {
            HomeActivity home = (HomeActivity) activity;
            home.rewardAd = new TPReward(home, "YOUR_TRADPLUS_REWARD_UNIT_ID");
            // Both Home ads get a HomeAdListener; only the second argument differs, 0 for the
            // reward and 1 for the interstitial.
            home.rewardAd.setAdListener(new HomeAdListener(home, 0));
            home.rewardAd.loadAd();
            HomeActivity.interstitialAd = new TPInterstitial(home, "YOUR_TRADPLUS_INTERSTITIAL_UNIT_ID");
            HomeActivity.interstitialAd.setAdListener(new HomeAdListener(home, 1));
            HomeActivity.interstitialAd.loadAd();
            return;
        }
        TPInterstitial ad = new TPInterstitial(activity, "YOUR_TRADPLUS_INTERSTITIAL_UNIT_ID");
        if (mode == 0) {
            DrinkActivity.interstitialAd = ad;
            ad.setAdListener(new DrinkAdListener((DrinkActivity) activity));
        } else if (mode == 1) {
            FeedActivity.interstitialAd = ad;
            ad.setAdListener(new FeedAdListener((FeedActivity) activity));
        } else {
            PoopActivity.interstitialAd = ad;
            ad.setAdListener(new PoopAdListener((PoopActivity) activity));
        }
        // loadAd runs only after every branch has attached its listener, so load results reach it.
        ad.loadAd();
    }

}
