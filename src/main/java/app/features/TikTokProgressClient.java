/*
 * Shows a WebView's load progress on the progress bar in TikTokWebview's binding. The value 0
 * branch and the branch for every other value take the same steps. The bar is shown when a load
 * below 100 percent arrives while it is hidden, is set to each reported value, and is hidden again
 * at 100. A later load that starts below 100 shows it again.
 */
package app.features;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalvotra.oneclickdownloader.extraFeatures.TikTokWebview;

public final class TikTokProgressClient extends WebChromeClient {
    public final int value;
    public final TikTokWebview webview;

    public TikTokProgressClient(TikTokWebview webview, int value) {
        this.value = value;
        this.webview = webview;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        switch (value) {

            case 0 -> {
                {
                    // Example: progress 45 with the bar GONE makes it visible and sets 45. A later
                    // report of 100 sets 100 and then hides it.
                    if (newProgress < 100 && webview.binding.progressBar.getVisibility() == View.GONE) {
                        webview.binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    webview.binding.progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        webview.binding.progressBar.setVisibility(View.GONE);
                    }

                }

            }
            // Any value other than 0 comes here and behaves exactly as case 0.
            default -> {
                {
                    if (newProgress < 100 && webview.binding.progressBar.getVisibility() == View.GONE) {
                        webview.binding.progressBar.setVisibility(View.VISIBLE);

                    }
                    webview.binding.progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        webview.binding.progressBar.setVisibility(View.GONE);

                    }

                }

            }

        }
    }
}
