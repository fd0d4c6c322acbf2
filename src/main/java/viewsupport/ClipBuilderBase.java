package viewsupport;

import android.content.ClipData;

/** Content to receive, before API 31. */
public class ClipBuilderBase {
    public final ClipData clip;
    public final int source;

    public ClipBuilderBase(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
