/*
 * Finds the main pager and its two bottom bars in layout main once, right after inflating.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvotra.oneclickdownloader.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class MainBinding {
    public final View root;
    public final ViewPager2 viewPager;
    /**
     * A bar whose id is missing from the layout is left null.
     */
    public final SmoothBottomBar bottomBar, alternateBottomBar;

    private MainBinding(View root) {
        this.root = root;
        viewPager = root.findViewById(R.id.main_pager);
        bottomBar = root.findViewById(R.id.bottom_bar);
        alternateBottomBar = root.findViewById(R.id.alternate_bottom_bar);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, like the new UI binding.
        return new MainBinding(inflater.inflate(R.layout.main, null, false));
    }
}
