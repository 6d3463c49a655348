package app.contract;

import java.util.List;

/**
 * Each method reports one channel event; errors and warnings carry an int code and a message
 * string.
 */
public interface RtmEventListener {
   void onUserJoined();

   void onUserOffline();

   void onError(int errorCode, String errorMessage);

   void onJoinSuccess();

   void onRemoteStatus(String message, boolean guestOnly, List<RtmMember> userMember);

   void onLocalStatus(String content, boolean muteVideo, boolean beauty);

   void onSpeakers(boolean error, List uidList);

   void onLeaveChannel();

   void onConnectionLost();

   void onWarning(int code, String msg);

   void onRejoin();
}
