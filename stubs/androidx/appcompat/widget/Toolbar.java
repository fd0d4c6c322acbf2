// Stand-in for androidx.appcompat (not served here): a bar with a menu view whose clicks come to the toolbar
// and whose menu callback is TypedDelegate; menuHost holds the host's menu providers, menuBuilderCallback is
// the toolbar's menu callback, onMenuItemClickListener the listener of clicks the toolbar does not consume.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentMenuProvider;

import app.task.TypedDelegate;

import java.util.concurrent.CopyOnWriteArrayList;

import menusupport.MenuCallback;

import toolbarsupport.ToolbarMenuBridge;

import widgetsupport.ToolbarClickListener;

public class Toolbar extends FrameLayout {
    public final MenuHost menuHost = new MenuHost();
    public ToolbarClickListener onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;
    public final ActionMenuView menuView;

    public Toolbar(Context context) {
        super(context);
        // The menu view is created and added right away here, and the stub is a FrameLayout.
        // androidx Toolbar is a ViewGroup that creates its menu view only when first needed.
        menuView = new ActionMenuView(context);
        menuView.onMenuItemClickListener = new ToolbarMenuBridge(this);
        menuView.menuBuilderCallback = new TypedDelegate(this, 0);
        addView(menuView);
    }

    public static class MenuHost {
        public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();

        /** True when a provider consumed the item. */
        public boolean onMenuItemSelected(MenuItem item) {
            for (FragmentMenuProvider provider : menuProviders) {
                if (provider.dispatcher.dispatchOptionsItemSelected(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
