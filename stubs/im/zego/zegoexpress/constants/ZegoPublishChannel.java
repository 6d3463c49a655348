// Stand-in for the Zego Express SDK (no RTC service here): publish channels.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel { MAIN, AUX, THIRD, FOURTH }
