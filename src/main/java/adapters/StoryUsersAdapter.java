/*
 * Binds the stories tray into story_row rows through bindTrayRow, using each user's name and
 * profile picture URL; a row click hands its position and user to the StoryItemListener.
 */
package adapters;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.models.storymodels.ModelUsrTray;

import java.util.List;

import stories.callbacks.StoryItemListener;
import stories.view.StoryViewHolder;

// The stories tray; choosing a user tells the listener.
public final class StoryUsersAdapter extends StoryRowAdapter<ModelUsrTray> {
    final StoryItemListener listener;

    public StoryUsersAdapter(FragmentActivity activity, List<ModelUsrTray> tray, StoryItemListener listener) {
        super(activity, tray);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        ModelUsrTray user = items.get(position);
        // Position and user are captured when the row is bound, so the click reports that binding.
        bindTrayRow(holder, user.getUsername(), user.getProfilePicUrl(), v -> listener.onclickUserStoryListeItem(position, user));
    }
}
