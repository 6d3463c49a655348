/*
 * Holds network settings as plain mutable public fields with no logic of their own; Defaults
 * groups fixed values (30000 ms timeout, 5 retries, 30 s poll) apart from the instance fields.
 */
package app.config;

import app.listener.ValueListener;

import java.util.Set;

public final class NetConfig {

    public final static class Defaults {
        public final long timeoutMs = 30000L;
        public final int retries = 5;
        public final int pollSeconds = 30;
    }

    /**
     * appKey and serverUrl start empty rather than null.
     */
    public String appKey = "";
    public boolean writeTimeoutSeconds;
    public boolean readTimeoutSeconds;
    public int maxConnections;
    public boolean compressType;
    public Set<String> gzipRequests;
    public ValueListener listener;
    public boolean trustAllCerts;
    public boolean retryOnFailure;
    public boolean encrypted;
    public int signRequests;
    public String serverUrl = "";
    public int bufferSize = 30;
    public long cacheTtlMillis;
}
