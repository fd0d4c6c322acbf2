/*
 * getUrl picks videoUrl only when mediaType is 2; any other value, including 0 when unset, falls
 * back to imageUrl.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// One photo (media_type 1) or video (media_type 2) of a reel.
public class ModelReelItem {
    int mediaType;
    String imageUrl;
    String videoUrl;

    public boolean isVideo() {
        return mediaType == 2;
    }

    public String getUrl() {
        return isVideo() ? videoUrl : imageUrl;
    }
}
