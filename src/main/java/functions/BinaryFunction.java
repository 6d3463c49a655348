// Stand-in: the Kotlin function type that callers name BinaryFunction (two arguments).
package functions;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
