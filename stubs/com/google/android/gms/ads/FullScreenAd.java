// Stand-in for Google Mobile Ads (not served here): what its full-screen ads share. A show is recorded and
// answered through the callback (shown, reward, dismissed); a second show of the same ad fails to show.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Activity activity, Runnable reward) {
        MobileAds.requests.add("show " + adUnitId);
        boolean again = shown;
        shown = true;
        MobileAds.post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {};
            if (again) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown"));
                return;
            }
            cb.onAdShowedFullScreenContent();
            // Shown, reward and dismissed all run in one main-looper task, unlike the library,
            // which dismisses when the user closes the ad.
            if (reward != null) reward.run();
            cb.onAdDismissedFullScreenContent();
        });
    }
}
