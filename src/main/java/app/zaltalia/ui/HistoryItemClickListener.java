/*
 * Opens the record's own screen when a history row is tapped. It looks up the record by its saved
 * position in the adapter's current list. Type 1 goes to FeedActivity, 2 to DrinkActivity and 3 to
 * PoopActivity. Each is sent type 1 along with the record's time and note.
 */
package app.zaltalia.ui;

import android.content.Intent;
import android.view.View;

import com.zaltalia.apppet.host.checkpet.records.DrinkActivity;
import com.zaltalia.apppet.host.checkpet.records.FeedActivity;
import com.zaltalia.apppet.host.checkpet.records.HisActivity;
import com.zaltalia.apppet.host.checkpet.records.PoopActivity;

public final class HistoryItemClickListener implements android.view.View.OnClickListener {

    public final int position;
    public final HistoryAdapter adapter;

    public HistoryItemClickListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // host.owner must be a HisActivity for the casts below to succeed.
        HistoryHost host = adapter.host;
        // A null entry is skipped, and a type other than 1, 2 or 3 also does nothing.
        PetRecord record = adapter.items.get(position);
        if (record != null) {
            // Record type: 1 feed, 2 drink, 3 poop
            if (record.type == 1) {
                Intent intent = new Intent((HisActivity) host.owner, FeedActivity.class);
                // A type extra of 1 marks an existing record. FeedClickListener then shows no time
                // wheel, so the stored time stays as it was.
                intent.putExtra("type", 1);
                intent.putExtra("time", record.time);
                intent.putExtra("note", record.note);
                ((HisActivity) host.owner).startActivity(intent);
            } else if (record.type == 2) {
                Intent intent = new Intent((HisActivity) host.owner, DrinkActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("time", record.time);
                intent.putExtra("note", record.note);
                ((HisActivity) host.owner).startActivity(intent);
            } else if (record.type == 3) {
                Intent intent = new Intent((HisActivity) host.owner, PoopActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("time", record.time);
                intent.putExtra("note", record.note);
                ((HisActivity) host.owner).startActivity(intent);
            }
        }
    }

}
