/*
 * Listener for the end of ads SDK initialization: if the fragment is still attached, it has
 * AdManager load the ad ids and then preload ads for the fragment's activity.
 */
package ads;

import android.app.Activity;

import app.features.ExtraFeaturesFragment;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jalvotra.oneclickdownloader.utils.AdManager;

/** Once ads are initialized, reads the ad ids and preloads the ads. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final ExtraFeaturesFragment fragment;

    public AdsInitListener(ExtraFeaturesFragment fragment, int id) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Initialization can finish after the fragment is detached, and requireActivity would then
        // throw, so the call returns early.
        if (!fragment.isAdded()) return;
        Activity activity = fragment.requireActivity();
        AdManager.INSTANCE.loadAdIds(activity);
        AdManager.INSTANCE.preloadAds(activity);
    }
}
