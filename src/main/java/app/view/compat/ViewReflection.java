/*
 * Static helper that sets a view's layer type with no paint by calling the platform directly.
 */
package app.view.compat;

import android.view.View;

/** Direct platform calls that a device may lack: they throw NoSuchMethodError there. */
public final class ViewReflection {
    public static void setLayerType(View view, int layerType) {
        view.setLayerType(layerType, null);
    }
}
