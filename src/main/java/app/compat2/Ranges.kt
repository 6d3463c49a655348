// Missing names, written from their callers (app.util2.MiscUtils): Kotlin's own ranges under the names the code gives them.
package app.compat2

typealias BucketRange = IntRange

typealias IntStepRange = IntProgression

typealias LongSpan = LongRange

typealias LoadingState<T> = ClosedFloatingPointRange<T>
