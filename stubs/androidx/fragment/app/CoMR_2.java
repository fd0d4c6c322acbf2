// Stand-in for androidx.fragment (not served here): a fragment manager's entry in a menu host; its aux
// prepares the menu (nJF) and takes item selections (aux).
package androidx.fragment.app;

import android.view.MenuItem;

import menusupport.MenuModel;

public class CoMR_2 {
    public final Provider aux;

    public CoMR_2(Provider aux) {
        this.aux = aux;
    }

    public interface Provider {
        void nJF(MenuModel menu);

        boolean aux(MenuItem item);
    }
}
