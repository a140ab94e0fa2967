/*
 * Handles clicks on the history screen, with the action fixed at construction. Action 0 closes the
 * screen. Actions 1 and 2, and any other value as tab 3, switch the tab: exactly one underline is
 * visible, selectedType is stored, and the adapter gets the filtered records and redraws.
 */
package app.zaltalia.ui;

import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.HisActivity;

public final class HisClickListener implements android.view.View.OnClickListener {

    public final HisActivity activity;
    public final int action;

    public HisClickListener(HisActivity activity, int action) {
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
                // Each tab case sets all three underlines, so a leftover underline from the
                // earlier tab cannot stay visible.
                activity.tab1Line.setVisibility(View.VISIBLE);
                activity.tab2Line.setVisibility(View.INVISIBLE);
                activity.tab3Line.setVisibility(View.INVISIBLE);
                activity.selectedType = 1;
                // The list is replaced before notifyDataSetChanged, because the adapter reads
                // items directly when it counts and binds rows.
                activity.recordAdapter.items = activity.filterByType(1);
                activity.recordAdapter.notifyDataSetChanged();
                break;
            case 2:
                activity.tab1Line.setVisibility(View.INVISIBLE);
                activity.tab2Line.setVisibility(View.VISIBLE);
                activity.tab3Line.setVisibility(View.INVISIBLE);
                activity.selectedType = 2;
                activity.recordAdapter.items = activity.filterByType(2);
                activity.recordAdapter.notifyDataSetChanged();
                break;
            // Any action other than 0, 1 or 2 lands here and shows type 3.
            default:
                activity.tab1Line.setVisibility(View.INVISIBLE);
                activity.tab2Line.setVisibility(View.INVISIBLE);
                activity.tab3Line.setVisibility(View.VISIBLE);
                activity.selectedType = 3;
                activity.recordAdapter.items = activity.filterByType(3);
                activity.recordAdapter.notifyDataSetChanged();
                break;
        }
    }

}
