/*
 * Holds mutable static switches shared across the app, with their starting values, and a helper
 * that shows a short toast.
 */
package com.jalvotra.oneclickdownloader.utils;

import android.content.Context;
import android.widget.Toast;

public final class FeatureFlags {
    public static boolean useNewUi = true, useAlternateBottomBar = false, featureEnabled = true, isPurchased = false;

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
