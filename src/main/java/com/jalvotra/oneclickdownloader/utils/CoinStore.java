/*
 * Opens the coins_pref preferences once in private mode (0); readers and writers of the coins and
 * time keys go through preferences.
 */
package com.jalvotra.oneclickdownloader.utils;

import android.app.Activity;
import android.content.SharedPreferences;

/** The coin balance ("coins") and the time until which the redeem buttons stay hidden ("time"). */
public class CoinStore {
    public final SharedPreferences preferences;

    public CoinStore(Activity activity) {
        preferences = activity.getSharedPreferences("coins_pref", 0);
    }
}
