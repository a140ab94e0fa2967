/*
 * Shows history records in a RecyclerView with one row layout. Each bound row shows the record's
 * time, and a new click listener holds the adapter and the row position. That listener reads items
 * and host back from this adapter when the row is tapped.
 */
package app.zaltalia.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * items must be set before the first layout, because getItemCount reads it directly.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {

    public List<PetRecord> items;
    /**
     * HistoryItemClickListener starts screens through host.owner, so host must be set before any
     * row is tapped.
     */
    public HistoryHost host;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder vh = (HistoryViewHolder) holder;
        PetRecord record = items.get(position);
        vh.timeView.setText(record.time);
        // The listener keeps the position and not the record. A tap therefore reads whichever list
        // items holds at that moment, and notifyDataSetChanged rebinds rows so the positions match
        // again.
        HistoryItemClickListener clickListener = new HistoryItemClickListener(this, position);
        vh.itemLayout.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.item_his, parent, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(view);
        viewHolder.timeView = view.findViewById(IdRes.item_his_time);
        viewHolder.itemLayout = view.findViewById(IdRes.item_his_ly);
        return viewHolder;
    }

}
