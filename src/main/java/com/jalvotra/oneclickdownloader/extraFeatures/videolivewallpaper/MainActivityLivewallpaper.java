/*
 * Uses a single text view holding the screen's title as the whole content, with no layout resource
 * and nothing to interact with.
 */
package com.jalvotra.oneclickdownloader.extraFeatures.videolivewallpaper;

import android.os.Bundle;
import android.widget.TextView;

/** A screen that opens with its title. */
public class MainActivityLivewallpaper extends androidx.fragment.app.FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Video live wallpaper");
        setContentView(title);
    }
}
