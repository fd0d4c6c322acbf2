// Stand-in for Google Mobile Ads (not served here): told when a rewarded ad grants its reward.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward);
}
