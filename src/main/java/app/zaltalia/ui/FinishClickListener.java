/*
 * Closes the activity it was built with on any click; the clicked view is ignored.
 */
package app.zaltalia.ui;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the tip pages: a click finishes the page.
 */
public final class FinishClickListener implements android.view.View.OnClickListener {

    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
