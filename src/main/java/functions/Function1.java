// Stand-in: the Kotlin function type that callers name Function1 (one argument).
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
