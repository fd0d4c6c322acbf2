/*
 * Sets a view's layer type through ViewReflection, falling back to the base implementation on API
 * 28.
 */
package app.view.compat;

import android.os.Build;
import android.view.View;

public class ViewCompatImpl extends ViewCompatBaseImpl{
  public static boolean sEnabled = true;
  @Override
  public void setLayerType(View view, int layerType){
    if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
      super.setLayerType(view, layerType);
      return;
    };
    // After the first NoSuchMethodError, the flag stays false for the rest of the process.
    if(sEnabled){
      try{
        ViewReflection.setLayerType(view, layerType);
      }catch(NoSuchMethodError e){
        // method not available on this platform; stop trying
        sEnabled = false;
      }
    }
  }

}
