package coroutine;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobKt;

/**
 * Hands the future operations on to kotlinx.coroutines.
 */
public final class FutureOperations {

    /** The future is cancelled when the continuation is. */
    public static void cancelFutureOnCancellation(CancellableContinuation<?> holder, Future<?> future) {
        JobKt.cancelFutureOnCancellation(holder, future);
    }
}
