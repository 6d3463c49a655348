// Stand-in: the Kotlin function type that callers name SuspendFunction2 (two arguments, called as invoke(a, b)).
package functions;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
