// Stand-in: the Kotlin function type that callers name LD5.Function0 (no argument).
package LD5;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
