/*
 * Queues a file with the system download manager, which fetches it in the background and shows a
 * notification that stays after completion.
 */
package downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public final class DownloadHelper {
    /** Hands url to Android's DownloadManager, saved as name + extension in Downloads. */
    public static void download(Context context, String url, String name, String extension) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // name and extension are joined as they are, so extension needs its dot: "clip" and ".mp4"
        // give clip.mp4.
        request.setTitle(name + extension);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + extension);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
