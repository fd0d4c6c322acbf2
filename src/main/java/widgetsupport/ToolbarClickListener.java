package widgetsupport;

/** Gets the menu item clicks a toolbar did not consume. */
public interface ToolbarClickListener {
}
