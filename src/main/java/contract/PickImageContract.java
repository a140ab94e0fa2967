/*
 * Wraps an ACTION_GET_CONTENT request for any image MIME type as an activity-result contract, so a
 * launcher registered with it receives a Uri or null.
 */
package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Opens the system's image picker. The result is the picked image's Uri, or null when cancelled.
 * The input is ignored.
 */
public final class PickImageContract extends ActivityResultContract<Object, Uri> {

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A RESULT_OK with a null Intent also yields null, so callers must null-check even on
        // success.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }

}
