// Stand-in for Google Mobile Ads (not served here): the answer to RewardedAd.load.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<RewardedAd> {
}
