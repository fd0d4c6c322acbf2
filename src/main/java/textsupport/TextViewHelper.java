/*
 * Created for one text view, passed to the constructor.
 */
package textsupport;

import android.widget.TextView;

/** Helps a text view. */
public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
