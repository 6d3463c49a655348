// Stand-in for the Zego Express SDK (no RTC service here): whether users or streams were added or removed.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType { ADD, DELETE }
