package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the tip pages: a click finishes the page. code only names the caller.
 */
public final class c_2 implements android.view.View.OnClickListener {

    public final Activity activity;

    public c_2(Activity activity, int code) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
