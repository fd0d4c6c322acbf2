/*
 * Row holder for a story list that exposes its image views and container as public fields; the
 * constructor leaves them null for the caller to assign.
 */
package stories.view;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerItemHolder;

public final class StoryViewHolder extends RecyclerItemHolder {
    public ImageView avatar;
    public ImageView playIcon;
    public ImageView ringImage;
    public ImageView storyImage;
    public View container;
    public StoryViewHolder(View itemView) {
        super(itemView);
    }
}
