package app.features;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TikTokJsBridge {
    public final TikTokWebview webview;

    public TikTokJsBridge(TikTokWebview webview) {
        this.webview = webview;
    }

    /**
     * Called from page JavaScript through the JavascriptInterface annotation. html is only logged.
     */
    @JavascriptInterface
    public void showHTML(String html, String res) {
        // Acts only on a result different from lastResult, so repeated reports of the same result
        // neither re-show the button nor log again. The WebView calls this on its own thread: the
        // views are touched on the UI thread.
        webview.runOnUiThread(() -> {
            if (!res.equals(webview.lastResult)) {
                ((FloatingActionButton) webview.binding.fab).setVisibility(View.VISIBLE);
                webview.lastResult = res;
                System.out.println("myhtml URL is =" + html);
                System.out.println("myhtml res =" + res);
            }
        });
    }
}
