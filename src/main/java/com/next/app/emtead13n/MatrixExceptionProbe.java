/*
 * Prints a 3 by 4 product table to standard output in several variants, writes fixed debug log
 * lines, and compares wall-clock reads to choose among log lines. Many methods build an Exception
 * inside a try without throwing it; a failure during that construction is rethrown wrapped in a
 * RuntimeException, and otherwise the method carries on. The methods share no fields and do not
 * call each other.
 */
package com.next.app.emtead13n;

import diag.IntentEvent;

import menu.ComposeHelpers;

import android.util.Log;

import androidx.compose.animation.acZ;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixExceptionProbe {
    /**
     * Returns normally once the exception is built; the catch is reached only if building it
     * fails.
     */
    private void throwAfterReturn(float f, boolean z, float f2) {
        try {
            new Exception("pYIa");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private void callManifestHelper(long j, double d, float f) {
        ComposeHelpers.instantiateManifest();
    }

    public void printMatrixAndCheckClock(boolean z, float f, double d, long j) {
        int i = 3;
        int i2 = 4;
        // Cell [r][c] holds (r+1)*(c+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12; each
        // value is passed with a space and System.out to IntentEvent.appendAndPrint.
        int[][] iArr = new int[i][i2];
        for (int i3 = 0; i3 < i; i3++) {
            for (int j2 = 0; j2 < i2; j2++) {
                iArr[i3][j2] = (i3 + 1) * (j2 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i3][j2], " ", System.out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The less-than test catches a clock that stepped backwards; the equality test makes a
        // third read, so the two tests compare against different values.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("uXZ", "tpzraQWo");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("gnnrTGAV_DmDB", "QwaTFBWDV");
        } else {
            Log.d("I_vClFPL", "SgjgfUQwUCd");
        }
        // Placed after the table and the log call, so both run before any wrapped exception could
        // leave the method.
        try {
            new Exception("S");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void allocateJarManifestFormat(float f, int i, long j, boolean z, float f2) {
        new JarException();
        new Manifest();
        new SimpleDateFormat();
    }

    public void printMatrixPlain(boolean z, boolean z2, double d, double d2, float f, long j, int i, double d3, double d4) {
        int i2 = 3;
        int i3 = 4;
        int[][] iArr = new int[i2][i3];
        for (int i4 = 0; i4 < i2; i4++) {
            for (int j2 = 0; j2 < i3; j2++) {
                iArr[i4][j2] = (i4 + 1) * (j2 + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i4][j2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixAfterLibraryCall(boolean z, int i, boolean z2, boolean z3, int i2, boolean z4, float f, boolean z5, boolean z6) {
        // acZ.gX runs first, so an exception from it ends the method before any row is printed.
        acZ.gX();
        int i3 = 3;
        int i4 = 4;
        int[][] iArr = new int[i3][i4];
        for (int i5 = 0; i5 < i3; i5++) {
            for (int j = 0; j < i4; j++) {
                iArr[i5][j] = (i5 + 1) * (j + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i5][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkClocksAndLog(float f, boolean z, long j, long j2, double d, double d2, double d3) {
        new ArrayList();
        new ArrayList();
        // Construction alone does not throw, so the clock probes below run on a normal call.
        try {
            new Exception("badsXMF");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("wiOCoVSPVlZ", "ysp");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("SkdPVViS", "stEFlSt");
        } else {
            Log.d("uQ", "UfhTFQqPq");
        }
        // A separate probe with its own first read; a tick between the blocks can make them take
        // different branches.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d("O_iPONqGgOde", "vq");
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d("xQH", "ebpokDwjxmXm");
        } else {
            Log.d("ItxbwP", "uKNRMCtrOj_fR");
        }
        // Logged after both probes, whichever branches they took.
        Log.d("hqNpjnMFfatLkQG", "BVLb");
    }

    public void printMatrixAfterFormat(int i, boolean z, boolean z2, int i2, double d) {
        new ArrayList();
        new DecimalFormat();
        int i3 = 3;
        int i4 = 4;
        int[][] iArr = new int[i3][i4];
        for (int i5 = 0; i5 < i3; i5++) {
            for (int j = 0; j < i4; j++) {
                iArr[i5][j] = (i5 + 1) * (j + 1);
                IntentEvent.appendAndPrint(new StringBuilder(), iArr[i5][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void spinAfterException() {
        new JarException();
        new ArrayList();
        try {
            new Exception("WHwdfyUspQ_XH");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Runs 33 empty passes after the try, with no further effect.
        for (int i = 0; i < 33; i++) {
        }
    }

    public void logTwoMessages(int i, long j, int i2, double d, double d2, String str1, boolean z, float f) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Hashtable();
        // The two fixed lines are written in this order on every call.
        Log.d("rShyzSetpiQaFQI", "TsoXrGC_Lqlli");
        Log.d("Oiip", "VFtQ");
    }

    public void throwAfterListAlloc(boolean z, int i, float f, int i2, long j, double d, float f2, String str) {
        new ArrayList();
        try {
            new Exception("A");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwAfterAllocations(String str, long j, long j2, boolean z, long j3, double d, double d2) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();
        new Date();
        try {
            // The return inside try ends the method normally after the four constructions.
            new Exception("tUtlAdil");
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockOrder(long j, int i, float f, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Three branches: clock went backwards, same millisecond on a third read, or clock moved
        // forward.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d("Be_Iwz", "k");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d("UXVP_EfV_Wrb", "RZOBr_XqS");
        } else {
            Log.d("iogB", "nzdUFnRl");
        }
    }

    public void allocateList(String str) {
        new ArrayList();
    }
}
