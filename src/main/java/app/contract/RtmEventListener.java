/*
 * Callbacks for channel events: joins, member and stream updates, local status, leaving, lost
 * connections, kick-outs, and rejoins.
 */
package app.contract;

import java.util.List;

public interface RtmEventListener {
   void onUserJoined();

   void onUserOffline();

   /** The join result: code 0 = joined. */
   void onJoinChannel(int code, String message);

   /**
    * Does nothing by default, so implementers override it only if they need it.
    */
   default void onJoinSuccess() {
   }

   void onChannelMemberUpdate(String streamId, boolean isActived, List<RtmMember> members);

   void onLocalStatus(String content, boolean muteVideo, boolean beauty);

   void onChannelStreamUpdate(boolean isActived, List<RtmStreamInfo> streams);

   void onLeaveChannel();

   void onConnectionLost();

   void onKickOut(int code, String message);

   void onUserLeaved();

   void onRejoin();
}
