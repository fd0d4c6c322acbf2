/*
 * Holds a highlight's id, title and cover image link; each getter returns its value unchanged, and
 * an absent value stays null.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// One highlight of the highlights tray; id asks for its items.
public class ModelHighlightsUsrTray {
    String id;
    String title;
    String coverUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
