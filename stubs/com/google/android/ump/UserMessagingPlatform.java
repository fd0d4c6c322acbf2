// Stand-in for Google's User Messaging Platform (not served here): hands the consent information and a
// consent form: a dialog that either answer closes, storing the status as obtained.
package com.google.android.ump;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import consent.ConsentCallback;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, ConsentCallback callback) {
        // The form loads at once on the calling thread, unlike the library, which loads it
        // asynchronously and may fail.
        callback.onConsentFormLoadSuccess(activity -> {
            DialogInterface.OnClickListener answer = (dialog, which) ->
                    getConsentInformation(activity).prefs.edit().putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
            new AlertDialog.Builder(activity).setTitle("Your data")
                    .setMessage("May this app use your data to show ads?")
                    .setPositiveButton("Consent", answer).setNegativeButton("Do not consent", answer)
                    .setCancelable(false).show();
        });
    }
}
