/*
 * Carries the fragment and the result type a story request belongs to, so the answer's handler
 * knows which tray or reel to fill.
 */
package app.ui.callbacks;

import callbacks.FragmentCallback;

import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;

// Type 0 highlights tray, 1 a user's story reel, 2 one highlight, 3 (any other) stories tray.
public final class StoryResultListener implements FragmentCallback {
    public final InstaFbStatusFragment fragment;
    public final int type;

    public StoryResultListener(InstaFbStatusFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }
}
