/*
 * Passes a method screen's activity to the poll job as its owner.
 */
package com.jalvotra.oneclickdownloader.activities;

import android.app.Activity;

public final class WebViewHolder {
    public final Activity activity;

    public WebViewHolder(Activity activity) {
        this.activity = activity;
    }
}
