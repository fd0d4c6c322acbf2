/*
 * An immutable link from an item to its sub-menu; null means a plain item.
 */
package menusupport;

/** A menu item; subMenu is the menu it opens, or null. */
public class MenuEntry {
    public final MenuModel subMenu;

    public MenuEntry(MenuModel subMenu) {
        this.subMenu = subMenu;
    }
}
