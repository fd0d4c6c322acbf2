/*
 * Method screen that polls its page with TaskRunnable job id 5.
 */
package com.jalvotra.oneclickdownloader.activities;

public class TikTokDownloadWebview extends MethodWebview {
    @Override
    protected int taskId() {
        return 5;
    }
}
