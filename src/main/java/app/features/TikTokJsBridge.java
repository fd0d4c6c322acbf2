package app.features;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;

public final class TikTokJsBridge {
    public final TikTokWebview webview;

    public TikTokJsBridge(TikTokWebview webview) {
        this.webview = webview;
    }

    /**
     * Called from page JavaScript through the JavascriptInterface annotation. html is only logged.
     */
    @JavascriptInterface
    public void showHTML(String html, String videoUrl) {
        // Acts only on a result different from lastResult, so repeated reports of the same result
        // neither re-show the button nor log again. The WebView calls this on its own thread: the
        // views are touched on the UI thread.
        webview.runOnUiThread(() -> {
            if (!videoUrl.equals(webview.lastResult)) {
                webview.binding.fab.setVisibility(View.VISIBLE);
                webview.lastResult = videoUrl;
                System.out.println("myhtml URL is =" + html);
                System.out.println("myhtml res =" + videoUrl);
            }
        });
    }
}
