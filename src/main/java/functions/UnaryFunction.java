// Stand-in: the Kotlin function type that callers name UnaryFunction (one argument).
package functions;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
