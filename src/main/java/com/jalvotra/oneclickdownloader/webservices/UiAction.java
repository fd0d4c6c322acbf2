/*
 * Runs against the static screen, so DownloadVideosMain must have been created first. For any
 * action but 26, it queries every DownloadManager entry visible to the app and writes their
 * titles, one per line, into downloadsList.
 */
package com.jalvotra.oneclickdownloader.webservices;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

/** On DownloadVideosMain's instance: 26 says nothing was found, any other action lists the app's downloads. */
public final class UiAction implements Runnable {
    public final int action;

    public UiAction(int action) {
        this.action = action;
    }

    @Override
    public void run() {
        DownloadVideosMain screen = DownloadVideosMain.instance;
        if (action == 26) {
            FeatureFlags.showMessage(screen, screen.getString(R.string.nothingfound));
            return;
        }
        StringBuilder list = new StringBuilder();
        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                // trim drops the final newline, and an empty query leaves the list blank.
                list.append(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))).append('\n');
            }
        }
        screen.downloadsList.setText(list.toString().trim());
    }
}
