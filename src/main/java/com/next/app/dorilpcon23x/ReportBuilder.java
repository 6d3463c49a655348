/*
 * Builds empty result objects and prints small fixed sequences, with Android debug logging chosen
 * by a clock comparison. buildReport and printLogAndList read System.currentTimeMillis twice and
 * log one of three fixed lines, depending on whether the second read is earlier than, equal to or
 * later than the first. printLogAndList and printStackAndThrow print collections filled by
 * index-driven loops, and printOddRecursively prints the odd values of a fixed array, recursing at
 * most once. The private logSimpleDateFormat is reached only through invokePrivateProbe, and no
 * fields are kept, so calls share no state.
 */
package com.next.app.dorilpcon23x;

import app.net3.LayoutHelpers;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportBuilder {

    private void probeHashtables(double dblA, float floatB, double dblC,
                                 int intD, boolean boolE, int intF) {
        Hashtable<String, Object> t1 = new Hashtable<>();
        ArrayList<String> aList = new ArrayList<>();
        ArrayList<String> aList2 = new ArrayList<>();
        HashMap<String, Object> map1 = new HashMap<>();

        try {
            // Constructing the Exception does not throw it, so the catch is not entered and the
            // method returns normally.
            new Exception("VduHMP_n");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void warmUpJarTypes(float floatA, double dblB) {
        JarException j1 = new JarException();
        Date d1 = new Date();
        JarException j2 = new JarException();
    }

    private void warmUpDates(float floatA, boolean boolB, int intC, float floatD,
                             long longE, long longF, String strG, String strH, String strI) {
        DecimalFormat df1 = new DecimalFormat();
        Date d1 = new Date();
        JarException j1 = new JarException();
        Date d2 = new Date();
    }

    public StringBuilder buildReport(boolean boolA, long longB) {
        Manifest man = new Manifest();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();

        long now1 = System.currentTimeMillis();
        // The second clock read is earlier only if the wall clock was set back, and equal within
        // the same millisecond; exactly one branch logs.
        if (System.currentTimeMillis() < now1) {
            Log.d("Epsq_bGc", "jyqxYjhn_Vfu");
        } else if (System.currentTimeMillis() == now1) {
            Log.d("j", "kvultSCxQOi");
        } else {
            Log.d("eYmB_VsQuMifA", "gxenWdnX");
        }

        // A new, empty StringBuilder is returned whichever branch was taken.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void printLogAndList(int i0) {
        Date d1 = new Date();
        Date d2 = new Date();
        Date d3 = new Date();
        Date d4 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException j1 = new JarException();
        Manifest m1 = new Manifest();

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d("iqgE_BzF", "xheZFYUGf");
        } else if (System.currentTimeMillis() == now) {
            Log.d("mMKE", "lsBFTmuKwH_WP");
        } else {
            Log.d("eOw_y", "FOlCOebZbpgKnR");
        }

        ArrayList<String> list = new ArrayList<>();
        // The index advances only by fi.iO's return value, which receives the list and the index;
        // the loop ends once that value reaches 10 or more.
        for (int i = 0; i < 10; i = fi.iO("String", i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        // Prints the list's entries in order; if the list is empty, nothing is printed.
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void touchCollections(int intA) {
        HashMap<String, Object> map = new HashMap<>();
        JarException j1 = new JarException();
        JarException j2 = new JarException();
    }

    public void logProbeResults(boolean boolA, float floatB, long longC,
                                String strD, boolean boolE, float floatF, double dblG,
                                boolean boolH, long longI) {
        // LayoutHelpers.warmUp runs first, so if it throws, the closing debug line is not written.
        LayoutHelpers.warmUp();
        try {
            // Neither Exception is thrown, only constructed, so both catch blocks are skipped.
            new Exception("UMticVaBjmcb");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception("xs_wXmjBUzd");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d("Rnpcj", "sTkv");
    }

    public void invokePrivateProbe() {
        // Passes fixed constants to the private logSimpleDateFormat, whose body only creates a
        // SimpleDateFormat.
        logSimpleDateFormat(0.02499953618657058, -1.1164837856380316, 0.08847159f, "BxGJiFn", true, 2.3098202f, 7669, false, true);
    }

    public void touchFormatAndManifest(boolean boolA) {
        DecimalFormat df1 = new DecimalFormat();
        Manifest man = new Manifest();
    }

    public void printStackAndThrow() {
        Stack<String> stack = new Stack<>();
        // The stack is passed to Ux_2.iO together with the index, and the loop continues until the
        // returned index is 10 or more.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        // Pops and prints until the stack is empty, so entries come out last-added first and
        // nothing remains afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            new Exception("cs");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddRecursively(String strA, String strB) {
        Manifest man = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();

        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            // Only the odd elements pass the test, so 1, 3 and 5 are printed.
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }

        // equals is called on the literal, so a null strA is safe and recurses. The nested call
        // passes that literal as strA, so its own check fails and recursion stops at depth one.
        // Any other strA therefore prints 1, 3, 5 twice.
        if (!"IzJUrhFVR".equals(strA)) {
            printOddRecursively("IzJUrhFVR", "Z_ZbU");
        }
    }

    private void logSimpleDateFormat(double dblA, double dblB, float floatC, String strD,
                                     boolean boolE, float floatF, int intG, boolean boolH, boolean boolI) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    public void touchDate(boolean boolA, long longB) {
        Date now = new Date();
    }

    public void touchHashMap(double dblA) {
        HashMap<String, Object> map = new HashMap<>();
    }
}
