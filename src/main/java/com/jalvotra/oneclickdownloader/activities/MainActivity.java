/*
 * Hosts the two-page pager: the pages adapter supplies the fragments, a ListenerDispatcher watches
 * page changes, and the bottom bar chosen by the feature flag moves the pager to the tapped
 * position.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import app.dispatch.ListenerDispatcher;
import databinding.MainBinding;
import me.ibrahimsn.lib.SmoothBottomBar;

public class MainActivity extends FragmentActivity {
    public MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state: restored page fragments would find no page container, the pager builds its pages anew.
        super.onCreate(null);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.viewPager.setAdapter(new MainPagesAdapter(this));
        binding.viewPager.registerOnPageChangeCallback(new ListenerDispatcher(this, 2));
        // The flag picks the active bar and hides the other, so only one of them drives the pager.
        SmoothBottomBar bar = FeatureFlags.useAlternateBottomBar ? binding.alternateBottomBar : binding.bottomBar;
        (FeatureFlags.useAlternateBottomBar ? binding.bottomBar : binding.alternateBottomBar).setVisibility(View.GONE);
        // Bar positions map directly to pager pages; returning true reports the selection as
        // handled.
        bar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });
    }
}
