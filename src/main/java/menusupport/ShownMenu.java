/*
 * Wraps a MenuModel for a cascading popup's list of shown menus.
 */
package menusupport;

/** A menu a cascading popup shows. */
public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
