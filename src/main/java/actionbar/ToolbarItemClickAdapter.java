/*
 * Toolbar click listener that only keeps a reference to the host that installed it on the toolbar.
 */
package actionbar;

import widgetsupport.ToolbarClickListener;

/** The toolbar click listener of an action bar host. */
public class ToolbarItemClickAdapter implements ToolbarClickListener {
    public final ToolbarActionBarHost owner;

    public ToolbarItemClickAdapter(ToolbarActionBarHost owner) {
        this.owner = owner;
    }
}
