/*
 * Process-wide setup that runs before any activity. It stores itself in instance, starts
 * AppsFlyerLib, opens the pet database and initializes TradPlusSdk, which leaves petId and
 * database as static state that the activities share.
 */
package com.zaltalia.apppet.host.checkpet.records;

import app.zaltalia.ui.PetDatabaseHelper;
import app.zaltalia.ui.SdkInitListener;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.tradplus.ads.open.TradPlusSdk;

public class MyApplication extends Application {
    public static String petId = "";

    public static PetDatabaseHelper database;
    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);
        // open the pet database
        try {
            // If construction throws, the stack trace is printed and database stays null.
            database = new PetDatabaseHelper(getApplicationContext(), "PetInfo", null, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // first initSdk(), then request ad.
        TradPlusSdk.initSdk(this, "YOUR_TRADPLUS_APP_ID");

        // initSdk listener.
        TradPlusSdk.setTradPlusInitListener(new SdkInitListener());
    }
}
