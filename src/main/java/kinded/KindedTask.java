package kinded;

import androidx.work.impl.cOB1_2;

import workrunner.WorkRunner;

/** A runner's job; kind 3 starts the work, the only kind the app uses. */
public class KindedTask implements Runnable {
    public final WorkRunner runner;
    public final cOB1_2 work;

    public KindedTask(int kind, WorkRunner runner, cOB1_2 work) {
        this.runner = runner;
        this.work = work;
    }

    @Override
    public void run() {
        runner.startWork(work);
    }
}
