/*
 * From API 23 the context's theme-aware getColor is used; older versions fall back to the
 * resources call, which ignores the theme.
 */
package compat;

import android.content.Context;
import android.os.Build;

public final class ColorCompat {
    private ColorCompat() {
    }

    /** The colour of a resource id, themed from API 23. */
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
