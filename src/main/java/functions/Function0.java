// Stand-in: the Kotlin function type that callers name Function0 (no argument).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
