/*
 * Base view helpers that rely only on calls every API level has: a layer type with no paint, and
 * the four edges set one by one.
 */
package app.view.compat;

import android.view.View;

/** The view calls every API level has. */
public class ViewCompatBaseImpl {
    public void setLayerType(View view, int layerType) {
        view.setLayerType(layerType, null);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
