// Stand-in: the Kotlin function type that callers name LD5.aix_2 (three arguments).
package LD5;

public interface aix_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
