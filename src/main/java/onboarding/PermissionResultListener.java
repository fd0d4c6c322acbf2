/*
 * Receives results from two activity-result launchers on an OnboardingActivity, told apart by
 * launcherType, which is fixed at construction. Type 0 ignores the result object and re-checks the
 * permissions itself. Any other type treats the result as a single Boolean grant. Either way, the
 * outcome is to advance the page or to show a rationale.
 */
package onboarding;

import android.os.Build;
import android.util.Log;

import com.jalvotra.oneclickdownloader.onboarding.OnboardingActivity;

import results.ActivityResultListener;

public final class PermissionResultListener implements ActivityResultListener {
    public final int launcherType;
    public final OnboardingActivity activity;

    public PermissionResultListener(OnboardingActivity onboardingActivity, int launcherType) {
        this.launcherType = launcherType;
        this.activity = onboardingActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        OnboardingActivity onboardingActivity = this.activity;
        switch (this.launcherType) {
            case 0:
                Log.d("bbbbbb>>>>", "requestPermissionsLauncher laststep>>>>>>>>>");
                // Only API 33 and up re-check mediaPermissions, advancing when all are granted;
                // below 33 this path always shows the storage rationale, whatever was granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] mediaPermissions = onboardingActivity.mediaPermissions;
                    int length = mediaPermissions.length;
                    int i = 0;
                    while (i < length) {
                        if (!onboardingActivity.isPermissionGranted(mediaPermissions[i])) {
                            onboardingActivity.showStoragePermissionRationale();
                            return;
                        } else {
                            i++;
                        }
                    }
                    onboardingActivity.moveToNextPage();
                    return;
                }
                onboardingActivity.showStoragePermissionRationale();
                return;
            default:
                // The result must be a non-null Boolean; true advances the page and false shows
                // the notification rationale.
                Boolean granted = (Boolean) result;
                if (granted) {
                    Log.d("bbbbbb>>>>", "notificationPermissionLauncher laststep>>>>>>>>>");
                    onboardingActivity.moveToNextPage();
                }
                else {
                    onboardingActivity.showNotificationPermissionRationale();
                }
                return;
        }
    }
}
