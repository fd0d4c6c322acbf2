package dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/** Runs a job, then completes its source: with null, or with the exception the job threw. */
public class ForwardingRunnable implements Runnable {
    public final Runnable job;
    public final int kind;
    public final Executor executor;
    public final TaskCompletionSource source;

    public ForwardingRunnable(Runnable job, int kind, Executor executor, TaskCompletionSource source) {
        this.job = job;
        this.kind = kind;
        this.executor = executor;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            job.run();
        } catch (RuntimeException e) {
            source.setException(e);
            return;
        }
        source.setResult(null);
    }
}
