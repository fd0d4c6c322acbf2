// Stand-in for androidx.fragment (not served here): a Fragment hosted by the platform FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends the platform Fragment, which androidx Fragment does not.
 */
public class Fragment extends android.app.Fragment {

    public final FragmentActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) activity;
    }
}
