/*
 * Loads Google Mobile Ads formats behind two gates: AdManager's enable flags, and the inappads
 * value in whatsapp_pref, which must read nnn while the activity is not finishing. Interstitial
 * and rewarded ads are kept in AdManager slots by their load callbacks, which clear the slot on
 * failure. Native and banner ads go straight into the view they are given. Ad ids are read through
 * AdManager.loadAdIds before each request.
 */
package com.jalvotra.oneclickdownloader.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation

object RandomUtils {
    /**
     * Returns a value from 0 to bound - 1; bound must be positive or Random throws.
     */
    fun nextInt(bound: Int) = Random.nextInt(bound)
}

class InAppFlagReader(private val activity: Activity) {
    fun getInAppAdsFlag(): String? =
        activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("inappads", "nnn")
}

private fun adsAllowed(activity: Activity) =
    !activity.isFinishing && InAppFlagReader(activity).getInAppAdsFlag() == "nnn"

/** Preloads the full-screen ads not loaded yet. */
fun InterstitialPreloadCoroutine(activity: Activity) {
    // Only empty slots are requested, and a slot stays empty while its load is still under way.
    if (AdManager.interstitialAd == null) PreloadAdsCoroutine(activity)
    if (AdManager.rewardedAd == null) AdManager.loadRewardedAd(activity, null)
}

/** Requests an interstitial; InterstitialLoadCallback keeps it in AdManager.interstitialAd. */
fun PreloadAdsCoroutine(activity: Activity) {
    // Both gates are checked before the ids are read, so nothing loads while either one is off.
    if (!AdManager.adsEnabled || !adsAllowed(activity)) return
    AdManager.loadAdIds(activity)
    InterstitialAd.load(activity, AdManager.interstitialAdId, AdRequest.Builder().build(), InterstitialLoadCallback())
}

fun NativeAdLoadCoroutine(activity: Activity, adContainer: ViewGroup) {
    if (hidden(activity, adContainer, AdManager.nativeAdsEnabled)) return
    AdLoader.Builder(activity, AdManager.nativeAdId).forNativeAd { ad ->
        adContainer.removeAllViews()
        adContainer.addView(NativeAdView(activity).apply { setNativeAd(ad) })
    }.build().loadAd(AdRequest.Builder().build())
}

fun BannerLoadCoroutine(activity: Activity, frameLayout: FrameLayout) {
    if (hidden(activity, frameLayout, AdManager.bannerAdsEnabled)) return
    val adView = AdView(activity)
    adView.setAdUnitId(AdManager.bannerAdId)
    frameLayout.removeAllViews()
    frameLayout.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

/** Hides the container while these ads are off, else reads the ad ids. */
private fun hidden(activity: Activity, container: ViewGroup, enabled: Boolean): Boolean {
    // Example: enabled true but inappads holding another value gives off true, so the container
    // goes GONE and no ids are read.
    val off = !enabled || !adsAllowed(activity)
    container.visibility = if (off) View.GONE else View.VISIBLE
    if (!off) AdManager.loadAdIds(activity)
    return off
}

class RewardedLoadCallback(private val callback: FullScreenContentCallback?) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        // The callback is attached before the ad is published in AdManager, so the stored ad
        // already carries it.
        ad.fullScreenContentCallback = callback
        AdManager.rewardedAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdManager.rewardedAd = null
    }
}

/** Resumes AdManager.loadRewardedInterstitialAd with the ad, or null when none loaded. */
class RewardedInterstitialLoadCallback(private val cont: CancellableContinuation<RewardedInterstitialAd?>) :
    RewardedInterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        // isActive drops a result that arrives after the waiting coroutine was cancelled or
        // already resumed.
        if (cont.isActive) cont.resume(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (cont.isActive) cont.resume(null)
    }
}

class InterstitialLoadCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdManager.interstitialAd = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdManager.interstitialAd = null
    }
}
