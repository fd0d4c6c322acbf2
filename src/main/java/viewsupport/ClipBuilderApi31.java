/*
 * Takes the clip and an int source at construction.
 */
package viewsupport;

import android.content.ClipData;

/** Content to receive, built by the platform (API 31 and up). */
public class ClipBuilderApi31 {
    public ClipBuilderApi31(ClipData clip, int source) {
    }
}
