/*
 * Builds fresh collections, formatters and objects, prints fixed sequences and sends Android debug
 * log lines chosen by comparing clock readings. No fields exist, so the only coupling is through
 * calls with fixed literal arguments: createListsAndProps calls buildPropertiesMap, createDates
 * calls the private logClockAndHashtables, which then calls noOpFlags, and newObjectWithList calls
 * noOpWithArgs. Output and return values never depend on the arguments passed in.
 */
package com.next.app.diagnostics22;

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

public class PropertiesProbe {

    public void createListsAndProps(boolean p1, String p2, double p3, long p4, double p5, String p6) {
        ArrayList<String> a = new ArrayList<>();
        ArrayList<Integer> b = new ArrayList<>();
        // The Properties returned here is discarded; the call matters only for the log line and
        // printed map entries it produces.
        buildPropertiesMap(5607, true, false, -0.9647468005306936, -0.7858902F);
    }

    private void logClockAndHashtables(long v1, boolean v2, String v3, double v4, double v5, int v6) {
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table2 = new Hashtable<>();
        Hashtable<String, String> table3 = new Hashtable<>();
        Hashtable<String, String> table4 = new Hashtable<>();
        Hashtable<String, String> table5 = new Hashtable<>();
        Hashtable<String, String> table6 = new Hashtable<>();
        Hashtable<String, String> table7 = new Hashtable<>();
        Hashtable<String, String> table8 = new Hashtable<>();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        int idx = 0;
        int total = 0;
        // Starts at 0, but 0 is even and adds nothing, so the printed totals are still 1, 4, 9,
        // 16, 25.
        while (idx <= 10) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
            idx++;
        }
        long now = System.currentTimeMillis();
        // Each comparison reads the clock again; the first branch runs only if the clock was set
        // back since now was taken.
        if (System.currentTimeMillis() < now) {
            Log.d("jjkbM_Mu", "fTaiscLGFBgpa");
        } else if (System.currentTimeMillis() == now) {
            Log.d("y", "qZrkSI");
        } else {
            Log.d("dcrV_gTR", "uOPwnF");
        }
        // Called last, after the totals and clock log; its body is empty, so it adds no output.
        noOpFlags(2289, 7025, true, 7022L, 2715L, 2631);
    }

    public Properties buildPropertiesMap(int n1, boolean n2, boolean n3, double n4, float n5) {
        ArrayList<String> arr1 = new ArrayList<>();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("fhQZWceDEuBBWua", "bJiJuVmG");
        } else if (System.currentTimeMillis() == now) {
            Log.d("GXVUAQwcUOMu", "sYi_XczplN");
        } else {
            Log.d("HjmnUvzbvYOiOa", "CeDcBlSsX");
        }
        HashMap<String, Integer> stored = new HashMap<>();
        int i = 0;
        while (i < 10) {
            stored.put("Key" + i, i);
            i++;
        }
        // Entries print in HashMap iteration order, not the Key0 to Key9 insertion order.
        for (Map.Entry<String, Integer> entry : stored.entrySet()) {
            System.out.println(entry);
        }
        // The result is a new empty Properties, unrelated to the map printed above.
        return new Properties();
    }

    public void logMessages() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        DecimalFormat fmt = new DecimalFormat();
        // Emits three fixed debug lines in this order on every call.
        Log.d("clcHZgSJ", "THfYTMqcDoSJRjk");
        Log.d("uw_UIIboNdnq", "BZw");
        Log.d("EflJnRBWvx", "zkxOrPYTX");
    }

    public void createHashMaps(boolean a1, double a2, boolean a3, float a4) {
        Hashtable<String, String> h1 = new Hashtable<>();
        HashMap<Integer, Integer> m1 = new HashMap<>();
        HashMap<Integer, String> m2 = new HashMap<>();
        HashMap<Integer, Integer> m3 = new HashMap<>();
        HashMap<String, String> m4 = new HashMap<>();
        HashMap<Integer, Integer> m5 = new HashMap<>();
        HashMap<String, Integer> m6 = new HashMap<>();
    }

    public void throwOnCheck(float x, long y, long z) {
        try {
            // The exception is constructed but not thrown, so the method returns normally and the
            // wrapping catch is not reached from here.
            Exception error = new Exception("joDuCZ");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSumLog(int u, String v, boolean w, float x1, boolean x2) {
        HashMap<String, String> m1 = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        java.util.jar.JarException ex = new java.util.jar.JarException();
        ArrayList<Integer> numbers = new ArrayList<>();
        int total = 0;
        int idx = 1;
        // Prints odd running totals 1, 4, 9, 16, 25, then logs once after the loop.
        while (idx <= 10) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
            idx++;
        }
        Log.d("auSNbAXQY", "taC");
    }

    public void logTwoMessages(long h1, String h2, double h3) {
        Log.d("AU", "SqCHipqbleoTqp");
        Log.d("sPBvmFfl", "LoZPywCyLWpfDsj");
    }

    public Thread newThread(String k1, long k2, long k3, boolean k4, double k5, String k6, double k7, boolean k8, float k9) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        ArrayList<String> arr = new ArrayList<>();
        java.util.jar.JarException ex1 = new java.util.jar.JarException();
        java.util.jar.JarException ex2 = new java.util.jar.JarException();
        java.util.jar.JarException ex3 = new java.util.jar.JarException();
        java.util.jar.JarException ex4 = new java.util.jar.JarException();
        java.util.jar.JarException ex5 = new java.util.jar.JarException();
        // Returns a new Thread that is not started and has no task, so starting it runs nothing;
        // the caller owns starting it.
        return new Thread();
    }

    public void createDates(float s, long t, double u) {
        Date now1 = new Date();
        Date now2 = new Date();
        Date now3 = new Date();
        Date now4 = new Date();
        Date now5 = new Date();
        Date now6 = new Date();
        Date now7 = new Date();
        Date now8 = new Date();
        Date now9 = new Date();
        // Fixed literals are passed, so each call produces the same totals, then a clock-dependent
        // log line.
        logClockAndHashtables(2127L, true, "uXLmbzh", 4.159569940893596, -3.41037129199399, 6039);
    }

    public Object newObjectWithList(long z1, String z2, float z3, float z4, boolean z5, double z6) {
        java.text.DecimalFormat decFmt = new java.text.DecimalFormat();
        ArrayList<String> temp = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        int i = 0;
        while (i < 10) {
            list.add("String" + i);
            i++;
        }
        // Prints String0 through String9 in insertion order before the no-op call and the return.
        for (String item : list) {
            System.out.println(item);
        }
        noOpWithArgs(3.2277532F, 9585, 2078, "VcpF", 3.3374341600317967, "LNmLZYoHc", 3834, 2208L, 3201);
        // Each call returns a distinct new Object carrying no state.
        return new Object();
    }

    public void printStackItems(long s1, int s2) {
        HashMap<Integer, String> info = new HashMap<>();
        Stack<String> stack = new Stack<>();
        int idx = 0;
        while (idx < 10) {
            stack.push("String" + idx);
            idx++;
        }
        // Popping until empty prints String9 first and String0 last.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void noOpFlags(int a, int b, boolean c, long d, long e, int f) {
        // no-op
    }

    public void noOpWithArgs(float i1, int i2, int i3, String i4, double i5, String i6, int i7, long i8, int i9) {
        // no-op
    }
}
