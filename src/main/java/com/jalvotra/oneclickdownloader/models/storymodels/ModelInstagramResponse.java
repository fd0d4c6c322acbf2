/*
 * Base of the tray and reel answers, all of which inherit status.
 */
package com.jalvotra.oneclickdownloader.models.storymodels;

// What every Instagram API answer carries.
public class ModelInstagramResponse {
    String status;

    public String getStatus() {
        return status;
    }
}
