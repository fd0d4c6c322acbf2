// Stand-in for androidx.fragment (not served here): a container's special effects; an Operation is a fragment
// operation: the view it changes and the visibility that view ends with.
package androidx.fragment.app;

import android.view.View;

public class SpecialEffectsController {
    public static class Operation {
        public final View view;
        public final int finalState;

        public Operation(View view, int finalState) {
            this.view = view;
            this.finalState = finalState;
        }
    }
}
