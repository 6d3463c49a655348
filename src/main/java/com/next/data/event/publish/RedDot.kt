// Missing class written from its callers: a scene's red dot as a Flow over StateStore.state.
package com.next.data.event.publish

import kotlinx.coroutines.flow.Flow

object RedDot {
    /** True while StateStore.state holds an entry for the scene. */
    fun getRedDotFlow(scene: String): Flow<Boolean> = RedDotKeyFlow(StateStore.state, scene)
}
