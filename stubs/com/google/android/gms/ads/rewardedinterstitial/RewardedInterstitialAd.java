// Stand-in for Google Mobile Ads (not served here): a rewarded interstitial ad (loaded only; nothing shows it).
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Lacks show(Activity, OnUserEarnedRewardListener), which the library's class has.
 */
public class RewardedInterstitialAd extends FullScreenAd {

    RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        MobileAds.load(adUnitId, callback, new RewardedInterstitialAd(adUnitId));
    }
}
