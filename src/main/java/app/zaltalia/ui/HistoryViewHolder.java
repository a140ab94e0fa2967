/*
 * Holds one history row's time text and clickable layout; HistoryAdapter fills both fields right
 * after construction.
 */
package app.zaltalia.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView timeView;
    public LinearLayout itemLayout;

    public HistoryViewHolder(View view) {
        super(view);
    }

}
