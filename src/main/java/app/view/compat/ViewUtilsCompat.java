/*
 * Holds a single version-specific ViewCompatImpl and routes layer-type and bounds calls through
 * it.
 */
package app.view.compat;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import property.ViewProperty;

public abstract class ViewUtilsCompat{
  /**
   * The choice is made once at class load: API 29 and above get ViewCompatApi29.
   */
  public static ViewCompatImpl impl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new ViewCompatApi29() : new ViewCompatImpl();
  public static final ViewProperty TRANSLATION_ALPHA = new ViewProperty("translationAlpha", 6, Float.class);

  static{
    new ViewProperty("clipBounds", 7, Rect.class);
  }

  public static void applyLayerType(View view, int layerType){
    impl.setLayerType(view, layerType);
  }

  /**
   * Passes absolute edge coordinates; for example, (10, 20, 110, 70) gives a 100×50 view.
   */
  public static void setBoundsCompat(View view, int left, int top, int right, int bottom){
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }
}
