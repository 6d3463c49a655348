// Stand-in: the outlined wrapper that hands an async task's Deferred to TaskLauncher as its a85 scope.
package kotlinx.coroutines

@OptIn(InternalCoroutinesApi::class)
class bdi(deferred: Deferred<Any?>) : a85<Any?>, Deferred<Any?> by deferred
