/*
 * Routes ViewPager page-change events to one of several targets, chosen by an integer mode fixed
 * at construction. Mode 0 tells a ToggleCallback about selections and scroll-state changes. Mode 1
 * fans every event out to a list of PageChangeListeners. Mode 2 keeps MainActivity's bottom bar in
 * step with the selected page. Any other mode updates OnboardingActivity's page index and button
 * visibility.
 */
package app.dispatch;

import android.util.Log;
import android.view.View;

import com.jalvotra.oneclickdownloader.activities.MainActivity;
import com.jalvotra.oneclickdownloader.onboarding.OnboardingActivity;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import databinding.MainBinding;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import viewpager.PageChangeListener;

public final class ListenerDispatcher extends PageChangeListener{
  /**
   * Selects the branch each callback takes; only mode 1 handles all three callbacks, and
   * onPageScrolled ignores every other mode.
   */
  public final int mode;
  /**
   * Its runtime type must match the mode (ToggleCallback, List of PageChangeListener, MainActivity
   * or OnboardingActivity), otherwise the casts throw ClassCastException.
   */
  public final Object target;

  public ListenerDispatcher(Object target, int mode){
    this.mode = mode;
    this.target = target;
  }

  /**
   * Scroll offsets are forwarded only to the mode 1 listener list; other modes drop them.
   */
  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
    switch(this.mode){
    case 1:
      try{
        Iterator iterator = ((List)this.target).iterator();
        while(iterator.hasNext()){
          ((PageChangeListener)iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        return;
      }catch(ConcurrentModificationException e){
        // A listener that changes the list mid-iteration makes the iterator fail, and this is
        // reported as an IllegalStateException that keeps the original cause.
        throw new IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e);
      }
    default:
      return;
    }
  }

  /**
   * Mode 0 ignores the position and always passes false.
   */
  @Override
  public final void onPageSelected(int position){
    int mode = this.mode;
    Object target = this.target;
    switch(mode){
    case 0:
      ((ToggleCallback)target).onPageChanged(false);
      return;
    case 1:
      try{
        Iterator iterator = ((List)target).iterator();
        while(iterator.hasNext()){
          ((PageChangeListener)iterator.next()).onPageSelected(position);
        }
        return;
      }catch(ConcurrentModificationException e){
        throw new IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e);
      }
    case 2:
      // A null binding aborts with an exception naming the property rather than failing later.
      MainBinding mainBinding = ((MainActivity)target).binding;
      if(mainBinding == null){
        KotlinIntrinsics.throwUninitializedProperty("binding");
        throw null;
      };if(FeatureFlags.useAlternateBottomBar){
        mainBinding.alternateBottomBar.setItemActiveIndex(position);
      }else{
        mainBinding.bottomBar.setItemActiveIndex(position);
      }
      return;
    default:
      // Every mode other than 0, 1 and 2 treats the target as the onboarding screen.
      final OnboardingActivity onboardingActivity = (OnboardingActivity)target;
      onboardingActivity.currentPage = position;
      Log.d("curPosition>>>>", String.valueOf(position));
      // Pages 1 and 2 show the permission prompt and hide both the next button and the closing
      // text.
      if(position == 1 || position == 2){
        View textAllowPermission = onboardingActivity.textAllowPermission;
        if(textAllowPermission == null){
          KotlinIntrinsics.throwUninitializedProperty("textAllowPermission");
          throw null;
        };
        textAllowPermission.setVisibility(View.VISIBLE);
        final View btnNextStep = onboardingActivity.btnNextStep;
        if(btnNextStep == null){
          KotlinIntrinsics.throwUninitializedProperty("btnNextStep");
          throw null;
        };btnNextStep.setVisibility(View.GONE);
        View textEnd = onboardingActivity.textEnd;
        if(textEnd == null){
          KotlinIntrinsics.throwUninitializedProperty("textEnd");
          throw null;
        };textEnd.setVisibility(View.GONE);
      }else if(position == 3){
        // Page 3 shows only the closing text.
        View textAllowPermission = onboardingActivity.textAllowPermission;
        if(textAllowPermission == null){
          KotlinIntrinsics.throwUninitializedProperty("textAllowPermission");
          throw null;
        };
        textAllowPermission.setVisibility(View.GONE);
        View btnNextStep = onboardingActivity.btnNextStep;
        if(btnNextStep == null){
          KotlinIntrinsics.throwUninitializedProperty("btnNextStep");
          throw null;
        };btnNextStep.setVisibility(View.GONE);
        View textEnd = onboardingActivity.textEnd;
        if(textEnd == null){
          KotlinIntrinsics.throwUninitializedProperty("textEnd");
          throw null;
        };textEnd.setVisibility(View.VISIBLE);
      }else{
        // Any other position, such as page 0, shows only the next button. For example, position 5
        // also lands here.
        View textAllowPermission = onboardingActivity.textAllowPermission;
        if(textAllowPermission == null){
          KotlinIntrinsics.throwUninitializedProperty("textAllowPermission");
          throw null;
        };
        textAllowPermission.setVisibility(View.GONE);
        View btnNextStep = onboardingActivity.btnNextStep;
        if(btnNextStep == null){
          KotlinIntrinsics.throwUninitializedProperty("btnNextStep");
          throw null;
        };btnNextStep.setVisibility(View.VISIBLE);
        View textEnd = onboardingActivity.textEnd;
        if(textEnd == null){
          KotlinIntrinsics.throwUninitializedProperty("textEnd");
          throw null;
        };textEnd.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Mode 0 reacts to scroll-state changes the same way as to selections. Modes 2 and above ignore
   * them.
   */
  @Override
  public final void onPageScrollStateChanged(int state){
    int mode = this.mode;
    Object target = this.target;
    switch(mode){
    case 0:
      ((ToggleCallback)target).onPageChanged(false);
      return;
    case 1:
      try{
        Iterator iterator = ((List)target).iterator();
        while(iterator.hasNext()){
          ((PageChangeListener)iterator.next()).onPageScrollStateChanged(state);
        }
        return;
      }catch(ConcurrentModificationException e){
        throw new IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e);
      }
    default:
      return;
    }
  }

  /**
   * Creates a mode 1 fan-out dispatcher with an empty, growable listener list (initial capacity
   * 3).
   */
  public ListenerDispatcher(){
    super();
    this.mode = 1;
    this.target = new ArrayList(3);
  }
}
