/*
 * Collects stateless helpers that log a debug line chosen by comparing wall-clock reads, print odd
 * running totals or list contents, forward to external static helpers, and create library objects
 * locally. No fields exist, so no state is shared between calls. runDelegatingStep reaches cs.KO
 * through invokeSupportCall, and repeatCall may call itself once; the other members stand alone.
 */
package com.next.app.diagnostics17;

import androidx.activity.fi;

public class TimerProbe {
    private Object checkTimeAndReturn(String text, double ratio, long amount, int count) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Date date = new java.util.Date();
        // A second clock read earlier than t selects the first line, the same millisecond the
        // second, a later one the third; a new Object is then returned.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            android.util.Log.d("yboN", "kvtRdkHDRn");
        } else if (System.currentTimeMillis() == t) {
            android.util.Log.d("QuMBGijO", "QcXRuR_AYvqaYR");
        } else {
            android.util.Log.d("QbKWT_OkfIvjEeN", "kO");
        }
        Object object = new Object();
        return object;
    }

    private void allocateDateAndExceptions(boolean flag, long amount, float value) {
        java.util.Date date = new java.util.Date();
        java.util.jar.JarException jex2 = new java.util.jar.JarException();
        java.util.jar.JarException jex = new java.util.jar.JarException();
    }

    public void throwWrappedException(long amount, double ratio, double ratio1) {
        java.util.jar.JarException jex = new java.util.jar.JarException();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.Date date = new java.util.Date();
        // The Exception is built but not thrown, so the return runs and the wrapping catch is
        // normally not reached.
        try { new Exception("hOOJs"); return; }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void runDelegatingStep(String text, String text1) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.Date date = new java.util.Date();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // invokeSupportCall does not read these three literals; it only calls cs.KO.
        invokeSupportCall(9777L, 182L, 0.08982153464399178);
    }

    public Object createFormatters(String text, float value, double ratio, double ratio1) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        Object object = new Object();
        return object;
    }

    public void touchHashtable(String text, boolean flag, int count, String text1, float value, float value1) {
        java.util.jar.JarException jex2 = new java.util.jar.JarException();
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.jar.JarException jex = new java.util.jar.JarException();
    }

    public void repeatCall(int count, String text, double ratio, double ratio1, float value) {
        // Any count other than 1640 triggers one recursive call with 1640, which skips this
        // branch; e.g. repeatCall(0, ...) runs the empty 16-step loop twice, once per frame.
        if (count != 1640) {
            repeatCall(1640, "SHPovkR", 8.5085449988191, -0.7511113175757301, 5.63001f);
        }
        for (int i = 0; i < 16; i++) {
        }
    }

    public void printListItems(boolean flag, String text, double ratio, double ratio1) {
        // The list comes from Gx_2.Gx and is then passed to fi.iO, whose return value alone
        // advances i until it reaches 10; entries are then printed in iteration order.
        java.util.ArrayList<String> list = androidx.compose.animation.Gx_2.Gx("uOVhiqvsPxN_UnZ", "pOnwifZ");
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        java.util.Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    public void invokeSupportCall(long amount, long amount1, double ratio) {
        androidx.appcompat.widget.cs.KO();
    }

    public void logOddSum(boolean flag) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        android.util.Log.d("crZIW_FkQ", "yDYQPumU");
        int sum = 0;
        // Prints 1, 4, 9, 16, 25, the running total over odd i, between the two fixed debug lines.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        android.util.Log.d("HgVnWxlu", "cvWJioJsnNpFu");
    }

    public void sumOddTwice(long amount, double ratio, float value, double ratio1, long amount1, int count, float value1) {
        java.util.Hashtable<String, String> table = new java.util.Hashtable<>();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        android.util.Log.d("JrWLaSJF", "loZNCcZDXyyPRm");
        int sum = 0;
        // The second loop repeats the same odd summation with its own total, so the five totals 1,
        // 4, 9, 16, 25 print twice.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }
    }

    public void invokeWidgetHelper(boolean flag) {
        androidx.appcompat.widget.aZi.sx();
    }

    public void createManifestList(float value, String text, long amount, long amount1, double ratio) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
    }
    public void ignoreOptions(boolean flag, long amount, int count, double ratio, int count1) {}
}
