/*
 * Keeps its executor public and final; KindedTask calls startWork with the token it holds.
 */
package workrunner;

import androidx.work.impl.StartStopToken;

import java.util.concurrent.Executor;

/** Starts work on its executor's threads. */
public class WorkRunner {
    public final Executor executor;

    public WorkRunner(Executor executor) {
        this.executor = executor;
    }

    public void startWork(StartStopToken work) {
        work.work.run();
    }
}
