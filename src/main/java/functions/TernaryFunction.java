// Stand-in: the Kotlin function type that callers name TernaryFunction (three arguments).
package functions;

public interface TernaryFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
