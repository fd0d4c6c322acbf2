package app.task;

import kinded.KindedTask;

import androidx.work.impl.cOB1_2;

import dispatch.ForwardingRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import workrunner.WorkExecutors;
import workrunner.WorkRunner;

/**
 * Submits the work when shouldRun is set; call always returns null and never waits for the work to
 * finish.
 */
public final class TaskCompletionCallable implements Callable
{
	public final boolean shouldRun;
	public final WorkRunner taskRunner;
	public final cOB1_2 workRequest;

	public TaskCompletionCallable(boolean shouldRun, WorkRunner taskRunner, cOB1_2 workRequest)
	{
		super();

		this.shouldRun=shouldRun;
		this.taskRunner=taskRunner;
		this.workRequest=workRequest;
	}

	@Override
	public final Object call()
	{
		boolean shouldRun=this.shouldRun;
		{
			if (shouldRun)
			{
				WorkRunner runner=this.taskRunner;

				// Throws NullPointerException here if no runner was given, before anything is
				// submitted.
				runner.getClass();

				cOB1_2 work=this.workRequest;

				KindedTask startWorkRunnable=new KindedTask(3, runner, work);
				{
					ExecutorService executorService=WorkExecutors.shared;
					TaskCompletionSource taskCompse=new TaskCompletionSource();
					{
						Executor executor=runner.executor;

						// The completion source goes with the runnable so its task can be
						// completed from the runner's executor.
						executor.execute(
						new ForwardingRunnable(startWorkRunnable, 6, executor, taskCompse));
						{

							taskCompse.getTask();
						}
					}
				}
			}

			return null;
		}
	}
}
