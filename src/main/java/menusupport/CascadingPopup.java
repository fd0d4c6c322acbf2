/*
 * Holds the handler that posts delayed hover opens and the list of menus now shown, oldest first.
 */
package menusupport;

import android.os.Handler;

import java.util.ArrayList;

/** Menus shown one beside the other, in opening order; handler runs the hover opens. */
public class CascadingPopup {
    public final Handler handler;
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
