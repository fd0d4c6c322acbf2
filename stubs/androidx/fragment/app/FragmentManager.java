// Stand-in for androidx.fragment (not served here): runs fragment transactions on the platform FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /**
     * Commits at once with commitNow; the library's manager has no replace.
     */
    public void replace(int containerViewId, Fragment fragment) {
        platform.beginTransaction().replace(containerViewId, fragment).commitNow();
    }

    public boolean isStateSaved() {
        return platform.isStateSaved();
    }
}
