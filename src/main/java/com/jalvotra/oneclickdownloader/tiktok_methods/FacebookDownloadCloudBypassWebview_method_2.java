/*
 * Takes everything from MethodWebview, including the default loadPage; the only difference is that
 * taskId returns 6.
 */
package com.jalvotra.oneclickdownloader.tiktok_methods;

import com.jalvotra.oneclickdownloader.activities.MethodWebview;

public class FacebookDownloadCloudBypassWebview_method_2 extends MethodWebview {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    @Override
    protected int taskId() {
        return 6;
    }
}
