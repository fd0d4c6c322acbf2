/*
 * postMenuOpen takes the menu and entry to open later; cancelMenuItem takes the menu and item to
 * stop.
 */
package widgetsupport;

import android.view.MenuItem;

import menusupport.MenuEntry;
import menusupport.MenuModel;

/** Hovering a menu's entry opens it after a delay; leaving cancels that. */
public interface HoverListener {
    void postMenuOpen(MenuModel menu, MenuEntry entry);

    void cancelMenuItem(MenuModel menu, MenuItem item);
}
