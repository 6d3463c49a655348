// Stand-in for the Zego Express SDK (no RTC service here): custom video buffer kinds.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType { UNKNOWN, RAW_DATA, ENCODED_DATA, GL_TEXTURE_2D, SURFACE_TEXTURE, GL_TEXTURE_EXTERNAL_OES }
