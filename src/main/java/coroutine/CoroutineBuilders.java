/*
 * Passes Java calls to the coroutine builders straight to kotlinx.coroutines' BuildersKt.
 * launchDefault imitates a Kotlin default-argument call and then goes through launch. withContext
 * returns whatever BuildersKt.withContext returns, and for a suspend call made from Java that can
 * be the suspension marker rather than the result, so the caller must handle it like any suspend
 * call. An argument whose mask bit is clear passes through unchanged, even when it is null.
 */
package coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Hands the builders on to kotlinx.coroutines.
 */
public final class CoroutineBuilders {

    public static <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Bit 1 of the mask takes the empty context, bit 2 the default start, as Kotlin's launch$default. */
    @SuppressWarnings("unchecked")
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // Example: mask 3 gives EmptyCoroutineContext and CoroutineStart.DEFAULT, while mask 1
        // keeps the caller's start, such as LAZY.
        return launch(scope, context, start, block);
    }
}
