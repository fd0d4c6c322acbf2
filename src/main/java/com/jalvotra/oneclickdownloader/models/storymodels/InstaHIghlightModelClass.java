/*
 * Gson reads the JSON array named tray into highlightsTray, and status comes from
 * ModelInstagramResponse; a reply without tray leaves the list null.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The highlights tray.
public class InstaHIghlightModelClass extends ModelInstagramResponse {
    @SerializedName("tray")
    List<ModelHighlightsUsrTray> highlightsTray;

    public List<ModelHighlightsUsrTray> getHighlightsTray() {
        return highlightsTray;
    }
}
