/*
 * Static Java-callable facade over coroutine builders. Each method forwards its arguments
 * unchanged to the matching CoroutineBuilders method and returns its result, so this class holds
 * no state and needs no call order.
 */
package coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CoroutineUtilsKt {

    /**
     * Takes an explicit Continuation, which makes it the Java-side form of a suspending call; the
     * Object it returns is whatever CoroutineBuilders.withContext yields.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuilders.launch(scope, context, start, block);
    }

    /**
     * The raw Function2, mask and marker are passed through untouched; this wrapper neither reads
     * nor checks them.
     */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return CoroutineBuilders.launchDefault(scope, context, start, block, mask, marker);
    }
}
