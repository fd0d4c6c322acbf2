/*
 * The close comes before the open, so the hovered entry's sub-menu takes the place of whatever was
 * shown after it.
 */
package menusupport;

import app.task.TypedDelegate;

/** A hovered entry: closes the menu shown after the hovered one and opens the entry's sub-menu. */
public final class HoverRunnable implements Runnable {
    public final ShownMenu next;
    public final MenuEntry entry;

    public HoverRunnable(TypedDelegate owner, ShownMenu next, MenuEntry entry, MenuModel menu, int kind) {
        this.next = next;
        this.entry = entry;
    }

    @Override
    public void run() {
        // A null next means there is no menu to close, so this step is skipped.
        if (next != null) {
            next.menu.close();
        }
        // Entries without a sub-menu only close the next menu.
        if (entry != null && entry.subMenu != null) {
            entry.subMenu.open = true;
        }
    }
}
