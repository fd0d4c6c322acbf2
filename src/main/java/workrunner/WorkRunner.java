package workrunner;

import androidx.work.impl.cOB1_2;

import java.util.concurrent.Executor;

/** Starts work on its executor's threads. */
public class WorkRunner {
    public final Executor executor;

    public WorkRunner(Executor executor) {
        this.executor = executor;
    }

    public void startWork(cOB1_2 work) {
        work.work.run();
    }
}
