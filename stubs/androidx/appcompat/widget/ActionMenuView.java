// Stand-in for androidx.appcompat (not served here): a toolbar's menu view; onMenuItemClickListener takes its
// item clicks, menuBuilderCallback is its menu's callback, presenter shows its overflow.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menusupport.MenuCallback;

import widgetsupport.ActionMenuClickListener;
import widgetsupport.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public ActionMenuClickListener onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;
    public final OverflowPresenter presenter = new OverflowPresenter();

    /**
     * Only a Context constructor; androidx ActionMenuView also has (Context, AttributeSet).
     */
    public ActionMenuView(Context context) {
        super(context);
    }
}
