/*
 * Handles one link per launch. onCreate stores the screen in the static instance, refreshes the
 * list and, when the Intent carries EXTRA_TEXT, calls request. request fetches the service answer
 * and parses it with Gson on RequestCallbacks.executor. It then hands the result on the UI thread
 * to callback, a TypedDelegate wrapping ResponseHandler.
 */
package com.jalvotra.oneclickdownloader.webservices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;

import api.ApiConfig;

import app.response.RequestCallbacks;
import app.task.TypedDelegate;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import downloadcallbacks.ResponseCallback;
import response.ResponseItem;
import runtime.KotlinIntrinsics;

/**
 * The web-service downloads screen: asks the service for the files of the link it is given (Intent.EXTRA_TEXT),
 * downloads what it answers and lists the app's downloads.
 */
public class DownloadVideosMain extends FragmentActivity {
    /**
     * Set in onCreate, so the most recently created screen is the one that UiAction and
     * ensureInstance see.
     */
    public static DownloadVideosMain instance;
    public TextView downloadsList;
    public final ResponseCallback callback = new TypedDelegate(new ResponseHandler(this), 0);

    /** Like a Kotlin lateinit read: fails while no screen has been created. */
    public static void ensureInstance() {
        if (instance == null) {
            KotlinIntrinsics.throwUninitializedProperty("instance");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_videos);
        downloadsList = findViewById(R.id.downloads_list);
        instance = this;
        callback.refreshDownloads();
        String link = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (!TextUtils.isEmpty(link)) {
            request(link);
        }
    }

    /** One item goes to onResponse with the flag false, several with it true; none, or a failed request, as null. */
    public void request(String link) {
        RequestCallbacks.executor.execute(() -> {
            ArrayList<ResponseItem> items = new ArrayList<>();
            // The link is URL-encoded before being appended to ApiConfig.downloadsUrl, and
            // try-with-resources closes the stream.
            try (InputStreamReader in = new InputStreamReader(new URL(ApiConfig.downloadsUrl + URLEncoder.encode(link, "UTF-8")).openStream(), "UTF-8")) {
                items.addAll(Arrays.asList(new Gson().fromJson(in, ResponseItem[].class)));
            } catch (Exception e) {
                System.out.println("downloads service failed " + e);
            }
            runOnUiThread(() -> {
                // Example: one item gives (list, false) and three give (list, true). No items or a
                // failure give (null, true), since 0 is not 1.
                callback.onResponse(items.isEmpty() ? null : items, items.size() != 1);
                callback.refreshDownloads();
            });
        });
    }
}
