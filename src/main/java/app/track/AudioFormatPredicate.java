/*
 * Guava predicate that decides whether an audio format may be chosen while the owner's channel
 * limit is on. It reads the owner's parameters, bypass flag, spatializer and audio attributes
 * under owner.lock, so the decision sees one consistent view of that shared state. Formats with
 * bDg of 2 or less always pass. Above that, the result depends on the mime type and on spatializer
 * support.
 */
package app.track;

import app.util.MediaUtil;

/**
 * 多声道音频格式过滤 <br/>
 */
public final class AudioFormatPredicate implements com.google.common.base.Predicate {

    public final TrackChooser owner;

    /**
     * 判断格式在声道数限制下是否可选
     */
    @Override
    public final boolean apply(Object object) {
        androidx.media3.common.Gx_2 format = (androidx.media3.common.Gx_2) object;
        synchronized (owner.lock) {
            // 未开启声道数限制
            if (!owner.parameters.limitChannelCount || owner.channelLimitBypassed) {
                return true;
                // 当前声道数大于2
            } else if (format.bDg > 2) {
                // Dolby 格式检查
                boolean isDtplusHdmi = false;
                // A null aMX skips the switch and is handled like any type not listed.
                if (format.aMX != null) {
                    switch (format.aMX) {
                        case "audio/ac3":
                        case "audio/eac3-joc":
                        case "audio/eac3":
                        case "audio/ac4":
                            isDtplusHdmi = true;
                            break;
                        default:
                            isDtplusHdmi = false;
                            break;
                    }
                }
                TrackChooser.SpatializerSupport audioOffloadInformation;
                // Listed types pass outright below API 32, or when the spatializer is absent or
                // unsupported. Otherwise they fall through to the same spatializer checks as every
                // other type.
                if (isDtplusHdmi) {
                    // 无法使用空间音频时，Dolby 格式直接放行
                    if (MediaUtil.SDK_INT < 32) {
                        return true;
                    }
                    audioOffloadInformation = this.owner.spatializer;
                    if (audioOffloadInformation == null || !audioOffloadInformation.supported) {
                        return true;
                    }
                }
                // Below API 32, a type that is not listed is rejected without consulting the
                // spatializer. For example, a multichannel "audio/eac3" passes on API 30, while a
                // multichannel "audio/mp4a-latm" is rejected there.
                if (MediaUtil.SDK_INT < 32) {
                    return false;
                }
                audioOffloadInformation = this.owner.spatializer;
                if (audioOffloadInformation == null) {
                    return false;
                } else if (!audioOffloadInformation.supported) {
                    return false;
                } else {
                    // Passes only if the spatializer is enabled, is available, and reports it can
                    // render this format with the owner's audio attributes. The checks run in that
                    // order and stop at the first false.
                    return !audioOffloadInformation.isEnabled() ? false : (!this.owner.spatializer.isAvailable() ? false : this.owner.spatializer.canRender(this.owner.audioAttributes, format));
                }
            } else {
                return true;
            }
        }
    }

    public AudioFormatPredicate(TrackChooser owner) {
        this.owner = owner;
    }
}
