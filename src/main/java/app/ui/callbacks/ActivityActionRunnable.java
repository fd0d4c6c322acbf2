/*
 * Wraps one of the activity's UI actions as a Runnable, fixed at construction by an integer id, so
 * it can be handed off and run later. Ids 0 to 19 forward to static runActionN methods on
 * MainActivityNewUi. Ids 20 to 28, and any other id, show a message or update the link progress
 * dialog directly.
 */
package app.ui.callbacks;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.newUi.MainActivityNewUi;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

import helpers.MessageFormatter;

/** Runs one of the activity's UI actions, selected by actionId. */
public final class ActivityActionRunnable implements Runnable {
    /**
     * The id is final and not range-checked, so values outside 0 to 28 fall to the default branch.
     */
    public final int actionId;
    /**
     * Not null-checked, so a null activity fails only when run is called, not at construction.
     */
    public final MainActivityNewUi activity;

    public ActivityActionRunnable(MainActivityNewUi activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Branches never fall through, so each id runs exactly one action.
        switch (actionId) {
            // Ids 0 to 19 only pass the stored activity on, so their work lives in
            // MainActivityNewUi rather than here.
            case 0 -> {
                MainActivityNewUi.runAction0(activity);
            }
            case 1 -> {
                MainActivityNewUi.runAction1(activity);
            }
            case 2 -> {
                MainActivityNewUi.runAction2(activity);
            }
            case 3 -> {
                MainActivityNewUi.runAction3(activity);
            }
            case 4 -> {
                MainActivityNewUi.runAction4(activity);
            }
            case 5 -> {
                MainActivityNewUi.runAction5(activity);
            }
            case 6 -> {
                MainActivityNewUi.runAction6(activity);
            }
            case 7 -> {
                MainActivityNewUi.runAction7(activity);
            }
            case 8 -> {
                MainActivityNewUi.runAction8(activity);
            }
            case 9 -> {
                MainActivityNewUi.runAction9(activity);
            }
            case 10 -> {
                MainActivityNewUi.runAction10(activity);
            }
            case 11 -> {
                MainActivityNewUi.runAction11(activity);
            }
            case 12 -> {
                MainActivityNewUi.runAction12(activity);
            }
            case 13 -> {
                MainActivityNewUi.runAction13(activity);
            }
            case 14 -> {
                MainActivityNewUi.runAction14(activity);
            }
            case 15 -> {
                MainActivityNewUi.runAction15(activity);
            }
            case 16 -> {
                MainActivityNewUi.runAction16(activity);
            }
            case 17 -> {
                MainActivityNewUi.runAction17(activity);
            }
            case 18 -> {
                MainActivityNewUi.runAction18(activity);
            }
            case 19 -> {
                MainActivityNewUi.runAction19(activity);
            }
            case 20 -> {
                // Ids 20, 26, 28 and the default branch show the same somthing string, read from
                // the activity's resources at run time.
                MainActivityNewUi ui = this.activity;
                FeatureFlags.showMessage(ui, ui.getResources().getString(R.string.somthing));
            }
            case 21 -> {
                MainActivityNewUi ui = this.activity;
                // Ids 21, 22 and 23 set the same fixed text, so they currently behave alike. The
                // dialog field must already exist when this runs.
                ui.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
            }
            case 22 -> {
                MainActivityNewUi ui = this.activity;
                ui.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
            }
            case 23 -> {
                MainActivityNewUi ui = this.activity;
                ui.progressDralogGenaratinglink.setMessage("Method 1 failed trying method 2");
            }
            case 24 -> {
                MainActivityNewUi ui = this.activity;
                // Ids 24, 25 and 27 resolve the string through MessageFormatter with the given
                // name and resource id, then show it.
                MessageFormatter.show(MessageFormatter.resolveString(ui, "this$0", R.string.somthing), ui);
            }
            case 25 -> {
                MainActivityNewUi ui = this.activity;
                MessageFormatter.show(MessageFormatter.resolveString(ui, "this$0", R.string.somthing), ui);
            }
            case 26 -> {
                MainActivityNewUi ui = this.activity;
                FeatureFlags.showMessage(ui, ui.getResources().getString(R.string.somthing));
            }
            case 27 -> {
                MainActivityNewUi ui = this.activity;
                MessageFormatter.show(MessageFormatter.resolveString(ui, "this$0", R.string.error_occ), ui);
            }
            case 28 -> {
                MainActivityNewUi ui = this.activity;
                FeatureFlags.showMessage(ui, ui.getResources().getString(R.string.somthing));
            }
            default -> {
                // Covers any other id, for example -1 or 29, by showing a message instead of
                // failing.
                MainActivityNewUi ui = this.activity;
                FeatureFlags.showMessage(ui, ui.getResources().getString(R.string.somthing));
            }
        }
    }
}
