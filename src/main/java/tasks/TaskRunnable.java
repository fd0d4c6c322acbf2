/*
 * Packs many small jobs into one Runnable: taskId picks the branch run() takes, and taskTarget,
 * taskArg and taskOwner hold that job's inputs in roles that change per id. Ids 5, 6 and 8 to 12
 * form a polling loop. run() asks a WebView for a link, hands the answer to a JsResultCallback
 * tied to this object and a Handler, and reposts itself every two seconds until handleJsResult
 * finds a link, clears the Handler, downloads once and closes the screen. Id 2 runs a Callable and
 * posts an id 1 task with its result. Any id the chain doesn't name delivers a network error.
 */
package tasks;

import async.ResultConsumer;
import badge.AnchoredBadge;
import behavior.FlingBehavior;
import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import app.ui.callbacks.StoryResultListener;
import downloads.DownloadHelper;
import fonts.FontCallbackHolder;
import callbacks.FragmentCallback;
import callbacks.JsonCallback;
import callbacks.StringCallback;
import purchase.PurchaseParams;
import reports.CrashReport;
import app.response.RequestCallbacks;
import sending.ReportSendQueue;
import text.TypefaceListener;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.jalvotra.oneclickdownloader.activities.JsResultCallback;
import com.jalvotra.oneclickdownloader.activities.WebViewHolder;
import com.jalvotra.oneclickdownloader.activities.TikTokDownloadWebview;
import com.jalvotra.oneclickdownloader.activities.JsScriptCallback;
import com.jalvotra.oneclickdownloader.activities.newUi.InstaFbStatusFragment;
import com.jalvotra.oneclickdownloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.jalvotra.oneclickdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.libs.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

// Runnable that performs one of several jobs, selected by taskId.
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch of run() and of handleJsResult; the constructors set it and nothing else in
     * this class changes it.
     */
    public int taskId;
    /**
     * Main object the job acts on. It is the WebView for the polling ids, the Callable for id 2
     * and the RequestCallbacks for the fallback branch.
     */
    public final Object taskTarget;
    /**
     * Second input. For the WebView ids it is the Handler that schedules the next poll; for id 2
     * it is the ResultConsumer that receives the result.
     */
    public final Object taskArg;
    /**
     * Object the job belongs to. For the WebView ids it is the WebViewHolder whose activity holds
     * the log tag, the download flag and the close method; for id 2 it is the Handler the result
     * is posted to.
     */
    public final Object taskOwner;
    /** Id 7: set once the loaded page's form is filled and submitted, so later polls only read the link. */
    public boolean formSubmitted;

    /**
     * Billing job, id 13: connection is the target, listener the argument and params the owner,
     * matching the casts in run().
     */
    public TaskRunnable(BillingConnection connection, androidx.privacysandbox.ads.adservices.java.internal.aux_2 listener, PurchaseParams params) {
        this.taskId = 13;
        this.taskTarget = connection;
        this.taskArg = listener;
        this.taskOwner = params;
    }

    /**
     * Receives a JavaScript answer for the polling ids and acts only when it holds a link;
     * otherwise it returns and the poll that run() already scheduled tries again.
     */
    public final void handleJsResult(Handler handler, String str) {
        switch (this.taskId) {
            case 5:
                Log.d(((TikTokDownloadWebview) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                // Any string containing http anywhere counts as a link; null, or a page without
                // that anchor yet, keeps polling.
                if (str != null && str.contains("http")) {
                    Log.e(((TikTokDownloadWebview) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    // Removing every pending callback and message on this Handler drops the repost
                    // queued by run(), which ends the two second loop.
                    handler.removeCallbacksAndMessages(null);
                    TikTokDownloadWebview tikTokDownloadWebview = (TikTokDownloadWebview) ((WebViewHolder) this.taskOwner).activity;
                    // downloadStarted makes the download happen once per activity, even if another
                    // poll result arrives after this one.
                    if (!tikTokDownloadWebview.downloadStarted) {
                        // The file name is the prefix plus the current time in milliseconds, so
                        // repeated downloads don't share a name; the extension is passed
                        // separately.
                        DownloadHelper.download(tikTokDownloadWebview, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadWebview.downloadStarted = true;
                    }
                    // Unlike the other cases, this activity is closed with finish() rather than
                    // closeWebview().
                    tikTokDownloadWebview.finish();
                    return;
                }
                return;
            case 6:
                Log.d(((FacebookDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                // Like the TikTok methods: a link stops polling, is downloaded once and closes the screen.
                if (str != null && str.contains("http")) {
                    Log.e(((FacebookDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity;
                    if (!facebookDownloadCloudBypassWebview_method_2.downloadStarted) {
                        DownloadHelper.download(facebookDownloadCloudBypassWebview_method_2, str, "Facebook_" + System.currentTimeMillis(), ".mp4");
                        facebookDownloadCloudBypassWebview_method_2.downloadStarted = true;
                    }
                    facebookDownloadCloudBypassWebview_method_2.closeWebview();
                    return;
                }
                return;
            // Ids without a case of their own land here, id 12 among them, and are handled as the
            // TikTokDownloadCloudBypassWebview_method_7 activity.
            default:
                Log.d(((TikTokDownloadCloudBypassWebview_method_7) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                if (str != null && str.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview_method_7) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) ((WebViewHolder) this.taskOwner).activity;
                    if (!tikTokDownloadCloudBypassWebview_method_7.downloadStarted) {
                        DownloadHelper.download(tikTokDownloadCloudBypassWebview_method_7, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_7.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_7.closeWebview();
                    return;
                }
                return;
            case 8:
                Log.d(((TikTokDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                if (str != null && str.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity;
                    if (!tikTokDownloadCloudBypassWebview_method_2.downloadStarted) {
                        DownloadHelper.download(tikTokDownloadCloudBypassWebview_method_2, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_2.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_2.closeWebview();
                    return;
                }
                return;
            case 9:
                Log.e(((TikTokDownloadCloudBypassWebview_method_3) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                ArrayList arrayList = new ArrayList();
                for (String str2 : str.split("@_@")) {
                    if (str2.startsWith("http") && (str2.contains("muscdn.app") || str2.contains("dl?url"))) {
                        Log.d("HTML vid", str2);
                        arrayList.add(str2 + "");
                    }
                }
                // Like the other cases, polling stops only once a link matched.
                if (!arrayList.isEmpty()) {
                    handler.removeCallbacksAndMessages(null);
                }
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) ((WebViewHolder) this.taskOwner).activity;
                // Only the first matching link is downloaded, and the screen closes only when a
                // download starts here. With no match, or a download already started, nothing else
                // happens.
                if (!tikTokDownloadCloudBypassWebview_method_3.downloadStarted && arrayList.size() > 0) {
                    DownloadHelper.download(tikTokDownloadCloudBypassWebview_method_3, (String) arrayList.get(0), "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_3.downloadStarted = true;
                    tikTokDownloadCloudBypassWebview_method_3.closeWebview();
                    return;
                }
                return;
            case 10:
                Log.d(((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                if (str != null && str.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    // This case reads the activity through the holder each time instead of through
                    // a local, with the same effect; its file prefix is Tiktok_video_.
                    if (!((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).downloadStarted) {
                        DownloadHelper.download((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity, str, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                        ((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).downloadStarted = true;
                    }
                    ((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).closeWebview();
                    return;
                }
                return;
            case 11:
                Log.d(((TikTokDownloadCloudBypassWebview_method_6) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data download " + str);
                if (str != null && str.contains("http")) {
                    Log.e(((TikTokDownloadCloudBypassWebview_method_6) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data http ".concat(str));
                    handler.removeCallbacksAndMessages(null);
                    TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) ((WebViewHolder) this.taskOwner).activity;
                    if (!tikTokDownloadCloudBypassWebview_method_6.downloadStarted) {
                        DownloadHelper.download(tikTokDownloadCloudBypassWebview_method_6, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                        tikTokDownloadCloudBypassWebview_method_6.downloadStarted = true;
                    }
                    tikTokDownloadCloudBypassWebview_method_6.closeWebview();
                    return;
                }
                return;
        }
    }

    /**
     * Dispatches on taskId through a chain of ifs. Ids 0 to 16 have their own branch, and any
     * other value falls through to the network error delivery at the end.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        if (i == 0) {
            FontCallbackHolder holder = (FontCallbackHolder) this.taskTarget;
            Typeface typeface = (Typeface) this.taskArg;
            TypefaceListener listener = holder.callback;
            // Without a registered listener the typeface is dropped.
            if (listener != null) {
                listener.onTypefaceReady(typeface);
                return;
            }
            return;
        }
        // Id 1 passes taskArg to the consumer in taskTarget; id 2 builds a task of this form to
        // carry its result back.
        if (i == 1) {
            ((ResultConsumer) this.taskTarget).accept(this.taskArg);
            return;
        }
        if (i == 2) {
            // Any exception from call() is swallowed and leaves obj null. The follow-up id 1 task
            // takes taskArg as its consumer and obj as its value. Posting it to the Handler in
            // taskOwner delivers the result on that Handler's thread.
            Object obj = null;
            try {
                obj = ((Callable) this.taskTarget).call();
            } catch (Exception ignored) {
            }
            ((Handler) this.taskOwner).post(new TaskRunnable(this, 1, this.taskArg, obj));
            return;
        }
        if (i == 3) {
            // The contains check makes the operation apply at most once: if it was already removed
            // from the list, nothing is applied.
            if (((List) this.taskTarget).contains(this.taskArg)) {
                ((List) this.taskTarget).remove(this.taskArg);
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.taskOwner;
                controller.applyContainerChanges((SpecialEffectsController.Operation) this.taskArg);
                return;
            }
            return;
        }
        if (i == 4) {
            ((DefaultSpecialEffectsController.SpecialEffectsInfo) this.taskTarget).completeSpecialEffect();
            // The message is built only when the VERBOSE level is enabled.
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "Transition for operation " + this.taskArg + "has completed");
                return;
            }
            return;
        }
        // Id 5 polls anchor index 5 of the page. The answer goes to JsResultCallback with the same
        // Handler, and the task reposts itself after 2000 ms whether or not an answer has arrived.
        if (i == 5) {
            Log.e(((TikTokDownloadWebview) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[5].getAttribute('href')", new JsResultCallback(0, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        // Same loop as id 5, but it reads anchor index 21.
        if (i == 6) {
            Log.e(((FacebookDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[21].getAttribute('href')", new JsResultCallback(1, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        if (i == 7) {
            // Id 7 reads the URL to submit from a static field of
            // TikTokDownloadCloudBypassWebview, so that field must be set before the task first
            // runs.
            String str = TikTokDownloadCloudBypassWebview.inputUrl;
            if (!formSubmitted) {
                // The flag is set before the script is sent, so later polls never fill and submit
                // the form again, even before the first script has finished.
                formSubmitted = true;
                ((WebView) this.taskTarget).evaluateJavascript("javascript:(function() { document.getElementById(\"main_page_text\").value ='" + str + "';document.getElementById(\"submit\").click();})();", new JsScriptCallback(this, 7));
            }
            // Each pass, the first included, then polls anchor index 8 and reposts itself like the
            // other WebView ids.
            Log.e(((TikTokDownloadCloudBypassWebview) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[8].getAttribute('href')", new JsResultCallback(2, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        // Id 8 reads the first anchor, index 0.
        if (i == 8) {
            Log.e(((TikTokDownloadCloudBypassWebview_method_2) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new JsResultCallback(3, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        // The script appends every anchor href followed by @_@, then slice(0, -3) drops the
        // trailing separator: hrefs a and b give a@_@b@_@, returned as a@_@b. An anchor without
        // href adds the text null.
        if (i == 9) {
            ((WebView) this.taskTarget).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new JsResultCallback(4, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        // Id 10 reads anchor index 6; id 11 below reads index 7.
        if (i == 10) {
            Log.e(((TikTokDownloadCloudBypassWebview_method_5) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[6].getAttribute('href')", new JsResultCallback(6, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        if (i == 11) {
            Log.e(((TikTokDownloadCloudBypassWebview_method_6) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[7].getAttribute('href')", new JsResultCallback(7, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        // Id 12 reads the first anchor, index 0, and its answers reach the default case of
        // handleJsResult.
        if (i == 12) {
            Log.e(((TikTokDownloadCloudBypassWebview_method_7) ((WebViewHolder) this.taskOwner).activity).tag, "binding.progressBar reciveing data executed 1");
            ((WebView) this.taskTarget).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new JsResultCallback(8, this, (Handler) this.taskArg));
            ((Handler) this.taskArg).postDelayed(this, 2000L);
            return;
        }
        if (i == 13) {
            BillingConnection connection = (BillingConnection) this.taskTarget;
            androidx.privacysandbox.ads.adservices.java.internal.aux_2 listener = (androidx.privacysandbox.ads.adservices.java.internal.aux_2) this.taskArg;
            PurchaseParams params = (PurchaseParams) this.taskOwner;
            // getClass() is called only for its side effect: a null connection throws
            // NullPointerException here, before any event is logged.
            connection.getClass();
            BillingOutcome outcome = BillingOutcomes.DEFAULT_OUTCOME;
            // Logs a billing event built from the codes 24 and 4 and the default outcome, then
            // hands that same outcome to the listener, so the listener always receives
            // DEFAULT_OUTCOME.
            connection.logEvent(BillingEvents.create(24, 4, outcome));
            String token = params.token;
            listener.YhZ(outcome);
            return;
        }
        if (i == 14) {
            // Stops silently when the app bar view or the behaviour's scroller is missing, which
            // also ends the frame loop.
            if (this.taskArg == null || ((FlingBehavior) this.taskOwner).scroller == null) {
                return;
            }
            // While the scroller is still moving, the offset follows its current Y and the task
            // reruns on the next animation frame. Once it stops, the behaviour settles the app
            // bar, and the extra update runs only when liftOnScroll is set.
            if (!((FlingBehavior) this.taskOwner).scroller.computeScrollOffset()) {
                CoordinatorLayout parent = (CoordinatorLayout) this.taskTarget;
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this.taskOwner;
                AppBarLayout appBarLayout = (AppBarLayout) this.taskArg;
                baseBehavior.snapToChildIfNeeded(parent, appBarLayout);
                if (appBarLayout.liftOnScroll) {
                    appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                }
                return;
            } else {
                FlingBehavior behavior = (FlingBehavior) this.taskOwner;
                // Moves the app bar to the scroller's current Y, then posts this same task on the
                // view's next animation frame to continue the fling.
                behavior.setTopOffset((CoordinatorLayout) this.taskTarget, (View) this.taskArg, behavior.scroller.getCurrY());
                ((View) this.taskArg).postOnAnimation(this);
                return;
            }
        }
        // Id 15 re-anchors the badge to the given view inside the FrameLayout.
        if (i == 15) {
            ((AnchoredBadge) this.taskOwner).updateAnchor((View) this.taskTarget, (FrameLayout) this.taskArg);
            return;
        }
        // Id 16 sends the report first, then resets the drop counter and sleeps. The pause
        // therefore comes after the send and delays whatever this thread runs next.
        if (i == 16) {
            ((ReportSendQueue) this.taskOwner).send((CrashReport) this.taskTarget, (TaskCompletionSource) this.taskArg);
            ((ReportSendQueue) this.taskOwner).dropCounter.count.set(0);
            ReportSendQueue queue = (ReportSendQueue) this.taskOwner;
            // Base interval in milliseconds between reports at the queue's per-minute rate: at 10
            // per minute it is 6000.
            double d = 60000.0d / queue.ratePerMinute;
            // Grows that interval geometrically with the queue's step value: with base 2 and step
            // 3 the factor is 8, giving 48000 ms.
            double pow = Math.pow(queue.base, queue.step());
            // Caps the delay at 3600000 ms, one hour, so large steps never wait longer than that.
            // 48000 stays as it is and is logged as 48.00 s.
            double min = Math.min(3600000.0d, d * pow);
            // The US locale fixes the decimal point as a dot, with two decimals of seconds.
            String message = "Delay for: " + String.format(Locale.US, "%.2f", min / 1000.0d) + " s for report: " + ((CrashReport) this.taskTarget).id;
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            try {
                // Blocks the running thread for the whole delay; an interrupt ends the wait early
                // and the task simply returns.
                Thread.sleep((long) min);
                return;
            } catch (InterruptedException ignored) {
                return;
            }
        }
        // Fallback for every other id: delivers the ANError in taskArg to the callbacks held by
        // the RequestCallbacks in taskTarget.
        RequestCallbacks requestCallbacks = (RequestCallbacks) this.taskTarget;
        ANError aNError = (ANError) this.taskArg;
        // The lock and the delivered flag make the error reach a callback at most once per
        // RequestCallbacks, even if this branch runs more than once.
        synchronized (requestCallbacks) {
            try {
                if (!requestCallbacks.delivered) {
                    // Only the first non-null callback is used, in the order JSON, string,
                    // fragment.
                    JsonCallback jsonCallback = requestCallbacks.jsonCallback;
                    if (jsonCallback != null) {
                        jsonCallback.onError(aNError);
                    } else {
                        StringCallback stringCallback = requestCallbacks.stringCallback;
                        if (stringCallback != null) {
                            stringCallback.onError(aNError);
                        } else {
                            FragmentCallback fragmentCallback = requestCallbacks.fragmentCallback;
                            if (fragmentCallback != null) {
                                // The fragment callback is cast to StoryResultListener. Its type
                                // picks the log text, and every type hides the progress view.
                                StoryResultListener storyResultListener = (StoryResultListener) fragmentCallback;
                                InstaFbStatusFragment instaFbStatusFragment = storyResultListener.fragment;
                                switch (storyResultListener.type) {
                                    case 0:
                                        aNError.printStackTrace();
                                        System.out.println("response1122334455_storyERROR:getAllHighlights1  " + aNError.getMessage());
                                        instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                        break;
                                    // Type 1 and any value other than 0 to 2 also dismiss the
                                    // Instagram progress and show a message.
                                    case 1:
                                        aNError.printStackTrace();
                                        System.out.println("response1122334455_storyERROR:getFullDetailsOfClickedFeed  " + aNError.getMessage());
                                        instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                        instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                        break;
                                    case 2:
                                        aNError.printStackTrace();
                                        System.out.println("response1122334455_storyERROR:getFullDetailsOfClickedHighlights  " + aNError.getMessage());
                                        instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                        break;
                                    default:
                                        aNError.printStackTrace();
                                        System.out.println("response1122334455_storyERROR:getallStories1  " + aNError.getMessage());
                                        instaFbStatusFragment.binding.progressView.setVisibility(View.GONE);
                                        instaFbStatusFragment.dismissProgressInstagramAndShowMessage();
                                        break;
                                }
                            }
                        }
                    }
                }
                // Marked delivered even when all three callbacks are null. An exception in a
                // callback skips this line and is only printed.
                requestCallbacks.delivered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish() runs outside the lock on every path of this branch, including repeat runs and
        // caught exceptions.
        requestCallbacks.finish();
    }

    /**
     * General constructor. The arguments run owner first, then the id, the target and the
     * argument, which is not the field order.
     */
    public TaskRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.taskId = i;
        this.taskOwner = obj;
        this.taskTarget = obj2;
        this.taskArg = obj3;
    }

    /**
     * Report job, id 16: the queue is the owner, the report the target and the completion source
     * the argument.
     */
    public TaskRunnable(ReportSendQueue queue, CrashReport report, TaskCompletionSource taskCompletionSource) {
        this(queue, 16, report, taskCompletionSource);
    }
}
