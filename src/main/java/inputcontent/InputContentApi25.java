/*
 * Built from the sent content's uri, its clip description and a link uri.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method sends (API 25 and up). */
public class InputContentApi25 {
    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
