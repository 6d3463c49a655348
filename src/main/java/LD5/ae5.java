// Stand-in: the Kotlin function type that callers name LD5.ae5 (four arguments).
package LD5;

public interface ae5<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
