/*
 * Small context helpers: resolveString fails at once with a NullPointerException whose message is
 * name, and show passes a message on to FeatureFlags.showMessage.
 */
package helpers;

import android.content.Context;

import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import java.util.Objects;

public final class MessageFormatter {
    public static String resolveString(Context context, String name, int resId) {
        return Objects.requireNonNull(context, name).getString(resId);
    }

    public static void show(String message, Context context) {
        FeatureFlags.showMessage(context, message);
    }
}
