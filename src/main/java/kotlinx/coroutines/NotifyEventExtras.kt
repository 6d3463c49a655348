// Written from its caller (MonitorPushMsgCollector): the client data of the "report_push_msg_ready" notify event, an empty payload.
package kotlinx.coroutines

/** No fields: EventDrivenCenter.sendNotifyEvent sends it as "{}". */
class NotifyEventExtras
