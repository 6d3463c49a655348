/*
 * Writes Android debug log lines and prints fixed sequences to standard output through a few short
 * call chains, with no fields or shared state. startReporting calls logAndProcess, which logs by
 * clock comparison and then calls prepareProperties, which in turn calls noOpWithLabel.
 * iterateMapEntries prints a ten-entry map and then hands off to printArrayAndStack.
 * runDefaultsTask forwards to AppUtils.initDefaults.
 */
package com.next.app.diagnostics20;

import app.diag.AppUtils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StatusReporter {
    private void createManifestObjects(int intValue, boolean flag, float floatValue, float secondFloat, String text, String secondText, float thirdFloat, boolean secondFlag, int secondInt) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Manifest sixthManifest = new Manifest();
        Manifest seventhManifest = new Manifest();
        Manifest eighthManifest = new Manifest();
        Date date = new Date();
        Manifest ninthManifest = new Manifest();
    }

    /**
     * Private; writes two fixed log lines in order.
     */
    private void logStartupEvents(float floatValue) {
        Hashtable<String, Object> hashtable = new Hashtable<String, Object>();
        Date date = new Date();
        Log.d("EsXeUHEPRUXJi", "FIOPFxPsOSLr");
        Log.d("UXXQTXMRPBYvCo", "wdwZhNhvbH");
    }

    /**
     * Writes one clock-dependent log line before calling prepareProperties. The Properties it
     * returns is not kept.
     */
    public void logAndProcess(float floatValue) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        long startTime = System.currentTimeMillis();
        // Separate clock readings feed the two tests. The first branch needs the clock to have
        // stepped backward, and the second needs the same millisecond as startTime.
        if (System.currentTimeMillis() < startTime) Log.d("Nji", "nvAYnYDRBGH");
        else if (System.currentTimeMillis() == startTime) Log.d("QGCK", "WzWeIaMyOnRFMN");
        else Log.d("xPecSD", "SrJBDisMrB");

        prepareProperties("fJAACvDRD", -2.6940033512933956, 4669, 7945);
    }

    public void runDefaultsTask(double doubleValue, long longValue, String text) {
        AppUtils.initDefaults();
    }

    /**
     * Writes a fixed log line first, then one clock-dependent line. The trailing try only builds
     * an Exception and does not throw.
     */
    public void logWithTry(long longValue, boolean flag, double doubleValue, boolean secondFlag, double secondDouble, long secondLong, double thirdDouble, String text, String secondText) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        Log.d("GOmzIKQRFrAtizX", "M");
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) Log.d("XX", "ErSU");
        else if (System.currentTimeMillis() == startTime) Log.d("BpPz_lO", "Zv");
        else Log.d("RdV", "nPS");

        try { Exception exception = new Exception("OcA"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void iterateMapEntries(float floatValue, int intValue, long longValue, long secondLong, boolean flag, double doubleValue, long thirdLong, int secondInt) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < 10; i++) {
            map.put("Key" + i, i);
        }
        // HashMap iteration order is not insertion order, so Key0..Key9 may print in any order.
        // Each entry prints as key=value, for example Key3=3.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }
        // Runs after all ten entries have printed, adding its own log line and console output.
        printArrayAndStack(2837L);
    }

    public void logManifest(long longValue, float floatValue, String text, double doubleValue, boolean flag, double secondDouble, String secondText, boolean secondFlag) {
        Manifest manifest = new Manifest();
        Log.d("vNSHFSDpu", "B");
    }

    /**
     * Entry point of the logAndProcess, prepareProperties and noOpWithLabel chain. It passes a
     * fixed float that logAndProcess does not read.
     */
    public void startReporting() {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        logAndProcess(2.6026692F);
    }

    /**
     * Calls noOpWithLabel before creating the result, and returns a new, empty Properties object.
     */
    public Properties prepareProperties(String text, double doubleValue, int intValue, int secondInt) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<String, Object> secondHashMap = new HashMap<String, Object>();
        noOpWithLabel("VQkao", 5041L);
        Properties properties = new Properties();

        return properties;
    }

    public void printListItems(String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> emptyList = new ArrayList<String>();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("String" + i);
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    /**
     * Writes one log line, counts index up to 13 without output, prints the odd array values 1, 3
     * and 5, then prints String9 down to String0 from the stack.
     */
    public void printArrayAndStack(long longValue) {
        Log.d("yAyB", "ijuYO");
        int index = 0;
        while (index < 13) {
            index++;
        }

        int[] values = new int[5];
        values[0] = 1;
        values[1] = 2;
        values[2] = 3;
        values[3] = 4;
        values[4] = 5;
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i++) {
            stack.push("String" + i);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logTimeCheck(double doubleValue, int intValue, double secondDouble, String text) {
        long startTime = System.currentTimeMillis();
        // Each test reads the clock again. Same millisecond as startTime picks the middle tag, a
        // backward step picks the first, and forward time picks the else.
        if (System.currentTimeMillis() < startTime) Log.d("s", "YigGsElEqZWn");
        else if (System.currentTimeMillis() == startTime) Log.d("HFtRzTu", "pHo");
        else Log.d("ZUI", "wsa");
    }

    public void noOp(double doubleValue, double secondDouble) {
    }

    public void noOpWithLabel(String text, long longValue) {
    }
}
