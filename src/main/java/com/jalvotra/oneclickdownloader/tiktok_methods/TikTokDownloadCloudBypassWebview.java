/*
 * Inherits everything from method_7 except taskId, which returns 7 instead of 12. inputUrl is
 * static, so every screen reads the last value set.
 */
package com.jalvotra.oneclickdownloader.tiktok_methods;

/** The first method: fills the page's form with inputUrl (TaskRunnable id 7), then reads the link like method_7. */
public class TikTokDownloadCloudBypassWebview extends TikTokDownloadCloudBypassWebview_method_7 {
    /** The link the main screen hands to the download methods. */
    public static String inputUrl;

    @Override
    protected int taskId() {
        return 7;
    }
}
