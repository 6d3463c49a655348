// Stand-in for Tencent Mars xlog (its native appender can't load on the JVM): log lines go to the installed LogImp, else to android.util.Log.
package com.tencent.mars.xlog;

public class Log {

    public interface LogImp {
        void logV(String tag, String msg);

        void logD(String tag, String msg);

        void logI(String tag, String msg);

        void logW(String tag, String msg);

        void logE(String tag, String msg);
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    /** Lines are handed on at once, so there is no buffer to flush. */
    public static void appenderFlush() {
    }

    public static void setConsoleLogOpen(boolean open) {
        Xlog.consoleOpen = open;
    }

    public static void d(String tag, String msg) {
        if (logImp != null) logImp.logD(tag, msg); else android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logImp != null) logImp.logI(tag, msg); else android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (logImp != null) logImp.logW(tag, msg); else android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logImp != null) logImp.logE(tag, msg); else android.util.Log.e(tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        e(tag, (msg == null ? "" : msg) + "  " + android.util.Log.getStackTraceString(tr));
    }
}
