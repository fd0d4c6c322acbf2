/*
 * A plain view holder that only wraps the item view for RecyclerView.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemHolder extends RecyclerView.ViewHolder {
    public RecyclerItemHolder(View itemView) {
        super(itemView);
    }
}
