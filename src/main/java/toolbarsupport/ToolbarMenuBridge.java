/*
 * Implements the action menu click listener for one toolbar, kept in a final field so clicks go to
 * that toolbar.
 */
package toolbarsupport;

import androidx.appcompat.widget.Toolbar;

import widgetsupport.ActionMenuClickListener;

/** Hands the clicks of a toolbar's menu view to the toolbar. */
public class ToolbarMenuBridge implements ActionMenuClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuBridge(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
