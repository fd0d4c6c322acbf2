/*
 * Shows one reel's items in story_row rows: binding hides the tray parts (ring, avatar, title) and
 * shows the story image, with the play icon only for video items.
 */
package adapters;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.models.storymodels.ModelReelItem;

import java.util.List;

import stories.view.StoryViewHolder;

// The items of one reel; videos carry the play icon.
public final class StoryItemsAdapter extends StoryRowAdapter<ModelReelItem> {
    public StoryItemsAdapter(FragmentActivity activity, List<ModelReelItem> items) {
        super(activity, items);
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        ModelReelItem item = items.get(position);
        // story_row also carries the tray views, so every bind hides them again rather than
        // trusting the inflated state.
        holder.ringImage.setVisibility(View.GONE);
        holder.avatar.setVisibility(View.GONE);
        holder.container.findViewById(R.id.title).setVisibility(View.GONE);
        holder.storyImage.setVisibility(View.VISIBLE);
        // The item URL goes into the content description; no image is loaded here.
        holder.storyImage.setContentDescription(item.getUrl());
        holder.playIcon.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
    }
}
