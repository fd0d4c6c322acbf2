package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content to receive, built by the platform (API 31 and up). */
public class ClipBuilderApi31 {
    public final ContentInfo.Builder builder;

    public ClipBuilderApi31(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }
}
