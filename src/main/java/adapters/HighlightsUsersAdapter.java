/*
 * Binds the highlights tray into story_row rows through StoryRowAdapter.bindTrayRow, using each
 * highlight's title and cover URL; a row click hands its position and highlight to the
 * HighlightItemListener.
 */
package adapters;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.models.storymodels.ModelHighlightsUsrTray;

import java.util.List;

import stories.callbacks.HighlightItemListener;
import stories.view.StoryViewHolder;

// The highlights tray; choosing a highlight tells the listener.
public final class HighlightsUsersAdapter extends StoryRowAdapter<ModelHighlightsUsrTray> {
    final HighlightItemListener listener;

    public HighlightsUsersAdapter(FragmentActivity activity, List<ModelHighlightsUsrTray> tray, HighlightItemListener listener) {
        super(activity, tray);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        ModelHighlightsUsrTray highlight = items.get(position);
        // The lambda captures position and highlight at bind time, so a click reports the row as
        // it was last bound.
        bindTrayRow(holder, highlight.getTitle(), highlight.getCoverUrl(), v -> listener.onclickUserHighlightsListItem(position, highlight));
    }
}
