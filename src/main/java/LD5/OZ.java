// Stand-in: the Kotlin function type that callers name LD5.OZ (one argument).
package LD5;

public interface OZ<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
