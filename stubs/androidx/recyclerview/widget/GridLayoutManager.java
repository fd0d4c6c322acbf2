// Stand-in for androidx.recyclerview (not served here): lays the items out in rows of spanCount equal columns.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    /**
     * Does not check that spanCount is at least 1, unlike the library, which throws
     * IllegalArgumentException.
     */
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = spanCount;
    }

    @Override
    void fill(RecyclerView parent, int itemCount) {
        parent.setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < itemCount; i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(parent.getContext());
                row.setWeightSum(spanCount);
                parent.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            row.addView(parent.bindItem(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
