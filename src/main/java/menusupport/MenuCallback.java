/*
 * Both methods get the MenuModel involved, so one callback can serve several menus.
 */
package menusupport;

import android.view.MenuItem;

/** Gets a menu's item selections and its prepare step. */
public interface MenuCallback {
    boolean dispatchMenuItem(MenuModel menu, MenuItem item);

    void onPrepareMenu(MenuModel menu);
}
