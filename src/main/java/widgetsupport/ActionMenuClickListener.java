package widgetsupport;

/** Gets the item clicks of an action menu view. */
public interface ActionMenuClickListener {
}
