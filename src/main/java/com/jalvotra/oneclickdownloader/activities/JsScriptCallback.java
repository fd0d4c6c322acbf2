/*
 * Logs the value a page script returned, tagged with the poll id it belongs to; nothing else
 * reacts to it.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.util.Log;
import android.webkit.ValueCallback;

import tasks.TaskRunnable;

/** Logs what the form-filling script of poll id gave back. */
public final class JsScriptCallback implements ValueCallback<String> {
    public final int id;

    public JsScriptCallback(TaskRunnable task, int id) {
        this.id = id;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d("JsScriptCallback", "script " + id + " gave " + value);
    }
}
