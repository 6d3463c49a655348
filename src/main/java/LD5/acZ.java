// Stand-in: the Kotlin function type that callers name LD5.acZ (two arguments).
package LD5;

public interface acZ<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
