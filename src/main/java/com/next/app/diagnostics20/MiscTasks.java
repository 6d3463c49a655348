/*
 * Holds instance methods that print counted and collected values to standard output and write
 * fixed messages to the Android debug log. The stack routines share one pattern: a loop whose
 * counter comes back from Ux_2.iO until it reaches 10, after which the stack is popped until empty
 * and each element printed as a String. throwWrappedAndCall runs drainStackToString before
 * printStackAndBuild, and printOddSumAndCall prints its odd sums before handing over to
 * logTimeComparisons, so their output appears in that order. There are no fields, so nothing
 * carries over from one call to the next.
 */
package com.next.app.diagnostics20;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MiscTasks {
    private void printOddValuesAndSum(float unusedF, boolean unusedB1, long unusedL1, String unusedS, double unusedD1, boolean unusedB2) {
        // q counts up to 54 before any printing; sumOdd is declared here but is first used by the
        // last loop.
        int sumOdd = 0; int q = 0; do { q++; } while (q < 54);
        Iterator<Integer> iter3 = java.util.Arrays.asList(1, 2, 3, 4, 5).iterator();
        // Prints 1, 3 and 5 before the running sums, so the full output is 1, 3, 5, then 1, 4, 9,
        // 16, 25.
        while (iter3.hasNext()) { int value = iter3.next(); if (value % 2 != 0) System.out.println(value); }
        for (int i = 1; i <= 10; i++) if (i % 2 != 0) { sumOdd += i; System.out.println(sumOdd); }
    }
    public void createLists(boolean b, int x, boolean y, long z, boolean w) {
        ArrayList<Object> l1 = new ArrayList<>();
        ArrayList<Object> l2 = new ArrayList<>();
        ArrayList<Object> l3 = new ArrayList<>();
        ArrayList<Object> l4 = new ArrayList<>();
        ArrayList<Object> l5 = new ArrayList<>();
        ArrayList<Object> l6 = new ArrayList<>();
        SimpleDateFormat formatter = new SimpleDateFormat(); 
    }

    public StringBuilder printStackAndBuild(int unusedI, boolean unusedB1, float unusedF1, float unusedF2, double unusedD) {
        Manifest unusedM = new Manifest();
        // Runs 16 passes; the body runs before the test, so j ends at 16.
        int j = 0; do { j++; } while (j < 16);
        Stack<Object> s = new Stack<>(); 
        // The stack is filled until the counter returned by Ux_2.iO reaches 10 and then drained
        // last-in first-out, with a ClassCastException if any element is not a String.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
        // The returned builder is new and empty; nothing printed from the stack goes into it.
        return new StringBuilder();
    }
    
    public void throwWrappedAndCall(double unusedD, boolean unusedB) {
        JarException je = new JarException();
        // Runs before printStackAndBuild, so this stack's output always comes first.
        drainStackToString("qHMnebc", false, 5444L, "daeV", 801L);
        try {
            new Exception("Oaya_ACMP");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Called last, after the try block, so its stack output follows everything else this
        // method prints.
        printStackAndBuild(1203, false, -0.30582815f, -0.0015405416f, -0.3359073090860074);
    }
    
    public void logTimeComparisons(double unusedD, long unusedL) {
        ArrayList<Object> unusedL1 = new ArrayList<>();
        JarException unusedE = new JarException();
        long now = System.currentTimeMillis();
        // Same three-way check as the other timing methods: a backward wall-clock step, the same
        // millisecond, or a later reading each select their own log line.
        if (System.currentTimeMillis() < now) Log.d("uiHqiQkm_ZEkYoS", "JTUi"); else if (System.currentTimeMillis() == now) Log.d("paJoUHiDk", "g"); else Log.d("qmxyYuDEKd_eATM", "xVGt_pBgWBfHi");
        // Takes a new baseline instead of reusing now, so the second comparison does not depend on
        // how long the first log call took.
        long nowB = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowB) Log.d("AfedRWPvpgbzlK", "QatKDLVM"); else if (System.currentTimeMillis() == nowB) Log.d("EVjSTgNmpbxNgnf", "tKjpd"); else Log.d("MyDTIRiXlp", "JXOvTLSU");
    }
    
    public String drainStackToString(String unusedS, boolean unusedB, long unusedL, String unusedS2, long unusedL2) {
        DecimalFormat unusedDecimalFormat = new DecimalFormat();
        DecimalFormat unusedDecimalFormat2 = new DecimalFormat();
        ArrayList<Object> unusedL1 = new ArrayList<>();
        Stack<Object> s = new Stack<>(); 
        // Drains the stack to standard output; only the printing consumes the popped values.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, s, i, 1)) {}
        while (!s.isEmpty()) System.out.println((String) s.pop());
        // Returns a new empty String on every call.
        return new String();
    }
    
    public void createCollections(String unusedS) {
        DecimalFormat unusedF = new DecimalFormat();
        ArrayList<Object> unusedL = new ArrayList<>();
        Manifest unusedM = new Manifest();
    }
    
    public void logManifestCall(long unusedL, double unusedD1, double unusedD2, double unusedD3) {
        Manifest unusedM = new Manifest();
        Manifest unusedM2 = new Manifest();
        Manifest unusedM3 = new Manifest();
        Manifest unusedM4 = new Manifest();
        Manifest unusedM5 = new Manifest();
        Manifest unusedM6 = new Manifest();
        Log.d("RvMQcaFKixCn", "Go");
    }
    
    public void createMapsAndManifest() {
        HashMap<Object, Object> unusedM = new HashMap<>();
        Hashtable<Object, Object> unusedH = new Hashtable<>();
        Manifest unusedMan = new Manifest();
    }
    
    public void logFormatted(float unusedF, String unusedS) {
        Manifest unusedM = new Manifest();
        DecimalFormat unusedF2 = new DecimalFormat();
        Log.d("q", "htFpKyPpr_ytph");
    }
    
    public void printOddSumAndCall(String unusedS, int unusedI1, int unusedI2, double unusedD1, double unusedD2, double unusedD3) {
        SimpleDateFormat unusedF = new SimpleDateFormat();
        int sumOdd = 0;
        // Prints the running odd totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) if (i % 2 != 0) { sumOdd += i; System.out.println(sumOdd); }
        // Hands over to the two clock comparisons only after the sums have been printed; the fixed
        // arguments do not affect what is logged.
        logTimeComparisons(0.31691637028636654, 3912L);
    }
    
    public void throwWrappedException() {
        SimpleDateFormat unusedF = new SimpleDateFormat();
        HashMap<Object, Object> unusedH1 = new HashMap<>();
        HashMap<Object, Object> unusedH2 = new HashMap<>();
        DecimalFormat unusedF2 = new DecimalFormat();
        try {
            new Exception("fM");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void noOpVoid() {
    }
    
    public void noOpMixedArgs(boolean b, int i, String s, long l, int i2, long l2, long l3) {
    }
}
