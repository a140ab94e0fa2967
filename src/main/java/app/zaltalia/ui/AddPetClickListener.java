/*
 * Turns clicks on the pet list screen into AddActivity starts, with extras that choose between
 * editing a stored pet and adding one. Except for action 0, this screen stays open under
 * AddActivity.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.AddActivity;
import com.zaltalia.apppet.host.checkpet.records.AddPetActivity;
import com.zaltalia.apppet.host.checkpet.records.MyApplication;

/**
 * Handles clicks for AddPetActivity. Action 0 closes the screen, 1 and 2 edit the first or second
 * pet in AddActivity, and 3 opens AddActivity for a new pet.
 */
public final class AddPetClickListener implements android.view.View.OnClickListener {

    public final AddPetActivity activity;
    public final int action;

    public AddPetClickListener(AddPetActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, AddActivity.class);
        // Any action other than 0 and 3 edits a pet: action 1 passes the first pet's id and action
        // 2 the second, so action 2 needs at least two stored pets.
        if (action != 3) {
            intent.putExtra("edit", 1);
            intent.putExtra("pet", MyApplication.database.getPets().get(action - 1).id);
        }
        // "from" = 1 shows AddActivity's back button.
        intent.putExtra("from", 1);
        activity.startActivity(intent);
    }

}
