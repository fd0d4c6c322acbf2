/*
 * Callback for the extra features screen's interstitial: as soon as the ad is on screen it clears
 * the shared AdManager.interstitialAd, so code checking for a loaded ad finds none until another
 * is set.
 */
package app.ui.callbacks;

import app.features.ExtraFeaturesFragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvotra.oneclickdownloader.utils.AdManager;

/** Callback of the interstitial the extra features screen shows: a shown ad is used up. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public FullScreenCallback(ExtraFeaturesFragment fragment, int id) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.interstitialAd = null;
    }
}
