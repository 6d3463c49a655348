// Written for the build: the log file configuration ZLogger builds and LogRouter holds (directory, file prefix/suffix, format, size limits, which sinks are on).
package app.cache.config;

import java.util.Collections;
import java.util.Set;

public final class CacheConfig {

    public final Object policy;
    public final boolean validated;
    public final int formatVersion;
    public final String directory;
    public final String prefix;
    public final String suffix;
    public final boolean enabled;
    /** Whether finished log files are handed to the host's event listener. */
    public final boolean compressed;
    /** Whether the host callback receives the log too. */
    public final boolean readOnly;
    public final int maxEntries;
    public final long maxSizeBytes;
    /** The tags the config names. */
    public final Set<String> entries;
    /** Whether LogBridge also writes each line to the persistent log. */
    public final boolean persistent;

    public CacheConfig(Builder builder) {
        this.policy = builder.policy;
        this.validated = builder.validated;
        this.formatVersion = builder.formatVersion;
        this.directory = builder.directory;
        this.prefix = builder.prefix;
        this.suffix = builder.suffix;
        this.enabled = builder.enabled;
        this.compressed = builder.compressed;
        this.readOnly = builder.readOnly;
        this.maxEntries = builder.maxEntries;
        this.maxSizeBytes = builder.maxSizeBytes;
        this.entries = builder.entries;
        this.persistent = builder.persistent;
    }

    public static class Builder {
        public Object policy;
        public boolean validated;
        public int formatVersion;
        public String directory = "";
        public String prefix = "";
        public String suffix = ".log";
        public boolean enabled;
        public boolean compressed;
        public boolean readOnly;
        public int maxEntries;
        public long maxSizeBytes;
        public Set<String> entries = Collections.emptySet();
        public boolean persistent;
    }

    /** The builder under the name LogRouter gives it. */
    public static final class ConfigBuilder extends Builder {
    }
}
