/*
 * Routes every click and the date pick on the pet form to the matching change on AddActivity,
 * choosing the work by the action fixed at construction. The instance with action 2 builds the
 * picker and passes itself as its callback, so onTimePicked writes into the same activity. Option
 * and date changes end with isInputValid, but only the save action uses its result. The save
 * action writes the form to tbl_petinfo through MyApplication.database and then replaces the form
 * with HomeActivity.
 */
package app.zaltalia.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.AddActivity;
import com.zaltalia.apppet.host.checkpet.records.HomeActivity;
import com.zaltalia.apppet.host.checkpet.records.MyApplication;

import java.util.Date;

import pickerlistener.OnTimePickedListener;
import timepicker.TimeWheelBuilder;
import utils.CommonUtils;

/**
 * Handles clicks for AddActivity and its birthday picker. Action 0 closes the screen, 1 picks a
 * photo, 2 opens the date picker, 3 and 4 choose option 1 or 2, and 5 saves the pet and opens the
 * home screen.
 */
public final class AddActivityClickListener
        implements android.view.View.OnClickListener, OnTimePickedListener {

    public final AddActivity activity;
    public final int action;

    public AddActivityClickListener(AddActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onTimePicked(Date date) {
        // The birthday text set here is what the save action later stores in the time column.
        activity.birthdayText.setText(CommonUtils.formatDate("yyyy-MM-dd", date));
        activity.isInputValid();
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The picked image arrives in PhotoPickedCallback.
                activity.pickPhotoLauncher.launch(null);
                break;
            case 2:
                // this is handed in as OnTimePickedListener, so the chosen date comes back through
                // onTimePicked above.
                TimeWheelBuilder builder = new TimeWheelBuilder(activity, this);
                builder.config.timeFieldTypes = new boolean[]{true, true, true, false, false, false};
                builder.config.titleText = "Select Time";
                builder.config.cancelText = "Cancel";
                builder.config.cancelColor = activity.getResources().getColor(ColorRes.black);
                builder.config.submitText = "Sure";
                builder.config.submitColor = activity.getResources().getColor(ColorRes.base_fen);
                builder.build().show();
                break;
            case 3:
            case 4:
                // Highlights the chosen option as AddActivity.onCreate does for a stored one.
                boolean first = action == 3;
                // selectedGender becomes 1 for action 3 and 2 for action 4, the value the save
                // stores in the type column.
                activity.selectedGender = first ? 1 : 2;
                int white = activity.getResources().getColor(ColorRes.white);
                int baseTxt = activity.getResources().getColor(ColorRes.base_txt);
                // Icon, text colour and background of both options change together, so exactly one
                // option looks selected. Action 3 gives option 1 icon_select, white text and
                // rect_f2, and gives option 2 the unselected look.
                activity.option1Icon.setBackgroundResource(first ? ImageResources.icon_select : ImageResources.icon_select_u);
                activity.option1Text.setTextColor(first ? white : baseTxt);
                activity.option2Icon.setBackgroundResource(first ? ImageResources.icon_select_u : ImageResources.icon_select);
                activity.option2Text.setTextColor(first ? baseTxt : white);
                activity.option1Layout.setBackgroundResource(first ? DrawableRes.rect_f2 : DrawableRes.rect_f1);
                activity.option2Layout.setBackgroundResource(first ? DrawableRes.rect_f1 : DrawableRes.rect_f2);
                activity.isInputValid();
                break;
            case 5:
                // When the form is invalid nothing happens and the screen stays open.
                if (activity.isInputValid()) {
                    SQLiteDatabase db = MyApplication.database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Name and birthday are trimmed before saving, while photoPath is stored as it
                    // stands after the last pick.
                    values.put("name", activity.nameEdit.getText().toString().trim());
                    values.put("path", activity.photoPath);
                    values.put("time", activity.birthdayText.getText().toString().trim());
                    values.put("type", activity.selectedGender);
                    // A null or empty petKey means a new pet and leads to an insert; otherwise the
                    // row whose uid equals petKey is updated.
                    if (TextUtils.isEmpty(activity.petKey)) {
                        // A new pet gets the id HomeClickListener switches to: "pet1", then "pet2".
                        values.put("uid", activity.pets.isEmpty() ? "pet1" : "pet2");
                        db.insert("tbl_petinfo", null, values);
                    } else {
                        db.update("tbl_petinfo", values, "uid=?", new String[]{activity.petKey});
                    }
                    // HomeActivity starts with modify set to true, and the form finishes so it is
                    // not kept underneath.
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("modify", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
    }

}
