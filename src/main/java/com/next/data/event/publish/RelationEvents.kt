package com.next.data.event.publish

import com.next.data.event.flow.SharedEventFlow

/** Relation changes the conversation list follows. */
object RelationEvents {
    /** (uid, blocked) after the user blocks or unblocks someone. */
    val blockChanged = SharedEventFlow<Pair<Long, Boolean>>()
}
