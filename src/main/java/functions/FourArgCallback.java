// Stand-in: the Kotlin function type that callers name FourArgCallback (four arguments).
package functions;

public interface FourArgCallback<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
