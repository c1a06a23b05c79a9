package coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import continuation.Continuation;

import function.Block;

import core.Unit;

public final class CoroutineUtilsKt {

    public static final <T> Object withContext(CoroutineContext context, Block<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Block<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuilders.launch(scope, context, start, block);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Block block, int mask, Object marker) {
        return CoroutineBuilders.launchDefault(scope, context, start, block, mask, marker);
    }
}
