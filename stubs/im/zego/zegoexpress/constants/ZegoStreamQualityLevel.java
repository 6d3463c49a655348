// Stand-in for the Zego Express SDK (no RTC service here): network quality levels.
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel { EXCELLENT, GOOD, MEDIUM, BAD, DIE, UNKNOWN }
