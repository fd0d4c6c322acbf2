/*
 * Moves the floating widget's window with the finger by offsetting its layout params from where
 * the drag began. ACTION_DOWN records the window position and the raw touch position. Each
 * ACTION_MOVE recomputes the position from those and pushes it through the service's
 * windowManager, and ACTION_UP measures the total travel. The layoutParams object passed in at
 * construction is changed in place.
 */
package widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.services.FloatingWidgetDownload;

/**
 * Handles touch events for dragging the floating widget.
 */
public final class FloatingWidgetTouchListener implements View.OnTouchListener {
    public final FloatingWidgetDownload widgetService;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * A snapshot taken on ACTION_DOWN; MOVE and UP deltas are always measured from it, not from
     * the previous event.
     */
    public int startWindowX, startWindowY;
    public float startTouchX, startTouchY;

    public FloatingWidgetTouchListener(FloatingWidgetDownload widgetService,
                                       WindowManager.LayoutParams layoutParams) {
        this.widgetService = widgetService;
        this.layoutParams = layoutParams;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Save start positions
                startWindowX = layoutParams.x;
                startWindowY = layoutParams.y;
                // Raw coordinates are relative to the screen, so they stay stable while the view
                // itself moves under the finger.
                startTouchX = event.getRawX();
                startTouchY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                // Update widget position
                layoutParams.x = startWindowX + (int) (event.getRawX() - startTouchX);
                layoutParams.y = startWindowY + (int) (event.getRawY() - startTouchY);
                widgetService.windowManager.updateViewLayout(widgetService.floatingView, layoutParams);
                return true;

            case MotionEvent.ACTION_UP:
                int deltaX = (int) (event.getRawX() - startTouchX);
                int deltaY = (int) (event.getRawY() - startTouchY);
                // A small movement counts as a tap
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10 && widgetService.floatingView != null) {
                    widgetService.floatingView.findViewById(R.id.collapse_view).getVisibility();
                }
                return true;

            default:
                // Returning false for other actions, such as ACTION_CANCEL, leaves them
                // unconsumed.
                return false;
        }
    }
}
