/*
 * Immutable set of six visibility flags for a call action bar, with value equality over all six.
 * Only mute and hang-up can ever be true: the argument constructor writes false to camera, switch
 * camera, gift and beauty, and the no-argument constructor delegates to it.
 */
package com.next.feature.live.call.ui.view;

public final class ActionBarConf {

    public final boolean showMute;
    public final boolean showCamera;
    public final boolean showSwitchCamera;
    public final boolean showHangUp;
    public final boolean showGift;
    public final boolean showBeauty;

    /** Bits 1 and 8 of the mask make showMute and showHangUp fall back to false. */
    public ActionBarConf(boolean showMute, boolean showHangUp, int mask) {
        // Only bits 1 and 8 are read, so other mask bits have no effect. For example, (true, true,
        // 8) yields showMute true and showHangUp false.
        showMute = (mask & 1) != 0 ? false : showMute;
        showHangUp = (mask & 8) != 0 ? false : showHangUp;
        this.showMute = showMute;
        this.showCamera = false;
        this.showSwitchCamera = false;
        this.showHangUp = showHangUp;
        this.showGift = false;
        this.showBeauty = false;
    }

    public ActionBarConf() {
        // Mask 63 sets every bit from 1 to 32, including 1 and 8, so this instance has all six
        // flags false.
        this(false, false, 63);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionBarConf)) return false;
        ActionBarConf item = (ActionBarConf) obj;
        if(showMute != item.showMute) {
            return false;
        }
        if(showCamera != item.showCamera) {
            return false;
        }
        if(showSwitchCamera != item.showSwitchCamera) {
            return false;
        }
        if(showHangUp != item.showHangUp) {
            return false;
        }
        if(showGift != item.showGift) {
            return false;
        }
        if(showBeauty != item.showBeauty) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, and earlier flags get higher powers of 31. showMute alone
        // hashes to 28629151 (31^5), and showHangUp alone hashes to 961.
        int result = this.showMute ? 1 : 0;
        result = result * 31 + (this.showCamera ? 1 : 0);
        result = result * 31 + (this.showSwitchCamera ? 1 : 0);
        result = result * 31 + (this.showHangUp ? 1 : 0);
        result = result * 31 + (this.showGift ? 1 : 0);
        result = result * 31 + (this.showBeauty ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionBarConf(showMute=");
        sb.append(this.showMute);
        sb.append(", showCamera=");
        sb.append(this.showCamera);
        sb.append(", showSwitchCamera=");
        sb.append(this.showSwitchCamera);
        sb.append(", showHangUp=");
        sb.append(this.showHangUp);
        sb.append(", showGift=");
        sb.append(this.showGift);
        sb.append(", showBeauty=");
        sb.append(this.showBeauty);
        sb.append(")");
        String s = sb.toString();
        return s;
    }
}
