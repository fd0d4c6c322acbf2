package com.jalvotra.oneclickdownloader.webservices;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;

import app.task.TypedDelegate;
import downloadcallbacks.ResponseCallback;
import runtime.KotlinIntrinsics;

/** The web-service downloads screen: downloads what a service answers and lists the app's downloads. */
public class DownloadVideosMain extends FragmentActivity {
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
    }
}
