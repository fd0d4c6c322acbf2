/*
 * handleItems casts each element of a raw list to ResponseItem and downloads it through
 * DownloadHelper with its url, title and extension; an element of another type throws
 * ClassCastException partway through the loop.
 */
package com.jalvotra.oneclickdownloader.webservices;

import android.content.Context;

import java.util.ArrayList;

import downloads.DownloadHelper;
import response.ResponseItem;

/** Downloads the items a web service answered with. */
public final class ResponseHandler {
    public final Context context;

    public ResponseHandler(Context context) {
        this.context = context;
    }

    public void handleItem(ResponseItem item) {
        DownloadHelper.download(context, item.url, item.title, item.extension);
    }

    public void handleItems(ArrayList items) {
        for (Object item : items) {
            handleItem((ResponseItem) item);
        }
    }
}
