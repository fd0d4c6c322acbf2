// Stand-in for Google Mobile Ads (not served here): the answer to RewardedInterstitialAd.load.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<RewardedInterstitialAd> {
}
