// Missing class written from its caller: the notify flows registered per module (ItemQueues), which ThirdIMSignalReceiver hands each IM notify to.
package signaldispatch

import app.queue.ItemQueues
import com.next.data.event.flow.SignalEventFlowAlpha
import com.next.data.event.flow.SignalEventFlowBeta
import com.next.data.event.flow.SignalEventFlowGamma

@Suppress("UNCHECKED_CAST")
object ThirdSignalDispatcher {
    /** Business notify flows. */
    val bizListeners: List<SignalEventFlowBeta<*, *>> get() = ArrayList(ItemQueues.pendingItems) as List<SignalEventFlowBeta<*, *>>

    /** Revenue notify flows. */
    val revenueListeners: List<SignalEventFlowGamma<*, *>> get() = ArrayList(ItemQueues.activeItems) as List<SignalEventFlowGamma<*, *>>

    /** Activity notify flows. */
    val activityListeners: List<SignalEventFlowAlpha<*, *>> get() = ArrayList(ItemQueues.completedItems) as List<SignalEventFlowAlpha<*, *>>
}
