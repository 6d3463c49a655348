/*
 * Class without fields whose toString always returns the same fixed text of zeros and false
 * values.
 */
package app.im.model;

public final class IMJoinChatRoomResponse {
   @Override
   public final String toString() {
      return "IMJoinChatRoomResponse{createTime=0, memberCount=0, isAllChatRoomBanned=false, isCurrentUserBanned=false, isCurrentChatRoomBanned=false, isCurrentChatRoomInWhitelist=false}";
   }
}
