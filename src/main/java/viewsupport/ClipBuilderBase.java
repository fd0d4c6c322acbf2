/*
 * Takes the same inputs as ClipBuilderApi31: a clip and an int source.
 */
package viewsupport;

import android.content.ClipData;

/** Content to receive, before API 31. */
public class ClipBuilderBase {
    public ClipBuilderBase(ClipData clip, int source) {
    }
}
