/*
 * Gives the web view screens one object for the page view, its progress bar and the floating
 * button, each found once after inflating.
 */
package databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvotra.oneclickdownloader.R;

/** The views of layout webview, shared by the web view screens. */
public final class WebviewBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final FloatingActionButton fab;

    /**
     * root must already be the inflated layout; any id missing from it leaves its field null.
     */
    public WebviewBinding(FrameLayout root) {
        this.root = root;
        webView = root.findViewById(R.id.webView);
        progressBar = root.findViewById(R.id.progressBar);
        fab = root.findViewById(R.id.fab);
    }

    public static WebviewBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a FrameLayout; any other root throws
        // ClassCastException.
        return new WebviewBinding((FrameLayout) inflater.inflate(R.layout.webview, null, false));
    }
}
