/*
 * Returns taskId 12; TikTokDownloadCloudBypassWebview extends this class and changes only that
 * number.
 */
package com.jalvotra.oneclickdownloader.tiktok_methods;

import com.jalvotra.oneclickdownloader.activities.MethodWebview;

public class TikTokDownloadCloudBypassWebview_method_7 extends MethodWebview {
    @Override
    protected int taskId() {
        return 12;
    }
}
