/*
 * Maps each settings button either to closing the screen or to opening a web page whose address
 * comes from string resources, so the links change without touching this code. The page opens in
 * whatever app handles ACTION_VIEW for that Uri, and SetActivity stays open underneath.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.R;
import com.zaltalia.apppet.host.checkpet.records.SetActivity;

/**
 * Handles clicks for SetActivity. Action 0 closes the screen, 1 opens the privacy policy and 2 the
 * terms of use in the browser.
 */
public final class SetClickListener implements android.view.View.OnClickListener {

    public final SetActivity activity;
    public final int action;

    public SetClickListener(SetActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.privacy_policy_url))));
                break;
            // Every action other than 0 and 1 opens the terms page.
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.terms_of_use_url))));
                break;
        }
    }

}
