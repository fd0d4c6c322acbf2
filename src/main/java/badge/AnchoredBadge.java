package badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/** A badge drawn at its anchor's top right corner, in the parent's coordinates when a parent is given. */
public class AnchoredBadge {
    public int centerX;
    public int centerY;

    public void updateAnchor(View anchor, FrameLayout parent) {
        Rect bounds = new Rect();
        anchor.getDrawingRect(bounds);
        if (parent != null) {
            parent.offsetDescendantRectToMyCoords(anchor, bounds);
        }
        centerX = bounds.right;
        centerY = bounds.top;
    }
}
