/*
 * Connects a toolbar to a window callback: the constructor keeps the callback and installs a
 * ToolbarItemClickAdapter that holds this host as its owner.
 */
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** An action bar made of a toolbar: item clicks the toolbar leaves go to the window callback. */
public class ToolbarActionBarHost {
    public final Window.Callback windowCallback;

    public ToolbarActionBarHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
        toolbar.onMenuItemClickListener = new ToolbarItemClickAdapter(this);
    }
}
