/*
 * Same shape as ReelsMedia: status plus an array of reels, null when absent.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// Answer to a highlight's request.
public class ReelsHighlightsMedia extends ModelInstagramResponse {
    ModelReel[] reelsMedia;

    public ModelReel[] getReelsMedia() {
        return reelsMedia;
    }
}
