/*
 * Callback for a tap on a highlights list item, given its position and model.
 */
package stories.callbacks;

import com.jalvotra.oneclickdownloader.models.storymodels.ModelHighlightsUsrTray;

public interface HighlightItemListener {
    void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray modelHighlightsUsrTray);
}
