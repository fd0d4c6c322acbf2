/*
 * Uses taskId 8 and replaces loadPage: the page is loaded by a TypedDelegate built with this
 * screen and mode 19, called through the WebCallback interface.
 */
package com.jalvotra.oneclickdownloader.tiktok_methods;

import com.jalvotra.oneclickdownloader.activities.MethodWebview;

import webcallbacks.WebCallback;
import app.task.TypedDelegate;

public class TikTokDownloadCloudBypassWebview_method_2 extends MethodWebview {
    @Override
    protected int taskId() {
        return 8;
    }

    @Override
    protected void loadPage() {
        WebCallback web = new TypedDelegate(this, 19);
        web.loadWebsite();
    }
}
