// Stand-in: the Kotlin function type that callers name TaskBlock (suspend (CoroutineScope, Any?) -> Any?, as OnSameQueueThenLambda takes it).
package functions;

public interface TaskBlock extends kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, Object, kotlin.coroutines.Continuation<? super Object>, Object> {
}
