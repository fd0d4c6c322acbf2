/*
 * Places a badge view at the top right corner of an anchor by copying the corner of the anchor's
 * drawing rect into its own X and Y.
 */
package badge;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/** A badge placed at its anchor's top right corner, in the parent's coordinates when a parent is given. */
public class AnchoredBadge extends View {
    public AnchoredBadge(Context context) {
        super(context);
    }

    public void updateAnchor(View anchor, FrameLayout parent) {
        Rect bounds = new Rect();
        anchor.getDrawingRect(bounds);
        if (parent != null) {
            // Without a parent, the anchor's own drawing rect is used, and that rect starts at the
            // anchor's scroll position.
            parent.offsetDescendantRectToMyCoords(anchor, bounds);
        }
        setX(bounds.right);
        setY(bounds.top);
    }
}
