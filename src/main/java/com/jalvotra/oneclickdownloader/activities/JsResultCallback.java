/*
 * Receives the JSON result of a script evaluated in the WebView, turns it into a plain string or
 * null, and passes it with the handler to TaskRunnable.handleJsResult so the poll can go on.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.os.Handler;
import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONTokener;

import tasks.TaskRunnable;

/**
 * Hands the value a page poll read to the poll's TaskRunnable. evaluateJavascript gives JSON: a
 * quoted string is unquoted, "null" (or any non-string) becomes null.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final TaskRunnable task;
    public final Handler handler;

    public JsResultCallback(int value, TaskRunnable task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(String json) {
        String result = null;
        try {
            // "\"abc\"" becomes abc, "null" or "42" becomes null, and text that is not valid JSON
            // is passed through unchanged.
            Object parsed = json == null ? null : new JSONTokener(json).nextValue();
            if (parsed instanceof String) {
                result = (String) parsed;
            }
        } catch (JSONException e) {
            result = json;
        }
        task.handleJsResult(handler, result);
    }
}
