/*
 * refresh redraws every item through notifyDataSetChanged, with no per-item change tracking.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

// An adapter whose list can be shown again after it changed.
public abstract class RefreshableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public void refresh() {
        notifyDataSetChanged();
    }
}
