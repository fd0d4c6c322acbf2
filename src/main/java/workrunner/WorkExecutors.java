package workrunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor work runners share. */
public final class WorkExecutors {
    public static final ExecutorService shared = Executors.newCachedThreadPool();
}
