/*
 * Activity whose whole content is a single TextView with the followers title, set in onCreate; it
 * holds no other state.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.os.Bundle;
import android.widget.TextView;

/** A screen that opens with its title. */
public class InstagramFollowersList extends androidx.fragment.app.FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Instagram followers");
        setContentView(title);
    }
}
