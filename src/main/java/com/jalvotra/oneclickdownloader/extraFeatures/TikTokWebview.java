/*
 * Opens TikTok's site in a web view and offers the video on screen for download. After each page
 * finishes loading, injected script finds the first video element. If its src starts with http,
 * the script passes the page HTML and that src to the HTMLOUT bridge object. The fab then
 * downloads lastResult as an .mp4 whose name carries the current time in milliseconds.
 */
package com.jalvotra.oneclickdownloader.extraFeatures;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.features.DownloadStartListener;
import app.features.TikTokJsBridge;
import app.features.TikTokProgressClient;
import databinding.WebviewBinding;
import downloads.DownloadHelper;

/**
 * Browses TikTok; each loaded page reports its video link to TikTokJsBridge, which shows the fab;
 * the fab downloads the last reported link.
 */
public class TikTokWebview extends FragmentActivity {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }
    /**
     * The link the fab downloads; it stays null until something assigns it, so a tap before then
     * hands null to DownloadHelper.
     */
    public String lastResult;
    public WebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        WebView web = binding.webView;
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // The name HTMLOUT must match the object that the script in onPageFinished calls.
        web.addJavascriptInterface(new TikTokJsBridge(this), "HTMLOUT");
        web.setWebChromeClient(new TikTokProgressClient(this, 0));
        web.setDownloadListener(new DownloadStartListener(0));
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript("var v=document.querySelector('video');"
                        + "if(v&&v.src.indexOf('http')==0)HTMLOUT.showHTML(document.documentElement.outerHTML,v.src);", null);
            }
        });
        binding.fab.setOnClickListener(v -> DownloadHelper.download(this, lastResult, "Tiktok_" + System.currentTimeMillis(), ".mp4"));
        web.loadUrl("https://www.tiktok.com/");
    }
}
