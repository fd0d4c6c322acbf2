/*
 * open starts true and close sets it false; HoverRunnable reopens a menu by writing the field
 * directly.
 */
package menusupport;

/** A menu that is open until closed. */
public class MenuModel {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
