// Stand-in for Google's User Messaging Platform ConsentInformation (not served here): keeps this install's
// consent status in preferences; an info update answers at once and asks for consent until it is given.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

import consent.ConsentListener;

public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    }

    final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Context context, ConsentListener listener) {
        // A first update always stores REQUIRED and never fails, unlike the library, whose server
        // may answer NOT_REQUIRED or fail.
        if (getConsentStatus() == ConsentStatus.UNKNOWN) prefs.edit().putInt("status", ConsentStatus.REQUIRED).apply();
        listener.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return prefs.getInt("status", ConsentStatus.UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() != ConsentStatus.UNKNOWN;
    }
}
