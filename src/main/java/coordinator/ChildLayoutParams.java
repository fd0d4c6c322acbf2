/*
 * FrameLayout params with a public behavior slot; copying from other params leaves behavior null
 * until something sets it.
 */
package coordinator;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Layout params of a CoordinatorLayout child; behavior handles its scrolling and insets, or is null. */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
