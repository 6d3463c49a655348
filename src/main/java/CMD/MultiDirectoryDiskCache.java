/*
 * Implements Glide's DiskCache over several DiskLruCache directories, each identified by an
 * integer and given its own size limit. Every get, put and delete first calls getDiskCache, which
 * reads a CacheKeySignature from the key's signature field to choose a directory, or falls back to
 * the map's first entry. It then opens that directory's DiskLruCache on first use and reuses it
 * afterwards. Puts for the same safe key are serialized through KeyLocker. Clear deletes every
 * opened cache and forgets it, so the next access reopens the directory empty.
 */
package CMD;

import android.util.Log;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.disklrucache.DiskLruCache;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class MultiDirectoryDiskCache implements DiskCache {
    /**
     * Maps a directory id to a pair of the directory and the maximum size handed to
     * DiskLruCache.open for it.
     */
    public final Map<Integer, Pair<File, Long>> cacheDirs;
    /**
     * Holds only the caches opened so far, filled lazily. It is read and changed only inside the
     * synchronized getDiskCache and clear.
     */
    public final LinkedHashMap<Integer, DiskLruCache> diskCaches;
    public final SafeKeyGenerator keyGenerator;
    public final KeyLocker lockPool;
    /**
     * Shared monitor that MultiDiskCacheFactory.build holds while constructing an instance.
     */
    public static final FactoryLock factoryLock = new FactoryLock();

    public MultiDirectoryDiskCache(Map cacheDirs) {
        try {
            this.cacheDirs = cacheDirs;
            this.keyGenerator = new SafeKeyGenerator();
            this.lockPool = new KeyLocker();
            // A map with five or more entries fails construction; the checked Exception escapes
            // unwrapped through rethrow.
            if (cacheDirs.size() > 4) {
                throw new Exception("It is recommended not to set too many cache directories.");
            }
            this.diskCaches = new LinkedHashMap<>(cacheDirs.size());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final synchronized DiskLruCache getDiskCache(Key key) throws IOException {
        try {
            DiskLruCache diskCache;
            DiskLruCache created;
            // The default id is the key of the first entry in the map's iteration order. An empty
            // map would make first throw, and the factory rejects empty maps for that reason.
            int intValue = CollectionsKt.first(this.cacheDirs.entrySet()).getKey();
            diskCache = null;
            if (key != null) {
                boolean isCacheKey = true;
                // Only keys whose class name ends in ResourceCacheKey or DataCacheKey are
                // inspected; every other key goes to the default directory.
                if (!StringsKt.endsWith(key.getClass().getName(), "ResourceCacheKey", false) && !StringsKt.endsWith(key.getClass().getName(), "DataCacheKey", false)) {
                    isCacheKey = false;
                }
                Key matchedKey = key;
                if (!isCacheKey) {
                    matchedKey = null;
                }
                if (matchedKey != null) {
                    // A CacheKeySignature in the key's "signature" field selects the cache directory.
                    try {
                        Field declaredField = key.getClass().getDeclaredField("signature");
                        declaredField.setAccessible(true);
                        Object signature = declaredField.get(key);
                        Object signatureKey = signature instanceof CacheKeySignature ? signature : null;
                        if (signatureKey != null) {
                            // A signature whose version is not a configured id throws instead of
                            // silently falling back to the default.
                            if (!this.cacheDirs.keySet().contains(Integer.valueOf(((CacheKeySignature) signatureKey).version))) {
                                throw new Exception("The parameter type of method multiCache() must be included in the collection passed in when creating MultiExternalCacheDiskCacheFactory.");
                            }
                            intValue = ((CacheKeySignature) signatureKey).version;
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // Example: with ids {1, 2} and a key whose signature has version 2, intValue is 2. The
            // first call opens directory 2 and stores it in diskCaches, and later calls reuse it.
            Pair<File, Long> pair = this.cacheDirs.get(intValue);
            if (pair != null) {
                if (this.diskCaches.containsKey(Integer.valueOf(intValue))) {
                    created = this.diskCaches.get(Integer.valueOf(intValue));
                } else {
                    // One value per entry, so get and put always use file index 0.
                    created = DiskLruCache.open((File) pair.getFirst(), 1, 1, ((Number) pair.getSecond()).longValue());
                    this.diskCaches.put(Integer.valueOf(intValue), created);
                }
                diskCache = created;
            }
            if (diskCache != null) {
                return diskCache;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final class FactoryLock {
    }

    @Override
    public final File get(Key key) {
        File file = null;
        // The safe key is the string name under which the entry is stored inside the chosen
        // DiskLruCache.
        String safeKey = this.keyGenerator.getSafeKey(key);
        if (Log.isLoggable("MultiDiskLruCache", 2)) {
            Log.v("MultiDiskLruCache", "Get: Obtained: " + safeKey + " for for Key: " + key);
        }
        try {
            DiskLruCache.Value value = getDiskCache(key).get(safeKey);
            if (value != null) {
                file = value.getFile(0);
            }
            return file;
        } catch (IOException e) {
            // Any IOException from opening or reading the cache is logged only when warning
            // logging is on, and the lookup reports a miss.
            if (Log.isLoggable("MultiDiskLruCache", 5)) {
                Log.w("MultiDiskLruCache", "Unable to get from disk cache", e);
            }
            return null;
        }
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
        String safeKey = this.keyGenerator.getSafeKey(key);
        KeyLocker locker = this.lockPool;
        KeyLocker.WriteLock writeLock;
        // Writes for the same key are serialized through a per-key lock.
        synchronized (locker) {
            writeLock = (KeyLocker.WriteLock) locker.locks.get(safeKey);
            if (writeLock == null) {
                writeLock = (KeyLocker.WriteLock) locker.pool.obtain();
                locker.locks.put(safeKey, writeLock);
            }
            writeLock.waiters++;
        }

        writeLock.lock.lock();
        try {
            if (Log.isLoggable("MultiDiskLruCache", 2)) {
                Log.v("MultiDiskLruCache", "Put: Obtained: " + safeKey + " for for Key: " + key);
            }
            try {
                DiskLruCache db = getDiskCache(key);
                // An entry that already exists is kept, and the writer is never called; the
                // finally block still releases the key.
                if (db.get(safeKey) != null) {
                    return;
                }
                DiskLruCache.Editor editor = db.edit(safeKey);
                if (editor == null) {
                    // DiskLruCache returns no editor while another edit of the same key is open.
                    // This IllegalStateException is not an IOException, so it propagates after the
                    // lock is released.
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    File file = editor.getFile(0);
                    boolean written = writer.write(file);
                    if (written) {
                        editor.commit();
                    }
                } finally {
                    // Removes the partly written file when the writer returned false or threw;
                    // after a commit it does nothing.
                    editor.abortUnlessCommitted();
                }
            } catch (IOException e) {
                if (Log.isLoggable("MultiDiskLruCache", 5)) {
                    Log.w("MultiDiskLruCache", "Unable to put to disk cache", e);
                    // Write failures are swallowed, and logged only when warning logging is
                    // enabled.
                    return;
                }
            }
        } finally {
            // Must pair with the waiter count taken above on every path, including the early
            // return and thrown exceptions.
            this.lockPool.release(safeKey);
        }
    }

    @Override
    public final void delete(Key key) {
        try {
            // The same key-to-directory routing as get and put decides which cache the entry is
            // removed from.
            getDiskCache(key).remove(this.keyGenerator.getSafeKey(key));
        } catch (IOException e) {
            if (Log.isLoggable("MultiDiskLruCache", 5)) {
                Log.w("MultiDiskLruCache", "Unable to delete from disk cache", e);
            }
        }
    }

    @Override
    public final synchronized void clear() {
        for (DiskLruCache diskCache : this.diskCaches.values()) {
            try {
                // Deletes the cache's directory contents, and one failing directory does not stop
                // the others from being cleared.
                diskCache.delete();
            } catch (IOException e) {
                if (Log.isLoggable("MultiDiskLruCache", 5)) {
                    Log.w("MultiDiskLruCache", "Unable to clear disk cache", e);
                }
            }
        }
        // Forgetting the opened caches makes getDiskCache reopen each directory on its next use.
        this.diskCaches.clear();
    }

    /**
     * The generic cast is erased, so checked exceptions pass through unchanged, without wrapping
     * or a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
