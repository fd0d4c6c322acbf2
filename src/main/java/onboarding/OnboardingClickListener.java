/*
 * Routes onboarding button taps on an OnboardingActivity according to a fixed button type and the
 * activity's currentPage. Type 0 records that onboarding is done and opens the main screen. Type 1
 * advances the pager only on some pages. Any other type advances only once the needed permissions
 * are granted. The listener keeps no state beyond its two final fields and reads and drives the
 * activity directly.
 */
package onboarding;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.jalvotra.oneclickdownloader.activities.MainActivity;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.onboarding.OnboardingActivity;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Set at construction: 0 finishes onboarding, 1 is a plain next, and any other value is the
     * permission-checked next.
     */
    public final int buttonType;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity activity, int buttonType) {
        this.buttonType = buttonType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity onboardingActivity = this.activity;
        switch (this.buttonType) {
            case 0:
                // Mark onboarding as done and open the main screen
                SharedPreferences sharedPreferences = onboardingActivity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isFirstTime", false);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so startActivity below does not wait for the write.
                editor.apply();
                if (FeatureFlags.useNewUi) {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivityNewUi.class));
                }
                else {
                    onboardingActivity.startActivity(new Intent(onboardingActivity, MainActivity.class));
                }
                // Finishing removes onboarding from the back stack, so Back from the main screen
                // does not return here.
                onboardingActivity.finish();
                return;
            case 1:
                // Advances only from page 0 or page 3; on pages 1 and 2 this button type does
                // nothing.
                int pageIndex = onboardingActivity.currentPage;
                if (pageIndex != 0) {
                    if (pageIndex != 3) {
                        return;
                    }
                }
                onboardingActivity.moveToNextPage();
                return;
            default:
                // Page 1 checks file access, page 2 checks notifications, and on any other page
                // this type does nothing.
                int page = onboardingActivity.currentPage;
                if (page != 1) {
                    if (page == 2) {
                        // Below API 33 there is no runtime notification permission, so page 2
                        // advances without a check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!onboardingActivity.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                                onboardingActivity.showNotificationPermissionRationale();
                                return;
                            } else {
                                onboardingActivity.moveToNextPage();
                                return;
                            }
                        } else {
                            onboardingActivity.moveToNextPage();
                            return;
                        }
                    }
                    return;
                }
                try {
                    // API 33 and up check mediaPermissions, older versions storagePermissions. The
                    // first missing permission shows the rationale and stops; only a full pass
                    // advances, and an empty array advances at once.
                    String[] requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? onboardingActivity.mediaPermissions : onboardingActivity.storagePermissions;
                    int length = requiredPermissions.length;
                    int i = 0;
                    while (i < length) {
                        if (!onboardingActivity.isPermissionGranted(requiredPermissions[i])) {
                            onboardingActivity.showStoragePermissionRationale();
                            return;
                        } else {
                            i++;
                        }
                    }
                    onboardingActivity.moveToNextPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

}
