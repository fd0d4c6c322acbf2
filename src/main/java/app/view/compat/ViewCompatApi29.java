/*
 * Variant of the view helpers for API 29 and up that passes the layer type and all four edges
 * straight to the platform.
 */
package app.view.compat;

import android.view.View;

/** API 29 and up: the platform's own calls. */
public class ViewCompatApi29 extends ViewCompatImpl {
    @Override
    public void setLayerType(View view, int layerType) {
        view.setLayerType(layerType, null);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // A single call places all four edges together.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
