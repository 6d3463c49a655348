// Stand-in: a deferred result under its outlined short name (TaskLauncher.scope).
package kotlinx.coroutines

interface a85<T> : Deferred<T>
