/*
 * Gson fills tray by field name, so a reply with no tray key leaves getTray returning null.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

import java.util.List;

// The stories tray: the users that have a story now.
public class InstaStoryModelClass extends ModelInstagramResponse {
    List<ModelUsrTray> tray;

    public List<ModelUsrTray> getTray() {
        return tray;
    }
}
