/*
 * Callback for a tap on a story list item, with its position and model.
 */
package stories.callbacks;

import com.jalvotra.oneclickdownloader.models.storymodels.ModelUsrTray;

public interface StoryItemListener {
    void onclickUserStoryListeItem(int position, ModelUsrTray modelUsrTray);
}
