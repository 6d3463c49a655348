// Missing class written from its caller (MultiDirectoryDiskCache.put): per-key write locks for the disk cache, the
// pattern of Glide's package-private DiskCacheWriteLocker (a lock per safe key, counted waiters, pooled locks).
package CMD;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyLocker {
    public final Map<String, WriteLock> locks = new HashMap<>();
    public final WriteLockPool pool = new WriteLockPool();

    /** Drops one waiter of the key's lock and unlocks it; the last waiter returns the lock to the pool. */
    public void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = locks.get(safeKey);
            if (writeLock == null || writeLock.waiters < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey);
            }
            writeLock.waiters--;
            if (writeLock.waiters == 0) {
                locks.remove(safeKey);
                pool.offer(writeLock);
            }
        }
        writeLock.lock.unlock();
    }

    public static final class WriteLock {
        public final Lock lock = new ReentrantLock();
        public int waiters;
    }

    public static final class WriteLockPool {
        private static final int MAX_POOL_SIZE = 10;
        private final ArrayDeque<WriteLock> pool = new ArrayDeque<>();

        public WriteLock obtain() {
            WriteLock result;
            synchronized (pool) {
                result = pool.poll();
            }
            return result != null ? result : new WriteLock();
        }

        void offer(WriteLock writeLock) {
            synchronized (pool) {
                if (pool.size() < MAX_POOL_SIZE) {
                    pool.offer(writeLock);
                }
            }
        }
    }
}
