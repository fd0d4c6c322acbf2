// Stand-in for androidx.fragment (not served here): a fragment manager's entry in a menu host; its dispatcher
// prepares the menu and takes item selections.
package androidx.fragment.app;

import android.view.MenuItem;

import menusupport.MenuModel;

public class FragmentMenuProvider {
    public final Dispatcher dispatcher;

    public FragmentMenuProvider(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void dispatchPrepareOptionsMenu(MenuModel menu);

        boolean dispatchOptionsItemSelected(MenuItem item);
    }
}
