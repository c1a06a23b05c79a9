package coroutine;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobKt;

/**
 * Hands the future operations on to kotlinx.coroutines.
 */
public final class FutureOperations {

    /** The future is cancelled when the continuation is. */
    public static void cancelFutureOnCancellation(CancellableContinuation<?> continuation, Future<?> future) {
        JobKt.cancelFutureOnCancellation(continuation, future);
    }
}
