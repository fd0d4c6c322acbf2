// Stand-in for SmoothBottomBar (me.ibrahimsn.lib, not served here): a bottom bar whose items are its child views;
// the active one shows opaque; tapping an item makes it active and tells the listener.
package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Shows an active item at full alpha and the others at half, with this layout's child views as its
 * items, unlike the library's SmoothBottomBar, which draws its items from a menu resource.
 */
public class SmoothBottomBar extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onItemSelect(int pos);
    }

    private int itemActiveIndex;
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int pos = i;
            getChildAt(i).setOnClickListener(v -> {
                setItemActiveIndex(pos);
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelect(pos);
            });
        }
        setItemActiveIndex(0);
    }

    public void setItemActiveIndex(int index) {
        itemActiveIndex = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
    }

    public int getItemActiveIndex() {
        return itemActiveIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
