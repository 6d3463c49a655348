// Names the event flows are declared by (EventFlows): each is the signal flow of one notify module.
package com.next.data.event.flow

/** A flow of activity notifies (registered in ItemQueues.completedItems). */
typealias ActivityNotifyEventFlow<IN, OUT> = SignalEventFlowAlpha<IN, OUT>

/** A flow of business notifies (registered in ItemQueues.pendingItems). */
typealias BizNotifyEventFlow<IN, OUT> = SignalEventFlowBeta<IN, OUT>

/** A flow of revenue notifies (registered in ItemQueues.activeItems). */
typealias RevenueNotifyEventFlow<IN, OUT> = SignalEventFlowGamma<IN, OUT>
