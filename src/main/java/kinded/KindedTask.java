/*
 * Wraps a runner and a work token, so running the task on any thread hands that token to
 * runner.startWork.
 */
package kinded;

import androidx.work.impl.StartStopToken;

import workrunner.WorkRunner;

/** A runner's job; kind 3 starts the work, the only kind the app uses. */
public class KindedTask implements Runnable {
    public final WorkRunner runner;
    public final StartStopToken work;

    public KindedTask(int kind, WorkRunner runner, StartStopToken work) {
        this.runner = runner;
        this.work = work;
    }

    @Override
    public void run() {
        runner.startWork(work);
    }
}
