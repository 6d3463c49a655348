// Stand-in: the Kotlin function type that callers name ThreeArgCallback (three arguments).
package functions;

public interface ThreeArgCallback<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
