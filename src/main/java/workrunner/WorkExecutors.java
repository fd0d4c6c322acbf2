/*
 * One cached pool for the app that adds threads on demand and reuses idle ones.
 */
package workrunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A shared thread pool; TaskCompletionCallable reads it, but hands the work to the runner's own executor. */
public final class WorkExecutors {
    public static final ExecutorService shared = Executors.newCachedThreadPool();
}
