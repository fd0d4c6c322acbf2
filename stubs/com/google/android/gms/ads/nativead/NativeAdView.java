// Stand-in for Google Mobile Ads (not served here): the view a native ad is shown in (nothing is drawn).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad, unlike the library, which binds it to this view for clicks and impressions.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
