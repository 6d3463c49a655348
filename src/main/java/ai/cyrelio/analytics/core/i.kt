// Missing class of the in-tree analytics SDK, written from its callers (AppInitializer, StaticsReporter, app.dispatch2):
// the SDK core, i.cs.d(), handed to the init task and to the account-id task.
package ai.cyrelio.analytics.core

class i private constructor() {
    object cs {
        private val core = i()

        @JvmStatic
        fun d(): i = core
    }

}
