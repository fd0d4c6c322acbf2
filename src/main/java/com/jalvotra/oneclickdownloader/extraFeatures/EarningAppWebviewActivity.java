/*
 * Shows one web page in a web view with JavaScript on and makes the back key need a second press.
 * The first press sets backPressed and queues BackPressResetRunnable twice: once on the UI thread
 * right away, and once on the main looper after 2000 ms. A press while the flag is still set
 * finishes the activity.
 */
package com.jalvotra.oneclickdownloader.extraFeatures;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.features.BackPressResetRunnable;
import app.features.EarningWebProgressClient;
import databinding.WebviewBinding;

/** The earning page in a web view; back leaves only when pressed twice within 2 s. */
public class EarningAppWebviewActivity extends FragmentActivity {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }
    public boolean backPressed;
    public WebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The plain WebViewClient set next keeps link navigation inside this web view instead of
        // handing it to another app.
        binding.webView.setWebChromeClient(new EarningWebProgressClient(this, 0));
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("http://earning.example/");
    }

    @Override
    public void onBackPressed() {
        if (backPressed) {
            finish();
            return;
        }
        backPressed = true;
        runOnUiThread(new BackPressResetRunnable(this, 0));
        new Handler(Looper.getMainLooper()).postDelayed(new BackPressResetRunnable(this, 1), 2000);
    }
}
