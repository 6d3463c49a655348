// Stand-in for the Zego Express SDK (no RTC service here): room connection state.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState { DISCONNECTED, CONNECTING, CONNECTED }
