/*
 * Shows a WebView's load progress on the progress bar in an EarningAppWebviewActivity's binding.
 * The bar is shown when a load below 100 percent arrives while it is hidden, is updated with each
 * value, and is hidden again at 100.
 */
package app.features;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalvotra.oneclickdownloader.extraFeatures.EarningAppWebviewActivity;

public final class EarningWebProgressClient extends WebChromeClient {
    public final int value;
    public final EarningAppWebviewActivity activity;

    public EarningWebProgressClient(EarningAppWebviewActivity activity, int value) {
        this.value = value;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Example: progress 30 with the bar GONE makes it visible and sets 30. Progress 100 sets
        // 100 and then hides the bar.
        if (newProgress < 100
                && activity.binding.progressBar.getVisibility() == View.GONE) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
        }
        activity.binding.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
