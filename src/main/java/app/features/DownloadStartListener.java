/*
 * Receives WebView download-start callbacks. Depending on the value chosen at construction, it
 * reads an INIT_MARKER constant into a local, from TikTokWebview for values 0 and 1 and from
 * FacebookDownloadCloudBypassWebview_method_2 for any other value. It takes no other action with
 * the url, type or length it is given.
 */
package app.features;

import android.webkit.DownloadListener;

import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;
import com.jalvotra.oneclickdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;

public final class DownloadStartListener implements DownloadListener {
    public final int value;

    public DownloadStartListener(int value) {
        this.value = value;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (value) {
            case 0 -> {
                int marker = TikTokWebview.INIT_MARKER;
            }
            case 1 -> {
                int marker = TikTokWebview.INIT_MARKER;
            }
            default -> {
                int marker = FacebookDownloadCloudBypassWebview_method_2.INIT_MARKER;
            }
        }
    }
}
