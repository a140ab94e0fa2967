/*
 * Home screen for the current pet: it shows the pet's name, birthday and photo, the latest
 * recorded time for each of three record types, and a banner ad. It reads shared static state from
 * MyApplication, petId and database, after replacing an empty petId with a default. showPet
 * renders the entry in pets whose id matches petId, and refreshTimes splits that pet's history by
 * type with filterByType. onNewIntent reruns either step on request, so other screens can send an
 * intent back here instead of building a new home screen.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.AdLoadTask;
import app.zaltalia.ui.HomeBannerAdListener;
import app.zaltalia.ui.HomeClickListener;
import app.zaltalia.ui.IdRes;
import app.zaltalia.ui.ImageResources;
import app.zaltalia.ui.LayoutRes;
import app.zaltalia.ui.PetInfo;
import app.zaltalia.ui.PetRecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.TPReward;

import util.ListUtils;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    /**
     * Loaded from the database in onCreate, and again in onNewIntent on a modify request; showPet
     * loops over it, so it must be loaded before showPet runs.
     */
    public ArrayList<PetInfo> pets = null;
    public ImageView petImage;
    public ImageView historyButton;
    public RelativeLayout setButton;
    public RelativeLayout petLayout;

    public TextView nameText;
    public TextView birthdayText;
    public LinearLayout feedLayout;
    public TextView feedTimeText;
    public LinearLayout drinkLayout;
    public TextView drinkTimeText;
    public LinearLayout poopLayout;
    public TextView poopTimeText;

    public RelativeLayout tipLayout;
    public FrameLayout adContainer;

    public RelativeLayout adLayout;
    public TextView adNoText;
    public TextView adYesText;

    public static TPInterstitial interstitialAd;

    public TPReward rewardAd;
    public int adTarget = 0;
    public boolean historyPending = false;
    public boolean tipsPending = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(LayoutRes.activity_home);

        setButton = findViewById(IdRes.home_set);
        petLayout = findViewById(IdRes.home_pet);
        nameText = findViewById(IdRes.home_name);
        birthdayText = findViewById(IdRes.home_bir);
        feedLayout = findViewById(IdRes.home_feed);
        feedTimeText = findViewById(IdRes.home_feed_time);
        drinkLayout = findViewById(IdRes.home_drink);
        drinkTimeText = findViewById(IdRes.home_drink_time);
        poopLayout = findViewById(IdRes.home_poop);
        poopTimeText = findViewById(IdRes.home_poop_time);
        tipLayout = findViewById(IdRes.home_tip);
        petImage = findViewById(IdRes.home_iv);
        historyButton = findViewById(IdRes.home_his);

        // Must run before the reads below, because showPet and refreshTimes both select their data
        // by petId; a null or empty id becomes "pet1".
        if (TextUtils.isEmpty(MyApplication.petId)) {
            MyApplication.petId = "pet1";
        }

        pets = MyApplication.database.getPets();
        showPet();
        refreshTimes();

        // Each of the ten views here gets its own HomeClickListener, with codes 1 to 9 and 0; the
        // code is the only thing that differs between these listeners.
        setButton.setOnClickListener(new HomeClickListener(this, 1));
        historyButton.setOnClickListener(new HomeClickListener(this, 2));
        petLayout.setOnClickListener(new HomeClickListener(this, 3));
        feedLayout.setOnClickListener(new HomeClickListener(this, 4));
        drinkLayout.setOnClickListener(new HomeClickListener(this, 5));
        poopLayout.setOnClickListener(new HomeClickListener(this, 6));
        tipLayout.setOnClickListener(new HomeClickListener(this, 7));
        petImage.setOnClickListener(new HomeClickListener(this, 8));

        ImageView hisAdImage = findViewById(IdRes.home_his_ad);
        ImageView tipAdImage = findViewById(IdRes.home_tip_ad);

        adContainer = findViewById(IdRes.home_ad_fl);
        adLayout = findViewById(IdRes.home_ad_rl);
        adNoText = findViewById(IdRes.home_ad_rl_no);
        adYesText = findViewById(IdRes.home_ad_rl_yes);

        adNoText.setOnClickListener(new HomeClickListener(this, 9));
        adYesText.setOnClickListener(new HomeClickListener(this, 0));

        // show ad banner home_page
        TPBanner banner = new TPBanner(this);
        // The listener is attached before loadAd is called, so it is in place for this load; the
        // banner is then added to adContainer, which is why that view is looked up first.
        banner.setAdListener(new HomeBannerAdListener());
        // banner unit_id
        String adUnitId = "YOUR_TRADPLUS_BANNER_UNIT_ID";
        banner.loadAd(adUnitId);
        adContainer.addView(banner);

        new AdLoadTask(this, 2).execute();
    }

    /**
     * The extras modify, feed and back each default to false and are checked independently, so one
     * intent can trigger any mix of reloading the pets, refreshing the times and the interstitial
     * step.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isModify = intent.getBooleanExtra("modify", false);
        if (isModify) {
            pets = MyApplication.database.getPets();
            showPet();
        }
        boolean feed = intent.getBooleanExtra("feed", false);
        if (feed) {
            refreshTimes();
        }
        boolean isBack = intent.getBooleanExtra("back", false);
        if (isBack) {
            // A ready interstitial is shown at once; otherwise loadAd is called so that a later
            // back request may find it ready.
            if (interstitialAd.isReady()) {
                interstitialAd.showAd(this, null);
            } else {
                interstitialAd.loadAd();
            }
        }
    }

    /**
     * Builds a new list of the records whose type equals the argument, in their original order,
     * and leaves the input unchanged; an empty input gives an empty list. For example, records of
     * types 1, 3 and 1 filtered by 1 give the first and third records.
     */
    public static ArrayList filterByType(ArrayList<PetRecord> list, int type) {
        ArrayList filterList = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type == type) {
                    filterList.add(list.get(i));
                }
            }
        }
        return filterList;
    }

    public final void refreshTimes() {
        // Clearing first means a type with no records for the current pet shows an empty label,
        // not the time from an earlier pet or refresh.
        feedTimeText.setText("");
        drinkTimeText.setText("");
        poopTimeText.setText("");

        ArrayList<PetRecord> list = MyApplication.database.getPetHistory(MyApplication.petId);
        if (!list.isEmpty()) {
            ArrayList<PetRecord> feedList = filterByType(list, 1);
            if (!feedList.isEmpty()) {
                feedTimeText.setText(ListUtils.getItem(feedList, 1).time);
            }
            ArrayList<PetRecord> drinkList = filterByType(list, 2);
            if (!drinkList.isEmpty()) {
                drinkTimeText.setText(ListUtils.getItem(drinkList, 1).time);
            }
            ArrayList<PetRecord> poopList = filterByType(list, 3);
            if (!poopList.isEmpty()) {
                poopTimeText.setText(ListUtils.getItem(poopList, 1).time);
            }
        }
    }

    /**
     * The loop does not stop at the first match, so if two entries share petId the last one is
     * shown. If none matches, the name, birthday and image keep what they showed before.
     */
    public final void showPet() {
        PetInfo pet = null;
        for (int i = 0; i < pets.size(); i++) {
            if (pets.get(i).id.equals(MyApplication.petId)) {
                pet = pets.get(i);
            }
        }
        if (pet != null) {
            nameText.setText(pet.name);
            birthdayText.setText(pet.birthday);

            String imgPath = pet.photo;
            // A null or empty photo path falls back to the bundled cat image. Both branches round
            // the corners with a 10 pixel radius.
            if (!TextUtils.isEmpty(imgPath)) {

                Glide.with(this)
                        .load(imgPath)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(petImage);
            } else {

                Glide.with(this)
                        .load(ImageResources.cat)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(petImage);
            }
        }
    }
}
