// Stand-in for Google Mobile Ads (not served here): a loaded native ad (no assets are fetched).
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
