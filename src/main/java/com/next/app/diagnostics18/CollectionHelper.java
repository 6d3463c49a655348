/*
 * Builds short-lived collections, formatters, manifests and exceptions, prints fixed string
 * sequences to standard output, and writes Android debug log lines chosen by a clock comparison.
 * No method calls another and the class has no fields, so each method can be invoked alone and in
 * any order. Every object a method allocates is local and is dropped when the method returns,
 * apart from the string that createEmptyString hands back. Output is numbered "String" lines, odd
 * numbers, or one log message per call.
 */
package com.next.app.diagnostics18;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionHelper {
    /**
     * Prints String0 through String9 in insertion order, then logs exactly one of three debug
     * messages depending on how the clock reads compared with the captured start. None of the
     * eight parameters affects what is printed or logged.
     */
    private void logListAndTime(boolean flag, boolean enabled, double value, boolean visible, int count, boolean active, int index, long time) {
        List<String> ls = new ArrayList<>();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        DecimalFormat df3 = new DecimalFormat();
        DecimalFormat df4 = new DecimalFormat();
        DecimalFormat df5 = new DecimalFormat();
        DecimalFormat df6 = new DecimalFormat();
        DecimalFormat df7 = new DecimalFormat();
        DecimalFormat df8 = new DecimalFormat();
        DecimalFormat df9 = new DecimalFormat();
        DecimalFormat df10 = new DecimalFormat();
        DecimalFormat df11 = new DecimalFormat();
        DecimalFormat df12 = new DecimalFormat();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) { list.add("String" + i); }
        for (String s : list) { System.out.println(s); }
        // start is read once, and the clock is read again for each comparison. A later reading
        // below start, meaning the clock moved backwards, picks the first message. A reading in
        // the same millisecond picks the second, and any later millisecond picks the third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("Ytilf_SP", "CzuYzear");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("ARsDEAdMjSEtx", "qlabpkDCm");
        } else {
            android.util.Log.d("kVoMLUnWmxMs", "uqJyOiIyEfM");
        }
    }

    /**
     * Logs one fixed debug line. The value argument, the local exception and the formatter play no
     * part in it.
     */
    private void logJarEvent(double value) {
        JarException je = new JarException();
        DateFormat df = new SimpleDateFormat();
        android.util.Log.d("Egr", "qNJdNjwCK_bAKvI");
    }

    private void createHelperObjects() {
        List<String> list = new ArrayList<>();
        DateFormat df1 = new SimpleDateFormat();
        DateFormat df2 = new SimpleDateFormat();
        DateFormat df3 = new SimpleDateFormat();
        DateFormat df4 = new SimpleDateFormat();
        DateFormat df5 = new SimpleDateFormat();
        DateFormat df6 = new SimpleDateFormat();
        Date date = new Date();
        JarException je = new JarException();
    }

    private void logHashLists(long time, int count, float scale, boolean flag, boolean enabled, int index, double value, long delay) {
        Map<String, String> map1 = new HashMap<>();
        List<String> list1 = new ArrayList<>();
        Map<String, String> map2 = new HashMap<>();
        List<String> list2 = new ArrayList<>();
        android.util.Log.d("jkmAVo_c", "jGXXfhae");
    }

    /**
     * Uses the same three-way clock comparison as logListAndTime, so exactly one of the three
     * debug messages is written per call.
     */
    private void logTimeState(long time, long delay, boolean flag, float scale, String label, float alpha, String name, int count, boolean enabled) {
        Map<String, String> map = new HashMap<>();
        DateFormat df = new SimpleDateFormat();
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d("pPcOQKuhDE", "cUazybpxEFV");
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d("FBHQkpjalkJRZq", "CQnAWHsVHQq");
        } else {
            android.util.Log.d("KpIqt_neziTI", "YkY_nwaNm");
        }
    }

    public void createFormatAndJar(float scale, long time, boolean flag, float alpha, String label, long delay, long timeout) {
        DateFormat df = new SimpleDateFormat();
        JarException je = new JarException();
    }

    /**
     * Pushes String0 to String9, then pops until the stack is empty, so output runs in reverse:
     * String9 first and String0 last. The label is ignored.
     */
    public void printStackItemsList(String label) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i++) { stack.push("String" + i); }
        while (!stack.isEmpty()) { System.out.println(stack.pop()); }
    }

    public void createListAndFormat(boolean flag, String label, double value, long time, String name, double ratio, double scale, String tag, double weight) {
        List<String> list = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void createMapAndJar(float scale, float alpha, float width) {
        Map<String, String> map = new HashMap<>();
        JarException je = new JarException();
    }

    /**
     * Prints only elements with a nonzero remainder mod 2, so for {1,2,3,4,5} the output is 1, 3,
     * 5. The second loop produces no output.
     */
    public void printOddAndCount() {
        int[] arr = {1,2,3,4,5};
        for(int i=0;i<arr.length;i++){
            int n=arr[i];
            if(n%2!=0)System.out.println(n);
        }
        for(int cnt=0;cnt<50;cnt++){}
    }

    public void createManifests(String label, double value) {
        List<String> list = new ArrayList<>();
        Map<String, String> map1 = new HashMap<>();
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        DecimalFormat fmt = new DecimalFormat();
        Map<String, String> map2 = new HashMap<>();
    }

    public void createManifestBatch(String label, double value, boolean flag, long time, String name, boolean enabled, int count, boolean visible) {
        Manifest m1 = new Manifest();
        Manifest m2 = new Manifest();
        Manifest m3 = new Manifest();
        Manifest m4 = new Manifest();
        Manifest m5 = new Manifest();
        Manifest m6 = new Manifest();
        Manifest m7 = new Manifest();
        Manifest m8 = new Manifest();
    }

    public void doNothing(String label, long time, int count, float scale, boolean flag) {
    }

    /**
     * Returns a new zero-length string whatever the arguments, giving a distinct instance on each
     * call.
     */
    public String createEmptyString(long time, double value, int count, int index, String label, float scale, String name) {
        String empty = new String();
        return empty;
    }
}
