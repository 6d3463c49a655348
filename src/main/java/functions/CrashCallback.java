// Stand-in: the Kotlin function type that callers name CrashCallback (the crash tracker, invoked with the thread and the throwable).
package functions;

public interface CrashCallback extends kotlin.jvm.functions.Function2<Thread, Throwable, kotlin.Unit> {
}
