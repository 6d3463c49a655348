// Stand-in for the Zego Express SDK (no RTC service here): how video fills its view.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode { ASPECT_FIT, ASPECT_FILL, SCALE_TO_FILL }
