// Stand-in for androidx.appcompat (not served here): a bar with a menu view (nJF) whose clicks come to the
// toolbar and whose menu callback is TypedDelegate; COMK holds the host's menu providers, COM3 the
// toolbar's menu callback, ComN the listener of clicks the toolbar does not consume.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.CoMR_2;

import app.task.TypedDelegate;

import java.util.concurrent.CopyOnWriteArrayList;

import menusupport.MenuCallback;

import toolbarsupport.ToolbarMenuBridge;

import widgetsupport.ToolbarClickListener;

public class Toolbar extends FrameLayout {
    public final MenuHost COMK = new MenuHost();
    public ToolbarClickListener ComN;
    public MenuCallback COM3;
    public final ActionMenuView nJF;

    public Toolbar(Context context) {
        super(context);
        nJF = new ActionMenuView(context);
        nJF.cOm2gt5 = new ToolbarMenuBridge(this);
        nJF.CoM9 = new TypedDelegate(this, 0);
        addView(nJF);
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<CoMR_2> Ahx = new CopyOnWriteArrayList<>();

        /** True when a provider consumed the item. */
        public boolean aux(MenuItem item) {
            for (CoMR_2 provider : Ahx) {
                if (provider.aux.aux(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
