/*
 * Implementers get a raw items list and cast its entries themselves; refreshDownloads is a
 * separate hook.
 */
package downloadcallbacks;

import java.util.ArrayList;

/** Gets a web service's answer: one item (many false) or a list of items (many true). */
public interface ResponseCallback {
    void onResponse(ArrayList items, boolean many);

    void refreshDownloads();
}
