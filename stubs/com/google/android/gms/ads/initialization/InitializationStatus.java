// Stand-in for Google Mobile Ads (not served here): the state after initialization (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
