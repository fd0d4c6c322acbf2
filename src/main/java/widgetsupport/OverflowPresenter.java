/*
 * isOverflowShowing reports the public showing flag, which other code sets directly.
 */
package widgetsupport;

/** Shows an action menu's overflow items. */
public class OverflowPresenter {
    public boolean showing;

    public boolean isOverflowShowing() {
        return showing;
    }
}
