/*
 * Acts as the result handler of AddActivity's photo picker and hands the image to saveBitmap
 * before displaying it. The order matters because the Glide load reads photoPath, which the save
 * fills in. Try-with-resources closes the stream on every path.
 */
package app.zaltalia.ui;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zaltalia.apppet.host.checkpet.records.AddActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives the image picked in AddActivity, saves a copy through saveBitmap and shows it. A
 * cancelled pick (null Uri) changes nothing.
 */
public final class PhotoPickedCallback implements ActivityResultCallback<Uri> {

    public final AddActivity activity;

    public PhotoPickedCallback(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            // The saved name is pet followed by the current milliseconds, so picks made at
            // different moments get different names.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                // saveBitmap needs a name of at least three characters and sets photoPath.
                activity.saveBitmap(BitmapFactory.decodeStream(in), "pet" + System.currentTimeMillis());
                Glide.with(activity)
                        .load(activity.photoPath)
                        .apply(new RequestOptions())
                        .transform(new RoundedCorners(10))
                        .into(activity.photoView);
            } catch (IOException e) {
                // If the Uri cannot be opened, nothing is saved or shown and the error is only
                // printed.
                e.printStackTrace();
            }
        }
    }

}
