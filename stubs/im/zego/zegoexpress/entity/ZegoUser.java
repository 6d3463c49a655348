// Stand-in for the Zego Express SDK (no RTC service here): a room member.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) { this(userID, userID); }

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    @Override
    public String toString() { return "ZegoUser{" + userID + "," + userName + "}"; }
}
