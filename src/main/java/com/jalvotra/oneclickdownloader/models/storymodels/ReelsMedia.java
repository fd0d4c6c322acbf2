/*
 * Carries status and an array of reels; each reel's photos and videos are reached through
 * ModelReel.getItems.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// Answer to a user's story reel request.
public class ReelsMedia extends ModelInstagramResponse {
    ModelReel[] reelsMedia;

    public ModelReel[] getReelsMedia() {
        return reelsMedia;
    }
}
