// Stand-in for the Zego Express SDK (no RTC service here): local preview and stream mirroring.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR, BOTH_MIRROR, NO_MIRROR, ONLY_PUBLISH_MIRROR;

    /** The mode whose ordinal is value; ONLY_PREVIEW_MIRROR for an unknown value. */
    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        ZegoVideoMirrorMode[] modes = values();
        return value >= 0 && value < modes.length ? modes[value] : ONLY_PREVIEW_MIRROR;
    }
}
