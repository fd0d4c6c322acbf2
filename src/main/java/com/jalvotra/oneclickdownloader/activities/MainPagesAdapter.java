/*
 * Supplies the main pager's two fragments from the activity's fragment manager and lifecycle: page
 * 0 is the extra features screen and page 1 is the status screen.
 */
package com.jalvotra.oneclickdownloader.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;

import app.features.ExtraFeaturesFragment;
import pager.PageFragmentAdapter;

public final class MainPagesAdapter extends PageFragmentAdapter {
    public MainPagesAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives the status fragment, and getItemCount limits positions
        // to 0 and 1.
        return position == 0 ? new ExtraFeaturesFragment() : new InstaFbStatusFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
