/*
 * Chains routines that log fixed messages, compare clock readings, print odd running sums and
 * drain a Stack filled through Ux_2.iO. sumOddThenDrain calls logTimeAndThrow, which first calls
 * blankStringAfterLogs, so two clock-comparison messages are logged before the sums and the stack
 * contents print. logAndCallThrow runs throwAfterLog, and logTimeWithCall runs sumOddPrint, before
 * finishing their own work. None of the Exceptions built inside try blocks is thrown, so those
 * catch blocks are not entered.
 */
package com.next.app.dorilpcon23x;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadProbe {
    public void logAfterThreadCall(float scale, long time, int count, String name, String label, float ratio) {
        new Date();
        new SimpleDateFormat();
        // allocateListAndTable only creates objects, so the log call follows straight after it.
        allocateListAndTable(3134, -4.076474556446227d, 7990, 2.4436994f);
        Log.d("qWx", "jQVr");
    }

    public void logTimeWithCall(String name, boolean enabled, String label, int count, String tag, String title, double amount, long time) {
        // The odd sums print before t is read, so the clock comparison measures time after the
        // printing.
        sumOddPrint(true, "TjVmOBTKn");
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("JqCJeobZIs", "SfTQPhOPWNsxhU");
        } else if (System.currentTimeMillis() == t) {
            Log.d("t_PRMGsVnqm", "ZnynmjOrccbyg");
        } else {
            Log.d("VgGWfdVyuatAzFU", "xVQQMPS");
        }
    }

    public String blankStringAfterLogs(String name, int count, float scale) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        for (int i = 0; i < 73; i++) {
        }
        // The clock comparison runs only after the empty 73-step loop, and exactly one of the
        // three messages is logged.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("GwP_mKEGM", "Bo_EORAH");
        } else if (System.currentTimeMillis() == t) {
            Log.d("aJlyVB_qy", "s_jAuBIev");
        } else {
            Log.d("itEK", "k_hK_qwdypnS");
        }
        // The result is always a new empty String, whatever the arguments.
        return new String();
    }

    public Thread createPlainThread(float scale, String name, int count, String label, String tag, double amount, int index, float ratio) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        // Returns a Thread that has not been started and has no Runnable.
        return new Thread();
    }

    public void throwAfterLog(boolean enabled, String name, double amount, float scale, int count) {
        List arrayList = new ArrayList();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList();
        Log.d("GcLpTeFqC", "Vipjha");
        // Constructing the Exception does not throw it, so the return runs and the
        // RuntimeException wrap is never reached.
        try {
            new Exception("fJguAc");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndCallThrow(float scale, float ratio, boolean enabled, boolean visible, long start, long end, float weight) {
        new DecimalFormat();
        new Date();
        Log.d("QMdFy", "nNHdwrQ");
        // throwAfterLog logs its own message and returns normally, so this call comes after the
        // log line above.
        throwAfterLog(false, "cyZ", -2.546016477958673d, 0.49254638f, 8378);
    }

    public void logTimeAndThrow(int count, float scale, double amount, String name, double rate) {
        // The empty string returned here is discarded; the call is made so that its clock log
        // comes before this method's own comparison.
        blankStringAfterLogs("VFjw", 2295, 4.6774983f);
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("uKxs", "fHwJcWp");
        } else if (System.currentTimeMillis() == t) {
            Log.d("rQEJ", "b");
        } else {
            Log.d("xQwB_N", "rF");
        }
        // The Exception is only constructed, so the method returns from inside the try after
        // logging.
        try {
            new Exception("p_Z");
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public StringBuilder createBuilder(String name, float scale, String label, int count, String tag, float ratio, double amount, long time, boolean enabled) {
        new Manifest();
        Log.d("RsUS", "JfsvqYZtm");
        return new StringBuilder();
    }

    public void allocateAndLog() {
        new Hashtable();
        new Manifest();
        new HashMap();
        Log.d("JWHqyCC_w", "kK");
    }

    public void sumOddPrint(boolean enabled, String name) {
        int sum = 0;
        // Prints the running sums 1, 4, 9, 16 and 25 for j = 1, 3, 5, 7, 9.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void logTimeAndSum(int count) {
        new JarException();
        new Hashtable();
        new Manifest();
        new SimpleDateFormat();
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d("N_PNOkUAwGAnJtu", "qBvHVkTZfAdLwk");
        } else if (System.currentTimeMillis() == t) {
            Log.d("EsqQStwsdXSpdoA", "jp_GLoXzN_qCDsG");
        } else {
            Log.d("iuODibOQefuJ", "alsMRSjy");
        }
        // Logged after the clock comparison and before any sum is printed.
        Log.d("l", "lz");
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
    }

    public void allocateListAndTable(long start, double amount, long end, float scale) {
        new ArrayList();
        new Hashtable();
    }

    public void sumOddThenDrain(long start, long end, boolean enabled, String name, String label, int count, double amount) {
        new SimpleDateFormat();
        new JarException();
        // Completes before any sum prints, so its two clock log lines come before the sums and the
        // stack strings.
        logTimeAndThrow(9045, -1.7037146f, 0.0d, "UVWd", -0.9992261793483215d);
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum += j;
                System.out.println(sum);
            }
        }
        Stack stack = new Stack();
        // The loop body is empty, and Ux_2.iO supplies the next index. The drain that follows
        // prints the strings in reverse push order and expects every element to be a String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void noOpBoolean(boolean enabled) {
    }
}
