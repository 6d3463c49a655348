/*
 * A Glide cache-key signature whose equals and hashCode depend only on its integer version, so two
 * instances with the same version compare equal. MultiDirectoryDiskCache reads that version to
 * choose a cache directory.
 */
package CMD;

import cachekey.CacheKey;

import java.security.MessageDigest;

public final class CacheKeySignature implements CacheKey {
    public static final byte[] signatureBytes;
    public final int version;

    static {
        byte[] bytes = "com.next.base.ui.android.basic.vector.network.image.glide.cache.MultiGlideCacheSignature".getBytes(CacheKey.CHARSET);
        signatureBytes = bytes;
    }

    public CacheKeySignature(int version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CacheKeySignature) && ((CacheKeySignature) obj).version == this.version;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance feeds the same fixed bytes into the digest, so the version does not
        // change the disk-cache key; entries are kept apart by the directory that the version
        // selects.
        messageDigest.update(signatureBytes);
    }

    @Override
    public final int hashCode() {
        return this.version;
    }
}
