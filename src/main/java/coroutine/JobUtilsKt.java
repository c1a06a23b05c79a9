/*
 * Static facade of job and cancellation helpers. Getting a job's handle and cancelling a job, a
 * context's children or its coroutine are forwarded to JobOperations, while future cancellation
 * goes to FutureOperations; nothing is stored between calls.
 */
package coroutine;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class JobUtilsKt {

    public static final DisposableHandle getAsHandle(Job job) {
        return JobOperations.getAsHandle(job);
    }

    public static final void cancelChildren(CoroutineContext context) {
        JobOperations.cancelChildren(context);
    }

    public static final void cancel(Job job) {
        JobOperations.cancel(job);
    }

    public static final void cancelCoroutine(CoroutineContext context, CancellationException cause) {
        JobOperations.cancelCoroutine(context, cause);
    }

    /**
     * Routes to FutureOperations rather than JobOperations; how the continuation and the future
     * are linked is decided entirely by that method.
     */
    public static final void cancelFutureOnCancellation(CancellableContinuation<?> continuation, Future<?> future) {
        FutureOperations.cancelFutureOnCancellation(continuation, future);
    }

    /**
     * The $default variants hand mask and marker to JobOperations unchanged, alongside the normal
     * arguments.
     */
    public static DisposableHandle getAsHandle$default(Job job, int mask, Object marker) {
        return JobOperations.getAsHandle$default(job, mask, marker);
    }

    public static void cancelCoroutine$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobOperations.cancelCoroutine$default(context, cause, mask, marker);
    }
}
