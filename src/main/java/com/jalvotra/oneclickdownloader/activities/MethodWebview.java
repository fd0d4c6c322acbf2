/*
 * Base screen for a download method: it loads the downloader page for the stored link with
 * JavaScript and DOM storage on, and after each finished page load starts a fresh TaskRunnable
 * poll with the subclass's id on the shared handler. The poll sets downloadStarted, and finish
 * turns that into the result the calling screen reads. onDestroy stops the polling before the
 * WebView goes away.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;

import app.features.ConsoleLogChromeClient;
import app.features.EmptyMessageHandler;
import databinding.WebviewBinding;
import tasks.TaskRunnable;

/**
 * A download method's screen: loads its page for the link in a WebView and, once the page is
 * loaded, polls it through TaskRunnable with the method's id.
 */
public abstract class MethodWebview extends FragmentActivity {
    public static final String PAGE = "http://downloader.example/";
    public final String tag = getClass().getSimpleName();
    public boolean downloadStarted;
    public WebviewBinding binding;
    public final Handler handler = new EmptyMessageHandler();

    /**
     * Subclasses return the job id that TaskRunnable uses for their poll.
     */
    protected abstract int taskId();

    protected void loadPage() {
        // The link comes from the static inputUrl and is URL-encoded, so it must be set before the
        // screen starts.
        binding.webView.loadUrl(PAGE + "?url=" + Uri.encode(TikTokDownloadCloudBypassWebview.inputUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Scripts must run because the poll reads the page by evaluating JavaScript.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new ConsoleLogChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example on redirects or reloads, so
                // the handler is cleared first and only one poll runs.
                handler.removeCallbacksAndMessages(null);
                handler.post(new TaskRunnable(new WebViewHolder(MethodWebview.this), taskId(), view, handler));
            }
        });
        loadPage();
    }

    public void closeWebview() {
        finish();
    }

    /** Every way the screen closes tells the main screen whether a download started. */
    @Override
    public void finish() {
        // downloadStarted alone decides the result code that the caller reads as the method's
        // outcome.
        setResult(downloadStarted ? RESULT_OK : RESULT_CANCELED);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Pending polls are removed before the WebView is destroyed, so no job touches a dead
        // view.
        handler.removeCallbacksAndMessages(null);
        binding.webView.destroy();
        super.onDestroy();
    }
}
