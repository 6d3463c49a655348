// Stand-in: the Kotlin function type that callers name Function2 (two arguments).
package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
