// Written from its caller (VideoChatViewModel): the same payload as eventparam.PushMsgStatus under the name it imports.
package pushreport

typealias PushMsgStatusReport = eventparam.PushMsgStatus
