// Stand-in for androidx.recyclerview (not served here): lays the items out in one row or one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    void fill(RecyclerView parent, int itemCount) {
        parent.setOrientation(orientation);
        for (int i = 0; i < itemCount; i++) {
            parent.addView(parent.bindItem(i));
        }
    }
}
