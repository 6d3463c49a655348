/*
 * A Glide DiskCache.Factory that takes a map from directory id to directory and size limit, and
 * rejects an empty map up front. Build makes sure each directory exists, then constructs a
 * MultiDirectoryDiskCache under a shared static lock, or returns null if a directory could not be
 * made. A nested helper picks a base cache directory from the context.
 */
package CMD;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Map;

import kotlin.Pair;

public final class MultiDiskCacheFactory implements DiskCache.Factory {
    public final Map<Integer, Pair<File, Long>> cacheDirs;

    public MultiDiskCacheFactory(Map<Integer, ? extends Pair<? extends File, Long>> cacheDirs) {
        try {
            this.cacheDirs = (Map<Integer, Pair<File, Long>>) (Map) cacheDirs;
            // An empty map throws here, which guards the first-entry default in
            // MultiDirectoryDiskCache.
            if (cacheDirs.isEmpty()) {
                throw new Exception("Disk cache config cannot be empty.");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final DiskCache build() {
        MultiDirectoryDiskCache multiDirectoryDiskCache = null;
        boolean z = true;
        for (Map.Entry<Integer, Pair<File, Long>> entry : this.cacheDirs.entrySet()) {
            // Once one directory neither exists nor can be created, z stays false, and
            // short-circuiting skips mkdir for the later entries. Mkdir does not create missing
            // parent directories.
            if (z && (entry.getValue().getFirst().isDirectory() || entry.getValue().getFirst().mkdir())) {
                z = true;
            } else {
                z = false;
            }
        }
        if (z) {
            MultiDirectoryDiskCache.FactoryLock lock = MultiDirectoryDiskCache.factoryLock;
            Map<Integer, Pair<File, Long>> map = this.cacheDirs;
            synchronized(lock) {
                multiDirectoryDiskCache = new MultiDirectoryDiskCache(map);
            }
        }
        // This is null when any directory was missing and could not be created.
        return multiDirectoryDiskCache;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final class CacheDirectoryResolver {
        /**
         * The internal subdirectory is preferred if it already exists, otherwise the external one
         * if it is writable. Failing both, the internal path is returned even though it does not
         * exist, or an empty File when there is no internal cache dir.
         */
        public static File getCacheDirectory(Context context, String str) {
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
                cacheDir = null;
            } else if (str != null) {
                cacheDir = new File(cacheDir, str);
            }
            if (cacheDir != null && cacheDir.exists()) {
                return cacheDir;
            }
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null || !externalCacheDir.canWrite()) {
                return cacheDir == null ? new File("") : cacheDir;
            }
            if (str != null) {
                return new File(externalCacheDir, str);
            }
            return externalCacheDir;
        }
    }
}
