/*
 * Wraps an optional LogSessionId in a nested holder class. All three constructors lead to the one
 * that stores the holder: the LogSessionId form wraps the id, and the no-argument form stores a
 * null holder. The static block creates a throwaway instance only on SDK levels below 31, the same
 * condition the no-argument constructor checks.
 */
package app.tasks;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public final LogSessionIdHolder sessionHolder;

    public static final class LogSessionIdHolder {
        public static final int VERSION;
        public final LogSessionId logSessionId;

        static {
            VERSION = 0;
            LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public LogSessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    static {
        if (app.media.util.PlatformUtil.SDK_INT < 31) {
            new LogSessionHolder();
        } else {
            int version = LogSessionIdHolder.VERSION;
        }
    }

    public LogSessionHolder() {
        this((LogSessionIdHolder) null);
        // Only allowed below API 31
        kotlin.reflect.Q5.aix(app.media.util.PlatformUtil.SDK_INT < 31);
    }

    public LogSessionHolder(LogSessionId id) {
        this(new LogSessionIdHolder(id));
    }

    public LogSessionHolder(LogSessionIdHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
