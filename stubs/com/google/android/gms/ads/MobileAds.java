// Stand-in for Google Mobile Ads (play-services-ads, not served here): nothing is fetched or drawn; requests
// records "initialize", "load <ad unit id>", "show <ad unit id>". Answers come on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MobileAds {
    public static final List<String> requests = new ArrayList<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        requests.add("initialize");
        post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }

    /** Records a load; the answer is null (loaded) or the error. */
    public static void request(String adUnitId, Consumer<LoadAdError> answer) {
        requests.add("load " + adUnitId);
        // Only a blank id fails, unlike the library, which also fails loads on network errors and
        // when no ad is served.
        boolean blank = adUnitId == null || adUnitId.trim().isEmpty();
        post(() -> answer.accept(blank ? new LoadAdError(1, "Invalid ad unit id") : null));
    }

    /** A blank ad unit id fails with a LoadAdError, any other loads ad. */
    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
        request(adUnitId, e -> {
            if (e == null) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(e);
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
