// Stand-in for Tencent Mars xlog (its native appender can't load on the JVM): the appender hands each line on to android.util.Log.
package com.tencent.mars.xlog;

public class Xlog implements Log.LogImp {

    static boolean consoleOpen;

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    public void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, int cacheDays) {
    }

    public void setMaxFileSize(long logInstancePtr, long aliveSeconds) {
    }

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
    }

    @Override
    public void logV(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    @Override
    public void logD(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    @Override
    public void logW(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    @Override
    public void logE(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
