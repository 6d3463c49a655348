// Stand-in for the Zego Express SDK (no RTC service here): room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
    public String token = "";
    public int capabilityNegotiationTypes;
}
