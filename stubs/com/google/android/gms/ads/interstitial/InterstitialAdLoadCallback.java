// Stand-in for Google Mobile Ads (not served here): the answer to InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<InterstitialAd> {
}
