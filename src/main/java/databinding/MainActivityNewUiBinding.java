/*
 * Binds the new main screen: the link input, the premium, download, web view, floating widget and
 * downloads controls, and the page pager, each found once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvotra.oneclickdownloader.R;

public final class MainActivityNewUiBinding {
    public final View root, premiumView, downloadButton, openTiktokWebview, startFloatingWidget, openDownloads;
    public final EditText linkInput;
    public final ViewPager2 viewPager;

    private MainActivityNewUiBinding(View root) {
        this.root = root;
        premiumView = root.findViewById(R.id.premium_view);
        linkInput = root.findViewById(R.id.link_input);
        downloadButton = root.findViewById(R.id.download_button);
        openTiktokWebview = root.findViewById(R.id.open_tiktok_webview);
        startFloatingWidget = root.findViewById(R.id.start_floating_widget);
        openDownloads = root.findViewById(R.id.open_downloads);
        viewPager = root.findViewById(R.id.new_ui_pager);
    }

    public static MainActivityNewUiBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes are not applied; root gets default
        // params when it is attached later.
        return new MainActivityNewUiBinding(inflater.inflate(R.layout.main_activity_new_ui, null, false));
    }
}
