/*
 * Crash reports pass through enqueue onto a one-thread executor whose bounded queue holds up to
 * capacity waiting reports. Each accepted report runs as a TaskRunnable given this queue, the
 * report and a completion source, whose task enqueue returns. A report the executor refuses is
 * counted in dropCounter.
 */
package sending;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import reports.CrashReport;
import tasks.TaskRunnable;

/**
 * Sends crash reports one at a time on its own thread, at most ratePerMinute a minute, waiting base^step()
 * times longer while step() reports wait; a report that finds the queue full is dropped and counted.
 */
public class ReportSendQueue {
    public final double ratePerMinute;
    public final double base;
    public final DropCounter dropCounter = new DropCounter();
    public final Consumer<CrashReport> sender;
    private final ThreadPoolExecutor executor;

    public ReportSendQueue(double ratePerMinute, double base, int capacity, Consumer<CrashReport> sender) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
        this.sender = sender;
        // One core thread, one max thread and an ArrayBlockingQueue: with capacity 2, while one
        // report is sending and two wait, a fourth is rejected.
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(capacity));
    }

    public Task enqueue(CrashReport report) {
        TaskCompletionSource source = new TaskCompletionSource();
        try {
            executor.execute(new TaskRunnable(this, report, source));
        } catch (RejectedExecutionException e) {
            dropCounter.count.incrementAndGet();
        }
        return source.getTask();
    }

    /** The reports waiting to be sent. */
    public int step() {
        return executor.getQueue().size();
    }

    public void send(CrashReport report, TaskCompletionSource source) {
        sender.accept(report);
    }
}
