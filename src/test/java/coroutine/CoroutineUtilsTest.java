/*
 * Calls CoroutineUtilsKt and JobUtilsKt from Java against a scope on the Unconfined dispatcher, so
 * a launched block starts on the calling thread and the state can be checked right after each
 * call. count and sleep are shared blocks: count bumps runs and returns at once, while sleep
 * suspends in delay so its job stays active until something cancels it. The tests cover launch,
 * the masked launchDefault, withContext switching threads, four ways to cancel a job, cancelling a
 * scope's children, and tying a Future to a cancellable continuation.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

public class CoroutineUtilsTest {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    private final AtomicInteger runs = new AtomicInteger();
    /**
     * Returning the incremented value means the block finishes without suspending, so its job is
     * already complete when launch returns.
     */
    private final Function2<CoroutineScope, Continuation<? super Unit>, Object> count = (s, c) -> runs.incrementAndGet();
    /**
     * delay hands back the suspension marker, so the job stays active; 60_000 ms is far longer
     * than any test runs.
     */
    private final Function2<CoroutineScope, Continuation<? super Unit>, Object> sleep = (s, c) -> DelayKt.delay(60_000, c);

    @Test
    public void launchRunsTheBlockInTheScope() {
        Object[] receiver = new Object[1];
        Job job = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> receiver[0] = s.getCoroutineContext().get(Job.Key));
        assertTrue(job.isCompleted());
        assertEquals(job, receiver[0]);
    }

    @Test
    public void launchDefaultFillsOnlyTheMaskedParameters() {
        // Mask 3 replaces both nulls with the empty context and DEFAULT, so count runs at once and
        // the job is complete.
        Job job = CoroutineUtilsKt.launchDefault(scope, null, null, count, 3, null);
        assertTrue(job.isCompleted());
        // Mask 1 replaces only the context, so the caller's LAZY start survives: runs stays at 1
        // until lazy.start() makes it 2.
        Job lazy = CoroutineUtilsKt.launchDefault(scope, null, CoroutineStart.LAZY, count, 1, null);
        assertEquals(1, runs.get());
        assertFalse(lazy.isActive());
        lazy.start();
        assertEquals(2, runs.get());
    }

    @Test
    public void withContextReturnsTheResultFromAnotherDispatcher() throws InterruptedException {
        String caller = Thread.currentThread().getName();
        // runBlocking drives the outer block on the test thread, and withContext on Dispatchers.IO
        // returns the name of an IO thread, which must differ from the caller's.
        Object thread = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                CoroutineUtilsKt.withContext(Dispatchers.getIO(), (s2, c2) -> Thread.currentThread().getName(), c));
        assertNotEquals(caller, thread);
    }

    @Test
    public void eachCancelStopsARunningJob() {
        // Four identical sleeping jobs, one for each cancel path below.
        Job viaCancel = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sleep);
        Job viaHandle = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sleep);
        Job viaContext = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sleep);
        Job viaDefault = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sleep);
        assertTrue(viaCancel.isActive());
        JobUtilsKt.cancel(viaCancel);
        JobUtilsKt.getAsHandle(viaHandle).dispose();
        JobUtilsKt.cancelCoroutine(viaContext, new CancellationException("stop"));
        // Mask 1 drops the given cause, so viaDefault ends with a default cancellation message and
        // not "ignored".
        JobUtilsKt.cancelCoroutine$default(viaDefault, new CancellationException("ignored"), 1, null);
        for (Job job : new Job[]{viaCancel, viaHandle, viaContext, viaDefault}) {
            assertTrue(job.isCancelled());
        }
        // Only the call that passes its cause keeps the message.
        assertEquals("stop", viaContext.getCancellationException().getMessage());
        assertNotEquals("ignored", viaDefault.getCancellationException().getMessage());

        CoroutineContext context = scope.getCoroutineContext();
        Job child = CoroutineUtilsKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sleep);
        // Cancelling the children must leave the scope's own job active, so the scope can still
        // launch afterwards.
        JobUtilsKt.cancelChildren(context);
        assertTrue(child.isCancelled());
        assertTrue(context.get(Job.Key).isActive());
    }

    @Test
    public void cancelledContinuationCancelsTheFuture() {
        // The delegate ignores results, because only cancellation matters here.
        Continuation<Object> delegate = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(delegate, 1);
        // The continuation is made cancellable before the future is tied to it.
        continuation.initCancellability();
        CompletableFuture<String> future = new CompletableFuture<>();
        JobUtilsKt.cancelFutureOnCancellation(continuation, future);
        // The future stays pending until the continuation is cancelled, and is then cancelled with
        // it.
        assertFalse(future.isCancelled());
        continuation.cancel(new CancellationException("stop"));
        assertTrue(future.isCancelled());
    }
}
