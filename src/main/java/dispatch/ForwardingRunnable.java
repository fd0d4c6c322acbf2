/*
 * Wraps a job so it can be handed to an executor; run calls job.run on whatever thread runs the
 * wrapper, and any exception from the job reaches that caller.
 */
package dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/** A job handed to an executor; running it runs the job. */
public class ForwardingRunnable implements Runnable {
    public final Runnable job;

    public ForwardingRunnable(Runnable job, int kind, Executor executor, TaskCompletionSource source) {
        this.job = job;
    }

    @Override
    public void run() {
        job.run();
    }
}
