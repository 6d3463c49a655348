/*
 * Immutable width and height pair with value equality, matching hash code and a readable string
 * form such as GlideSize(width=100, height=50).
 */
package com.next.base.ui.compose.image.glide;

public final class GlideSize {
    public final int width;
    public final int height;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlideSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        return sb.append(this.height).append(")").toString();
    }

    public GlideSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlideSize)) {
            return false;
        }
        GlideSize glideSize = (GlideSize) obj;
        // Two sizes are equal only when both dimensions match, so 100x50 differs from 50x100.
        if (this.width == glideSize.width && this.height == glideSize.height) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields as width*31+height, so 100x50 hashes to 3150; distinct sizes can
        // share a hash, for example 0x31 and 1x0 both give 31.
        return (this.width * 31) + this.height;
    }
}
