/*
 * Runs one of two back-press steps against an EarningAppWebviewActivity, chosen by the action code
 * fixed at construction: code 0 shows the "press again" message through FeatureFlags.showMessage,
 * and any other code sets the activity's backPressed flag back to false.
 */
package app.features;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.extraFeatures.EarningAppWebviewActivity;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

public final class BackPressResetRunnable implements Runnable {

    public final int action;
    public final EarningAppWebviewActivity activity;

    public BackPressResetRunnable(EarningAppWebviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {

            case 0 -> {
                int marker = EarningAppWebviewActivity.INIT_MARKER;
                FeatureFlags.showMessage(activity, activity.getString(R.string.pressagain));

            }
            // Every action other than 0 lands here, including negative codes.
            default -> {
                activity.backPressed = false;

            }
        }
    }
}
