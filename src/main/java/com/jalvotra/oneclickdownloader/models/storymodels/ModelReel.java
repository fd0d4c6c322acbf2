/*
 * Holds only the items list; getItems returns it as is, or null when absent.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

import java.util.List;

// One reel (a user's story or a highlight) and its items.
public class ModelReel {
    List<ModelReelItem> items;

    public List<ModelReelItem> getItems() {
        return items;
    }
}
