/*
 * Holds a tray user's id, username and profile picture link as read from the answer; the getters
 * return them unchanged, or null when absent.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// One user of the stories tray; id asks for the user's reel.
public class ModelUsrTray {
    String id;
    String username;
    String profilePicUrl;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }
}
