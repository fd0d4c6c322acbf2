/*
 * Shared base for the story adapters: it creates story_row holders with their views looked up
 * once, counts rows from the given list and binds tray rows from a name, a picture URL and a click
 * handler. Subclasses supply onBindViewHolder, either through bindTrayRow or by setting the item
 * views themselves. The list is held by reference, so changes to it show after a refresh.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;

import java.util.List;

import recycler.RefreshableAdapter;

import stories.view.StoryViewHolder;

// Rows of layout story_row: a ringed picture with a name (trays) or a story item.
abstract class StoryRowAdapter<T> extends RefreshableAdapter<StoryViewHolder> {
    final FragmentActivity activity;
    final List<T> items;

    StoryRowAdapter(FragmentActivity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.story_row, parent, false);
        StoryViewHolder holder = new StoryViewHolder(view);
        holder.container = view;
        holder.avatar = view.findViewById(R.id.avatar);
        holder.ringImage = view.findViewById(R.id.ring_image);
        holder.storyImage = view.findViewById(R.id.story_image);
        holder.playIcon = view.findViewById(R.id.play_icon);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sets only the title, the avatar's content description and the click listener; tray rows
     * leave the story image and play icon as they are.
     */
    void bindTrayRow(StoryViewHolder holder, String name, String pictureUrl, View.OnClickListener onClick) {
        ((TextView) holder.container.findViewById(R.id.title)).setText(name);
        holder.avatar.setContentDescription(pictureUrl);
        holder.container.setOnClickListener(onClick);
    }
}
