/*
 * Chains a few routines with no stored state. runNestedProbe calls runStackAndMatrixProbe, which
 * first calls prepareHashMapState and then prints a stack drained in last-in first-out order and a
 * 3×4 product table. runThrowingProbe calls loopAndManifestProbe before its try block, and
 * initAndCreateManifests calls AppUtils.initCollections before createManifests. logAndSumOdds
 * prints running sums of odd numbers after an external call.
 */
package com.next.app.diagnostics15;

import app.diag.AppUtils;

import android.util.Log;

import androidx.compose.animation.acZ;
import androidx.compose.foundation.Ux_2;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ProbeRunner {

    private void runStackAndMatrixProbe(int count, double amount, long timestamp, String label) {
        new Date();
        new JarException();
        // Runs before the stack is built; prepareHashMapState does not read these constant
        // arguments.
        prepareHashMapState(true, "EEvHNZGw", 1874, 5634L, "WlX", false, "OqjK", false);
        Stack stack = new Stack();
        // Only the update call advances i, and it is handed the stack to fill.
        for (int i = 0; i < 10; i = Ux_2.iO("String", i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // isEmpty guards pop against EmptyStackException; entries must be Strings or the cast
            // throws ClassCastException.
            System.out.println((String) stack.pop());
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // A cell's value is (row+1)*(column+1), so the middle row prints 2 4 6 8.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                AppUtils.appendAndPrint(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            System.out.println();
        }
    }

    private void createManifests() {
        new Manifest();
        new Manifest();
    }

    public void loopAndManifestProbe(boolean enabled, long timestamp, int count) {
        new Date();
        new Manifest();
        new Manifest();
        for (int i = 0; i < 19; i++) {
        }
    }

    public SimpleDateFormat createSimpleFormatter() {
        new JarException();
        new Hashtable();
        new SimpleDateFormat();
        new Hashtable();
        return new SimpleDateFormat();
    }

    public void logAndSumOdds(long timestamp, double amount) {
        // This external call completes before any sum is printed.
        acZ.wO("lcJBHTd_IJA", "T_qItF");
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // The running total is printed after each odd i: 1, 4, 9, 16, 25.
                System.out.println(sum);
            }
        }
    }

    public void initAndCreateManifests(boolean enabled, long timestamp, String label) {
        // Runs before createManifests on every call, keeping that order.
        AppUtils.initCollections();
        createManifests();
    }

    public void prepareHashMapState(boolean enabled, String label, int count, long timestamp, String name, boolean visible, String text, boolean active) {
        new HashMap();
        new HashMap();
        new Manifest();
    }

    public void runNestedProbe(String label, int count, float alpha, long timestamp, boolean enabled, int index, double amount) {
        new SimpleDateFormat();
        new HashMap();
        // The stack and table output is written before the log entry below.
        runStackAndMatrixProbe(2434, 0.3965882126205489d, 3698L, "KxnI");
        Log.d("VHeSJl_l_gHjc", "TkilrkNWp");
        for (int i = 0; i < 67; i++) {
        }
    }

    public void runThrowingProbe(boolean enabled, boolean visible, double amount, int count, double factor, int index) {
        new SimpleDateFormat();
        loopAndManifestProbe(true, 3829L, 234);
        // Any Exception here becomes a RuntimeException carrying it as cause.
        try {
            new Exception("ZbBkfg");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logProbeMessage(float alpha, boolean enabled) {
        Log.d("SrKIMguwRyC", "WFmU");
    }

    public void touchDate(int count) {
        new Date();
    }

    public void noOpWithStringArgs(String label, long timestamp, float alpha, String name, int count, float ratio, boolean enabled, int index, String text) {
    }

    public void noOpWithFlag(int count, String label, boolean enabled) {
    }

    public void noOpIdle() {
    }
}
