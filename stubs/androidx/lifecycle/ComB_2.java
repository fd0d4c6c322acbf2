// Stand-in for an androidx helper (not served here): logs prefix + value under tag.
package androidx.lifecycle;

import android.util.Log;

import text.MessageFormatter;

public final class ComB_2 {
    public static void nJF(String prefix, String value, String tag) {
        Log.d(tag, MessageFormatter.format(prefix, value));
    }
}
