// Stand-in for androidx.fragment (not served here): a fragment operation: the view it changes and the
// visibility that view ends with.
package androidx.fragment.app;

import android.view.View;

public class zpt5_2 {
    public final View view;
    public final int finalState;

    public zpt5_2(View view, int finalState) {
        this.view = view;
        this.finalState = finalState;
    }
}
