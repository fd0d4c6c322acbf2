package textsupport;

import android.widget.TextView;

/** Helps a text view. */
public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
