package coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Hands the job operations on to kotlinx.coroutines.
 */
public final class JobOperations {

    /** A handle whose dispose cancels the job. */
    public static DisposableHandle getAsHandle(Job job) {
        return () -> cancel(job);
    }

    public static void cancelChildren(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }

    public static void cancel(Job job) {
        job.cancel((CancellationException) null);
    }

    /** Cancels the context's job with the cause. */
    public static void cancelCoroutine(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static DisposableHandle getAsHandle$default(Job job, int mask, Object marker) {
        return getAsHandle(job);
    }

    /** Bit 1 of the mask takes a null cause. */
    public static void cancelCoroutine$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        cancelCoroutine(context, (mask & 1) != 0 ? null : cause);
    }
}
