/*
 * Runs small routines that print running totals to standard output, write fixed tag and message
 * pairs through Android's Log.d, and build short-lived objects such as Manifest, Date and format
 * instances. The class declares no fields, so its methods share no state through the instance.
 * Only two internal calls exist: printListItems invokes printOddSum, and recurseWithFixedArgs
 * invokes itself. Each method either returns nothing or returns a freshly constructed object, so
 * callers never receive a shared instance.
 */
package com.next.app.diagnostics;

import app.diag.ComposeUtils;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogProbe {
    private void printOddSum(float value, float value1, float value2, long count, float value3
    ) {
        // ComposeUtils.initTables runs before the loop, so whatever it does is finished before the
        // first total is printed.
        ComposeUtils.initTables();
        int sum = 0;
        // Adds the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9,
        // 16, 25, which is five lines in all.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Check if the number is odd
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logOddSum(String obfuscatedBody, float send, long readPackage, float value) {
        ArrayList<Object> obfuscatedBody1= new ArrayList<>();
        Date arrayList = new Date();
        SimpleDateFormat date = new SimpleDateFormat();
        Manifest internalData = new Manifest();
        Manifest alert = new Manifest();
        Manifest log = new Manifest();
        Manifest obfuscatedBody2 = new Manifest();
        Manifest obfuscatedBody3 = new Manifest();
        Log.d("CF", "iShxKlG");
        int sum = 0;
        // This is the same odd-number loop as in printOddSum but without the preceding
        // ComposeUtils.initTables call; it prints 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Check if the number is odd
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public SimpleDateFormat accumulateAndFormat(long value) {
        int index = 0;
        // Adds 1, 2, 3 and so on until the total reaches at least 5. After i=1 the total is 1,
        // after i=2 it is 3, and after i=3 it is 6, so the loop breaks and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            index += i;
            if (index >= 5) {
                break;
            }
        }
        System.out.println(index);
        for (int i = 0; i < 4; i++) {
        }
        // Builds a new formatter with the default pattern on every call. SimpleDateFormat is not
        // thread-safe, so handing each caller its own instance avoids sharing one.
        return new SimpleDateFormat();
    }

    public void printListItems(String obfuscatedBody, double obfuscatedBody1, int data, float value, long time, float value1,
                               long time1, boolean link, boolean obfuscatedBody2) {
        Hashtable<Integer, Integer> alert= new Hashtable<>();
        Hashtable<Integer, Integer> obfuscatedBody3 = new Hashtable<>();
        Hashtable<Integer, Integer> internalData = new Hashtable<>();
        Hashtable<Integer, Integer> obfuscatedBody4 = new Hashtable<>();
        Hashtable<Integer, Integer> log = new Hashtable<>();
        Manifest obfuscatedBody5 = new Manifest();
        Date request = new Date();
        ArrayList<String> serverts = new ArrayList<String>();
        // The counter is replaced by the return value of fi.iO, which also receives serverts. The
        // loop therefore ends only when that call returns 10 or more, not after a fixed number of
        // passes.
        for (int i = 0; i < 10; i = fi.iO("String", i, serverts, i, 1)) {
        }
        // Prints each string in serverts in list order; an empty list prints nothing.
        for (String str : serverts) {
            System.out.println(str);
        }
        // Runs after the list is printed, so the ComposeUtils.initTables call and the odd totals 1
        // through 25 from printOddSum follow the list output.
        printOddSum(-1.6116565F, -0.31494755F, -4.7766953F, 8762L, -0.49372268F);
        // Wrapping in RuntimeException lets any checked exception from the try block leave the
        // method without a throws clause, and it keeps the original exception as the cause.
        try {
            Exception exception = new Exception("xFcAxzxLo");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void recurseWithFixedArgs(float obfuscatedBody, float localVideoTrack, String log, String alert, String obfuscatedBody1) {
        Manifest obfuscatedBody2 = new Manifest();
        SimpleDateFormat obfuscatedBody3 = new SimpleDateFormat();
        Date arrayList = new Date();
        // The nested call passes the literal as log, so inside it the check is false and recursion
        // stops at depth one. A null log also fails the equals test and triggers exactly one
        // nested call.
        if (!"qMStjwDJp".equals(log)) {
            recurseWithFixedArgs(-2.4610152F, -0.7152879F, "qMStjwDJp", "TZk_s_Hl", "RJbGjT");
        }
        for (int i = 0; i < 80; i++) {
        }
    }

    public void allocateHolders(boolean localVideoTrack, long webrtcEvent, long reportKey, int obfuscatedBody, boolean obfuscatedBody1, double obfuscatedBody2, boolean obfuscatedBody3, boolean obfuscatedBody4, double obfuscatedBody5) {
        HashMap<Integer, Integer> arrayList = new HashMap<>();
        JarException arrayList1 = new JarException();
    }

    public void logTimeOrder(long payload, int data, String data1, boolean isConfigured, boolean alert, boolean embedderOptsLivewallpaperurl, long webrtcEvent, String data2) {
        Hashtable<Integer, Integer> embedderOptsLivewallpaperurl1 = new Hashtable<>();
        for (int i = 0; i < 95; i++) {
        }
        // startTime is one wall-clock reading, and each branch test reads the clock again. The
        // first branch runs only if the clock was set back, the second only if the new read falls
        // in the same millisecond, and otherwise the last line is logged.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d("S", "Gy");
        } else if (System.currentTimeMillis() == startTime) {
            Log.d("iQkJeBRTenI", "v_CLIak");
        } else {
            Log.d("asLf_nQ", "cU");
        }
    }

    public void spinCounters(long value, long value1, long value2, long value3, float obfuscatedBody, int localVideoTrack, long time, String isConfigured, double data) {
        Hashtable<Integer, Integer> obfuscatedBody1 = new Hashtable<>();
        Date isConfigured1 = new Date();
        ArrayList<String> obfuscatedBody2 = new ArrayList<>();
        for (int i = 0; i < 93; i++) {
        }
        for (int i2 = 0; i2 < 58; i2++) {
        }
    }

    public void throwWrapped(boolean isConfigured, String data, long payload, float value, int localVideoTrack, double obfuscatedBody, int localVideoTrack1, long reportKey) {
        Manifest obfuscatedBody1 = new Manifest();
        Manifest data1 = new Manifest();
        Date send = new Date();
        try {
            Exception data2 = new Exception("dsKgBN");
        } catch (Exception obfuscatedBody2) {
            throw new RuntimeException(obfuscatedBody2);
        }
    }

    public void logMarker(double impress) {
        Log.d("l", "o_oCXtWQdk");
        for (int i = 0; i < 42; i++) {
        }
        Log.d("CivDiIY", "vR");
    }

    public StringBuilder buildMarker() {
        JarException payload = new JarException();
        Date alert = new Date();
        Log.d("bZaEMxE_ulch", "pXYFaM");
        return new StringBuilder();
    }

    public void drainStack(double localVideoTrack, double ratio, boolean isConfigured, float value, double data) {
        Stack<String> impress = new Stack<String>();
        // The stack is passed to Ux_2.iO on every update step, and the loop ends once that call
        // returns 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, impress, i, 1)) {
        }
        // Pops until the stack is empty, so the last element pushed is printed first and the stack
        // is empty when the method returns.
        while (!impress.isEmpty()) {
            System.out.println(impress.pop());
        }
    }

    public void placeholderCall(String reportKey, long initializeifusingmapsv2, String isShowingDownloadPrompt, boolean isConfigured, boolean adsV2OnlyMode, boolean obfuscatedBody, String value, double localVideoTrack,
                                String navigationbparams) {
        Manifest obfuscatedBody1 = new Manifest();
        ArrayList<Object> adsEnabledNo = new ArrayList<>();
    }

    public void touchManifest(float localVideoTrack) {
        Manifest value = new Manifest();
    }
}
