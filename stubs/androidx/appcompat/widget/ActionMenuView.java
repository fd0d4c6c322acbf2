// Stand-in for androidx.appcompat (not served here): a toolbar's menu view; cOm2gt5 takes its item clicks,
// CoM9 is its menu's callback, COm2 shows its overflow.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menusupport.MenuCallback;

import widgetsupport.ActionMenuClickListener;
import widgetsupport.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public ActionMenuClickListener cOm2gt5;
    public MenuCallback CoM9;
    public final OverflowPresenter COm2 = new OverflowPresenter();

    public ActionMenuView(Context context) {
        super(context);
    }
}
