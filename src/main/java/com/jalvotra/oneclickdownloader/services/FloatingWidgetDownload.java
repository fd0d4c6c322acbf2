/*
 * Keeps one inflated view drawn above other apps for as long as this started service lives.
 * start() checks the overlay permission and either opens the system settings page for this package
 * or starts the service. onCreate adds the view to the WindowManager and onDestroy removes it, so
 * the view's life matches the service's.
 */
package com.jalvotra.oneclickdownloader.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jalvotra.oneclickdownloader.R;

import widget.FloatingWidgetTouchListener;

/** Shows the download widget over other apps; it can be dragged around the screen. */
public class FloatingWidgetDownload extends Service {
    public WindowManager windowManager;
    public View floatingView;

    /** Starts the widget, first sending the user to grant the overlay permission where Android needs it. */
    public static void start(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            activity.startService(new Intent(activity, FloatingWidgetDownload.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only ever started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        // From API 26 the overlay window type is TYPE_APPLICATION_OVERLAY and earlier versions use
        // TYPE_PHONE; FLAG_NOT_FOCUSABLE keeps key input going to the app underneath, so its back
        // key still works.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-start gravity makes params.x and params.y offsets from the screen's top-left corner;
        // the same params object is handed to the touch listener below.
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);
        floatingView.setOnTouchListener(new FloatingWidgetTouchListener(this, params));
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(floatingView);
        super.onDestroy();
    }
}
