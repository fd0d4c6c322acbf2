/*
 * When shouldRun is set, wraps the runner and work request in a kind-3 task and queues it on the
 * runner's own executor through a forwarding runnable that also carries a new completion source.
 * Queuing happens off the calling thread, and call returns without waiting for the work. The
 * result is null in every case.
 */
package app.task;

import kinded.KindedTask;

import androidx.work.impl.StartStopToken;

import dispatch.ForwardingRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import workrunner.WorkExecutors;
import workrunner.WorkRunner;

public final class TaskCompletionCallable implements Callable
{
	public final boolean shouldRun;
	public final WorkRunner taskRunner;
	public final StartStopToken workRequest;

	public TaskCompletionCallable(boolean shouldRun, WorkRunner taskRunner, StartStopToken workRequest)
	{
		super();

		this.shouldRun=shouldRun;
		this.taskRunner=taskRunner;
		this.workRequest=workRequest;
	}

	@Override
	public final Object call()
	{
		{
			// With shouldRun false nothing is built or queued and the call just returns null.
			if (this.shouldRun)
			{
				WorkRunner runner=this.taskRunner;

				// A missing runner fails here with NullPointerException, before any task object is
				// created.
				Objects.requireNonNull(runner);

				KindedTask startWorkRunnable=new KindedTask(3, runner, this.workRequest);
				{
					ExecutorService executorService=WorkExecutors.shared;
					TaskCompletionSource completionSource=new TaskCompletionSource();
					{
						Executor executor=runner.executor;

						// The start task runs later on the runner's executor, not on the thread
						// that called call().
						executor.execute(
						new ForwardingRunnable(startWorkRunnable, 6, executor, completionSource));
						{

							completionSource.getTask();
						}
					}
				}
			}

			return null;
		}
	}
}
