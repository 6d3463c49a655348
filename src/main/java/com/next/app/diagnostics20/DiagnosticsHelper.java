/*
 * Groups small routines that allocate local collections and formatters, write fixed Log.d lines,
 * and forward to library helpers. The classes called are androidx aZi, IntrinsicMeasures and
 * ComposeUtils. There are no fields, so the only coupling is through calls. runWithErrors calls
 * createFormatters, runLoopAndLog ends by calling the private setUpIntrinsics, and
 * logDecimalWithDate delegates to logFormatted. Output order within each method follows statement
 * order, and no shown call path throws.
 */
package com.next.app.diagnostics20;

import app.diag.ComposeUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.appcompat.widget.aZi;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsHelper {
    /**
     * Private, and reached only through runLoopAndLog, which calls it as its last step.
     */
    private void setUpIntrinsics() {
        IntrinsicMeasures.instantiateDateAndList();
    }

    public void warmUpFormatters() {
        HashMap<String, Object> firstMap = new HashMap<String, Object>();
        HashMap<String, Object> secondMap = new HashMap<String, Object>();
        HashMap<String, Object> thirdMap = new HashMap<String, Object>();
        HashMap<String, Object> fourthMap = new HashMap<String, Object>();
        HashMap<String, Object> fifthMap = new HashMap<String, Object>();
        HashMap<String, Object> sixthMap = new HashMap<String, Object>();
        HashMap<String, Object> seventhMap = new HashMap<String, Object>();
        HashMap<String, Object> eighthMap = new HashMap<String, Object>();
        HashMap<String, Object> ninthMap = new HashMap<String, Object>();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Writes one fixed debug line per call. logDecimalWithDate reaches it with the constant 4514L.
     */
    public void logFormatted(long longValue) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        Log.d("a", "pmifRNJXJEGGH");
    }

    /**
     * The steps run in order: aZi.sx(), a try that only builds an Exception, createFormatters with
     * constant arguments, then a second such try. Neither try throws, so the catch blocks do not
     * run.
     */
    public void runWithErrors(double doubleValue, String text, double secondDouble) {
        aZi.sx();
        try { Exception exception = new Exception("WrdzdfAzumjD"); } catch (Exception e) { throw new RuntimeException(e); }

        createFormatters(1.0793542089505097, -3.1177058500073676, 6574, -0.64374669794636, 3.868223392791563);
        try { Exception exception = new Exception("UDHvN"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints String9 down to String0 from the stack, then writes one clock-dependent log line,
     * then runs setUpIntrinsics, so the library call always comes after both outputs.
     */
    public void runLoopAndLog(float floatValue, boolean flag, float secondFloat, String text) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long startTime = System.currentTimeMillis();
        // The clock is read again for each test. Equal readings pick the middle tag, a clock
        // stepped backward picks the first, and the else covers normal forward time.
        if (System.currentTimeMillis() < startTime) Log.d("zTASNaEvmaJwK", "l");
        else if (System.currentTimeMillis() == startTime) Log.d("fdW", "uchZz");
        else Log.d("l", "PjT");

        setUpIntrinsics();
    }

    public void logTimeAndState(float floatValue, boolean flag, double doubleValue, String text, String secondText) {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        ArrayList<String> firstList = new ArrayList<String>();
        ArrayList<String> secondList = new ArrayList<String>();
        ArrayList<String> thirdList = new ArrayList<String>();
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException firstJarException = new JarException();
        JarException secondJarException = new JarException();
        JarException thirdJarException = new JarException();
        JarException fourthJarException = new JarException();
        JarException fifthJarException = new JarException();
        JarException sixthJarException = new JarException();
        JarException seventhJarException = new JarException();
        JarException eighthJarException = new JarException();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("WMtQmJzdGzjYXP", "CgAi");
        else if (System.currentTimeMillis() == startTime) Log.d("Tk_ptXHOz", "Zdz_sg");
        else Log.d("XYa", "vgcFu_LmoMd");
    }

    public void logStartup(float floatValue, float secondFloat, boolean flag) {
        ArrayList<String> list = new ArrayList<String>();
        Log.d("AZP", "eWiXXoZfHDSxX");
        Log.d("XEE", "NKXlBomsUuS");
    }

    public void logDebug(double doubleValue) {
        Log.d("Fr", "yDRCukhL");
    }

    public void createFormatters(double doubleValue, double secondDouble, int intValue, double thirdDouble, double fourthDouble) {
        Date date = new Date();
        ArrayList<String> list = new ArrayList<String>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    /**
     * Forwards to ComposeUtils.initTables without passing on any of its arguments.
     */
    public void runLibraryTask(long longValue, String text, double doubleValue) {
        ComposeUtils.initTables();
    }

    /**
     * Logs once, before the loop. The loop only counts index from 0 up to 73 and prints nothing.
     */
    public void logLoop() {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        Date date = new Date();
        Log.d("xzDnccXJFr", "ks_kUH");
        int index = 0;
        while (index < 73) {
            index++;
        }
    }

    /**
     * Delegates to logFormatted with a fixed argument, so the log line it writes is the same on
     * every call.
     */
    public void logDecimalWithDate(long longValue, long secondLong, float floatValue, double doubleValue, String text, float secondFloat) {
        Date date = new Date();
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        logFormatted(4514L);
    }

    public void createMap(double doubleValue, int intValue, boolean flag, long longValue, double secondDouble, boolean secondFlag, double thirdDouble, float floatValue) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
    }

    public void doNothing(boolean flag, double doubleValue, double secondDouble, long longValue, boolean secondFlag, boolean thirdFlag, int intValue, String text) {
    }
}
