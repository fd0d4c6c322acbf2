/*
 * Keeps process-wide AdMob state: unit ids, on/off switches and the cached interstitial and
 * rewarded ads. loadAdIds fills the ids from string resources, and the load methods either start
 * helper coroutines on the main dispatcher or call the Google Mobile Ads load APIs directly,
 * passing results to callback objects. The show methods then use the cached ads. Load paths
 * force-unwrap the ids, so loadAdIds has to run before any of them. All of this state lives in
 * plain mutable properties that every caller shares.
 */
package com.jalvotra.oneclickdownloader.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalvotra.oneclickdownloader.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object AdManager {

    /**
     * inAppAdsEnabled gates loading and showing rewarded ads. adsEnabled gates interstitials and
     * rewarded interstitials.
     */
    var inAppAdsEnabled = true
    var nativeAdsEnabled = true
    var bannerAdsEnabled = true
    var adsEnabled = true

    /**
     * Each id is null until loadAdIds sets it. The load calls below apply !! to these ids, so a
     * call made before loadAdIds throws inside its try block.
     */
    var nativeAdId: String? = null
    var rewardAdId: String? = null
    var rewardAdIdAlt: String? = null
    var rewardedInterstitialAdId: String? = null
    var interstitialAdId: String? = null
    var bannerAdId: String? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var rewardedAd: RewardedAd? = null

    /**
     * Incremented once for each interstitial shown by showInterstitial.
     */
    private var interstitialShowCount = 0


    @JvmField
    var maxAdRetries = 50
    private var adLoadCount = 0


    /**
     * Runs only while interstitialAdId is null or empty, so ids already loaded are not read from
     * resources again on later calls.
     */
    fun loadAdIds(activity: Activity) {
        if (interstitialAdId.isNullOrEmpty()) {
            nativeAdId = activity.resources.getString(R.string.AdmobNativeID)
            rewardAdId = activity.resources.getString(R.string.AdmobRewardID)
            rewardAdIdAlt =
                activity.resources.getString(R.string.AdmobRewardID)
            interstitialAdId = activity.resources.getString(R.string.AdmobInterstitial)
            rewardedInterstitialAdId =
                activity.resources.getString(R.string.AdmobRewardedInterstitial)
            bannerAdId = activity.resources.getString(R.string.AdmobBanner)
            activity.resources.getString(R.string.AdmobAppId)
        }
    }

    /**
     * Fire-and-forget: GlobalScope is not tied to the activity, so the launched job is not
     * cancelled when the activity finishes.
     */
    fun preloadAds(context: Activity) {
        GlobalScope.launch(Dispatchers.Main) {
            InterstitialPreloadCoroutine(
                context
            )
        }
    }

    /**
     * Starts a different helper than preloadAds, also on GlobalScope's main dispatcher, and
     * returns at once.
     */
    fun loadInterstitialAd(context: Activity) {
        GlobalScope.launch(Dispatchers.Main) {
            PreloadAdsCoroutine(context)
        }


    }

    fun loadNativeAd(activity: Activity, adContainer: ViewGroup) {
        /**
         * Loads a native ad into the given ad container.
         */

        GlobalScope.launch(Dispatchers.Main) {
            NativeAdLoadCoroutine(activity, adContainer)
        }

    }

    fun loadBanner(context: Activity, frameLayout: FrameLayout) {
        GlobalScope.launch(Dispatchers.Main) {
            BannerLoadCoroutine(context, frameLayout)
        }
    }


    /**
     * Runs loadRewardedAd in a main-thread coroutine. Any exception is only printed.
     */
    fun loadRewardedAdInBackground(activity: Activity, callback: FullScreenContentCallback?) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                loadRewardedAd(activity, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun loadRewardedAd(activity: Activity, callback: FullScreenContentCallback?) {
        /**
         * Loads a rewarded ad with one of the two reward ad ids when in-app ads are enabled.
         */

        if (!inAppAdsEnabled) return
        try {
            // A missing "inappads" key yields "nnn", so loading proceeds by default. Any other
            // stored value turns rewarded loading off.
            val sp = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE)
            val e = sp.edit()
            val flag = sp.getString("inappads", "nnn")
            if (flag == "nnn") {
                val adRequest = AdRequest.Builder().build()
                var rewardId = rewardAdId

                // A draw of 0 keeps rewardAdId. Any other draw switches to rewardAdIdAlt.
                if (RandomUtils.nextInt(2) == 0) {
                    rewardId = rewardAdId

                } else {

                    rewardId = rewardAdIdAlt

                }


                // A finishing activity gets no load. RewardedLoadCallback receives the caller's
                // content callback.
                if (!activity.isFinishing) {
                    RewardedAd.load(
                        activity,
                        rewardId!!,
                        adRequest,
                        RewardedLoadCallback(callback)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Suspends until RewardedInterstitialLoadCallback resumes cont. When adsEnabled is false it
     * returns null without a request. A synchronous failure, such as a null id, is rethrown to the
     * caller through resumeWithException.
     */
    suspend fun loadRewardedInterstitialAd(activity: Activity): RewardedInterstitialAd? =

        suspendCancellableCoroutine { cont ->
            try {
                if (!adsEnabled) {
                    cont.resume(null)
                    return@suspendCancellableCoroutine
                }

                val adRequest = AdRequest.Builder().build()
                val callback = RewardedInterstitialLoadCallback(cont)

                RewardedInterstitialAd.load(
                    activity,
                    rewardedInterstitialAdId!!,
                    adRequest,
                    callback
                )
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }


    /**
     * Shows only when in-app ads are on, the flag is "nnn", and either showDefaultAd is true or
     * the draw equals 2. The show call is moved onto the main dispatcher.
     */
    suspend fun showRewardedAd(
        activity: Activity,
        listener: OnUserEarnedRewardListener?,
        showDefaultAd: Boolean,
    ) {
        if (!inAppAdsEnabled) return
        try {
            val reader = InAppFlagReader(activity)
            val flag = reader.getInAppAdsFlag()
            if (flag == "nnn") {
                val fb_offer = RandomUtils.nextInt(4)
                if (showDefaultAd || fb_offer == 2) {
                    // The cached rewardedAd is not cleared after showing.
                    if (rewardedAd != null && !activity.isFinishing) {
                        withContext(Dispatchers.Main) {

                            rewardedAd?.show(activity, listener!!)
                        }

                    } else {
                        Log.d("adload", "The rewarded ad wasn't ready yet.")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showInterstitial(
        activity: Activity?,
        callback: FullScreenContentCallback,
        showDefaultAd: Boolean,
    ) {
        /**
         * Shows the interstitial ad if it is ready, then loads the next one.
         */
        val fb_offer = RandomUtils.nextInt(2)

        try {
            if (showDefaultAd || fb_offer != 0) {
                if (adsEnabled) {
                    if (interstitialAd != null) {

                        // The content callback is attached after show() is called on the same
                        // cached ad.
                        interstitialAd!!.show(activity!!)
                        interstitialShowCount++
                        interstitialAd!!.fullScreenContentCallback = callback

                    } else {
                        Log.d("adload", "The interstitial ad wasn't ready yet.")
                    }
                    // Whether or not an ad was shown, a reload is started on a fresh main-thread
                    // scope. A load exception clears interstitialAd so a stale ad is not reused.
                    CoroutineScope(Dispatchers.Main).launch {
                        val context = activity!!
                        withContext(Dispatchers.Main) {
                            try {
                                if (adsEnabled) {
                                    val adRequest: AdRequest = AdRequest.Builder().build()
                                    InterstitialAd.load(
                                        context,
                                        interstitialAdId!!,
                                        adRequest,
                                        InterstitialLoadCallback()
                                    )

                                }
                            } catch (e: Exception) {
                                interstitialAd = null
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
