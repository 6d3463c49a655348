// Missing holder written from its caller (AppInitializer.initDeferred): whether the deferred start work has run.
package deferredinit

object DeferredInitState {
    /** Set once initDeferred has started the deferred work, so it runs once per process. */
    var enabled: Boolean = false
}
